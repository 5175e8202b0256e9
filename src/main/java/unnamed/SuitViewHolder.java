/*
 * Holds the four suit text views of one hand layout, one field per suit, so a HandView reaches
 * each suit's line by plain field access.
 */
package unnamed;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * The four suit lines of hand_view_layout that a HandView binds.
 */
public final class SuitViewHolder {
    public final ColoredOutlinedSuitTextView clubsView;
    public final ColoredOutlinedSuitTextView diamondsView;
    public final ColoredOutlinedSuitTextView heartsView;
    public final ColoredOutlinedSuitTextView spadesView;

    /**
     * Argument order is clubs, diamonds, hearts, spades, matching Suit's index order; swapping two
     * would bind the wrong suit's line.
     */
    public SuitViewHolder(ColoredOutlinedSuitTextView clubsView, ColoredOutlinedSuitTextView diamondsView,
                          ColoredOutlinedSuitTextView heartsView, ColoredOutlinedSuitTextView spadesView) {
        this.clubsView = clubsView;
        this.diamondsView = diamondsView;
        this.heartsView = heartsView;
        this.spadesView = spadesView;
    }
}
