/*
 * Shows one Chicago rubber score screen. onCreateView inflates the layout and builds a binding
 * only if all seven views are present, onViewCreated fills that binding, and onDestroyView clears
 * it. The team index and score state come from two lazily read values. Four numbers go into fixed
 * text views. Each entry from getAllPoints then becomes a below-the-line table row, with a
 * separator row after each row that closes a segment where either axis reaches 100. The OK button
 * gets a click listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChicagoRubberScoreFragment extends BaseFragment {
    public ChicagoRubberGameScoreBinding binding;

    /**
     * Read on first getValue through an ArgumentReader with selector 0; currentTeam casts it to
     * Number.
     */
    public final Lazy2 teamIndex = new Lazy2(new ArgumentReader(this, (byte) 0));

    /**
     * Read through an ArgumentReader with selector 1 and cast to TilePattern at each use, so it
     * must hold one.
     */
    public final Lazy2 scoreState = new Lazy2(new ArgumentReader(this, (byte) 1));

    public ChicagoRubberScoreFragment() {
        super(R.layout.chicago_rubber_game_score);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        View view = layoutInflater.inflate(R.layout.chicago_rubber_game_score, viewGroup, false);
        // missingId is moved forward before each lookup, so when a lookup fails it holds the ID of
        // the first absent view.
        int missingId = R.id.above_the_line_points0;
        TextView textViewFindView = (TextView) ArrayValidator.findChildViewById(view, R.id.above_the_line_points0);
        if (textViewFindView != null) {
            missingId = R.id.above_the_line_points1;
            TextView textView2 = (TextView) ArrayValidator.findChildViewById(view, R.id.above_the_line_points1);
            if (textView2 != null) {
                missingId = R.id.chicago_below_the_line_rounds;
                TableLayout tableLayout = (TableLayout) ArrayValidator.findChildViewById(view, R.id.chicago_below_the_line_rounds);
                if (tableLayout != null) {
                    missingId = R.id.scores_individual_data;
                    if (((LinearLayout) ArrayValidator.findChildViewById(view, R.id.scores_individual_data)) != null) {
                        missingId = R.id.scores_ok_button;
                        Button button = (Button) ArrayValidator.findChildViewById(view, R.id.scores_ok_button);
                        if (button != null) {
                            missingId = R.id.total_points0;
                            TextView textView3 = (TextView) ArrayValidator.findChildViewById(view, R.id.total_points0);
                            if (textView3 != null) {
                                missingId = R.id.total_points1;
                                TextView textView4 = (TextView) ArrayValidator.findChildViewById(view, R.id.total_points1);
                                if (textView4 != null) {
                                    this.binding = new ChicagoRubberGameScoreBinding((ConstraintLayout) view, textViewFindView, textView2, tableLayout, button, textView3, textView4);
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message gives the resource name of the
        // view that stopped the chain.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onViewCreated dereferences binding without a null check, so it must run between
        // onCreateView and this reset.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        int team;
        int team2;
        // Modulo 2 folds the team index onto the two score columns. For example, team 3 gives i =
        // 1 and i2 = 0.
        team = currentTeam() % 2;
        int i = team;
        team2 = (currentTeam() + 1) % 2;
        int i2 = team2;
        ChicagoRubberGameScoreBinding scoresBinding = this.binding;
        scoresBinding.getClass();
        TextView textViewAbovetheline_points0 =
                scoresBinding.aboveTheLinePoints0;
        // The current team's remainder and end offset fill the two above-the-line views; the other
        // team's values fill the two total views below.
        TextBinder.setNumber((Number)((TilePattern) this.scoreState.getValue()).computeRemainder().get(i),textViewAbovetheline_points0);
        ChicagoRubberGameScoreBinding scoresBinding2 = this.binding;
        scoresBinding2.getClass();
        TextView textViewAbovetheline_points1 =
                scoresBinding2.aboveTheLinePoints1;
        TextBinder.setNumber((Number)((TilePattern) this.scoreState.getValue()).endOffsets.get(i),textViewAbovetheline_points1);
        ChicagoRubberGameScoreBinding scoresBinding3 = this.binding;
        scoresBinding3.getClass();
        TextView textViewTotal_points0 =
                scoresBinding3.totalPoints0;
        TextBinder.setNumber((Number) ((TilePattern) this.scoreState.getValue()).computeRemainder().get(i2),textViewTotal_points0);
        ChicagoRubberGameScoreBinding scoresBinding4 = this.binding;
        scoresBinding4.getClass();
        TextView textViewTotal_points1 =
                scoresBinding4.totalPoints1;
        Number number1;
        number1 = (Number) ((TilePattern) this.scoreState.getValue()).endOffsets.get(i2);
        textViewTotal_points1.setText(String.valueOf(number1.intValue()));
        TilePattern scoreState = (TilePattern) this.scoreState.getValue();
        ChicagoRubberGameScoreBinding scoresBinding5 = this.binding;
        scoresBinding5.getClass();
        TableLayout tableLayoutChicago_below_the_line_rounds =
                scoresBinding5.belowTheLineRounds;
        LayoutInflater from = LayoutInflater.from(((ViewGroup) tableLayoutChicago_below_the_line_rounds).getContext());
        int team3 = currentTeam() % 2;
        int team4 = (currentTeam() + 1) % 2;
        // allPoints supplies one row per entry, while segments only decides where the separators
        // go.
        List allPoints = scoreState.getAllPoints();
        ArrayList data = scoreState.segments;
        // Row indices after which a finished game ends and a separator is drawn
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        int i4 = 0;
        // Only segments where an axis scores at least 100 add their point count to i4. For
        // example, two such segments of 4 and 3 points record indices 3 and 6.
        while (i3 < data.size()) {
            Segment2 roundScore = (Segment2) data.get(i3);
            roundScore.getClass();
            // Each axis is measured separately; reaching 100 on either one counts the segment as
            // finished.
            if (roundScore.measure(Axis.NORTH_SOUTH) >= 100 || roundScore.measure(Axis.EAST_WEST) >= 100) {
                int size = roundScore.points.size();
                i4 += size;
                // i4 - 1 is the index of the last row of this segment within the running total.
                arrayList.add(Integer.valueOf(i4 - 1));
            }
            i3++;
        }
        Iterator it = allPoints.iterator();
        int i5 = 0;
        while (it.hasNext()) {
            RubberResult tricksBid = (RubberResult) it.next();
            View view2 = from.inflate(R.layout.chicago_rubber_game_score_below_the_line_round, (ViewGroup) tableLayoutChicago_below_the_line_rounds, false);
            View viewFindViewById2 = view2.findViewById(R.id.chicago_below_the_line_game_title);
            viewFindViewById2.getClass();
            ColoredOutlinedSuitTextView coloredOutlinedSuitTextView = (ColoredOutlinedSuitTextView) viewFindViewById2;
            Contract trumps = tricksBid.contract;
            List pointEntries = tricksBid.scores;
            // The title cell shows the contract together with its trick count.
            SuitRenderer.setContractText(coloredOutlinedSuitTextView, trumps, tricksBid.getTrickCount(), null);
            View viewFindViewById3 = view2.findViewById(R.id.chicago_below_the_line_game_points0);
            viewFindViewById3.getClass();
            ((TextView) viewFindViewById3).setText(String.valueOf(((OffsetPair) pointEntries.get(team3)).value));
            View viewFindViewById4 = view2.findViewById(R.id.chicago_below_the_line_game_points1);
            viewFindViewById4.getClass();
            ((TextView) viewFindViewById4).setText(String.valueOf(((OffsetPair) pointEntries.get(team4)).value));
            ((ViewGroup) tableLayoutChicago_below_the_line_rounds).addView(view2);
            // i5 counts rows already added, so the separator goes directly after the row whose
            // index was recorded.
            if (arrayList.contains(i5)) {
                ((ViewGroup) tableLayoutChicago_below_the_line_rounds).addView(from.inflate(R.layout.chicago_rubber_game_score_below_the_line_round_game_separator, (ViewGroup) tableLayoutChicago_below_the_line_rounds, false));
            }
            i5++;
        }
        ChicagoRubberGameScoreBinding scoresBinding6 = this.binding;
        scoresBinding6.getClass();
        Button buttonScores_ok_button =
                scoresBinding6.okButton;
        // The listener receives this fragment and selector 5.
        buttonScores_ok_button.setOnClickListener(new ClickListener(this, (byte) 5));
    }

    /**
     * Unboxes the lazily read team argument; onViewCreated calls this several times, and each call
     * reads the same lazy value.
     */
    public final int currentTeam() {
        return ((Number) this.teamIndex.getValue()).intValue();
    }
}
