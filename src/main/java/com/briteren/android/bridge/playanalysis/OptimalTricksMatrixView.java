/*
 * Fills a 4×5 grid of text views with trick counts per seat and strain from an OptimalTricksInfo.
 * Below the grid it shows the par contracts and a level/vulnerability line. As in HcpView, nothing
 * is redrawn when the info equals the last one shown. The relative flag switches the cells from
 * raw trick counts to tricks above six.
 */
package com.briteren.android.bridge.playanalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import unnamed.Lists;
import unnamed.OptimalTricksInfo;
import unnamed.Seat;
import unnamed.Suit2;
import unnamed.SuitRenderer;

public final class OptimalTricksMatrixView extends FrameLayout {

    /**
     * Twenty cells: four rows of seats times five strains, addressed as row * 5 + strain index.
     */
    public static final int[] textViewIds = {
        R.id.optimal_tricks_matrix_text_view_index0, R.id.optimal_tricks_matrix_text_view_index1,
        R.id.optimal_tricks_matrix_text_view_index2, R.id.optimal_tricks_matrix_text_view_index3,
        R.id.optimal_tricks_matrix_text_view_index4, R.id.optimal_tricks_matrix_text_view_index5,
        R.id.optimal_tricks_matrix_text_view_index6, R.id.optimal_tricks_matrix_text_view_index7,
        R.id.optimal_tricks_matrix_text_view_index8, R.id.optimal_tricks_matrix_text_view_index9,
        R.id.optimal_tricks_matrix_text_view_index10, R.id.optimal_tricks_matrix_text_view_index11,
        R.id.optimal_tricks_matrix_text_view_index12, R.id.optimal_tricks_matrix_text_view_index13,
        R.id.optimal_tricks_matrix_text_view_index14, R.id.optimal_tricks_matrix_text_view_index15,
        R.id.optimal_tricks_matrix_text_view_index16, R.id.optimal_tricks_matrix_text_view_index17,
        R.id.optimal_tricks_matrix_text_view_index18, R.id.optimal_tricks_matrix_text_view_index19,
    };

    public OptimalTricksInfo info;

    public OptimalTricksMatrixView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.optimal_tricks_matrix_view, this);
    }

    public void setInfo(final OptimalTricksInfo info) {
        if (!info.equals(this.info)) {
            this.info = info;
            int i = 0;
            // i is the display row, in the order North, South, East, West. The data lookup below
            // uses seat.ordinal() instead, so the screen order does not depend on how Seat is
            // declared.
            for (Seat seat: Lists.listOf(Seat.NORTH, Seat.SOUTH, Seat.EAST, Seat.WEST)) {
                for (Suit2 strain: Lists.listOf(Suit2.CLUBS, Suit2.DIAMONDS, Suit2.HEARTS, Suit2.SPADES, Suit2.NOTRUMP)) {
                    // strain.getIndex() must fall in 0..4, or cells overlap or run past the twenty
                    // ids.
                    final int textViewId = textViewIds[i * 5 + strain.getIndex()];
                    // Tricks are stored by seat ordinal, five strains per seat.
                    final int result = ((Number) this.info.table.tricks.get(seat.ordinal() * 5 + strain.getIndex())).intValue();
                    String text;
                    // In relative mode only tricks beyond six are shown. Example: 9 tricks shows
                    // "3", while 6 or fewer show "-".
                    if (this.info.relative) {
                        if (result > 6) {
                            text = String.valueOf(result - 6);
                        } else {
                            text = "-";
                        }
                    } else {
                        text = String.valueOf(result);
                    }
                    ((TextView) findViewById(textViewId)).setText(text);
                }
                ++i;
            }
            // SuitRenderer builds the par-contract text from the same table that supplies the
            // trick counts.
            final String parContracts = getContext().getString(
                R.string.optimal_tricks_matrix_view_par_contract, SuitRenderer.formatParContract(this.info.table)
            );
            ((TextView) findViewById(R.id.optimal_tricks_matrix_par_contracts_text_view)).setText(parContracts);
            // The format takes table.level and then a vulnerability name. Any vulnerability other
            // than the three named cases, including none, falls to the "none" string.
            final String vulnerability = getContext().getString(
                R.string.optimal_tricks_matrix_view_vulnerability,
                this.info.table.level,
                getContext().getString(switch (this.info.vulnerability) {
                    case NORTH_SOUTH -> R.string.vulnerability_north_south;
                    case EAST_WEST -> R.string.vulnerability_east_west;
                    case BOTH -> R.string.vulnerability_both;
                    default -> R.string.vulnerability_none;
                })
            );
            ((TextView) findViewById(R.id.optimal_tricks_matrix_vulnerability_text_view)).setText(vulnerability);
        }
    }

}
