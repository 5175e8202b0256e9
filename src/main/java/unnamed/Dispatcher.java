/*
 * Static binder that fills one AI result line on a score screen. It picks the contract and trick
 * count to show, formats them, and sets the visibility of the title and result views. Double-dummy
 * mode looks up best-play tricks for the table's own contract; otherwise the AI's finished result
 * replaces the table's. With no trick count known the text is an ellipsis, so a later call must
 * rebind once the data arrives.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.List;

/**
 * The score screens' AI result line. Double dummy: the table's contract with the declarer's
 * tricks under best play (TaskRing). Otherwise, if the AI had played: the contract the AI reached
 * from the deal and its result (ResultHolder), or passed out. Until a helper has answered the line
 * shows an ellipsis; the screens bind again when it answers.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    /**
     * @param round the hand just played, a RubberResult or a DuplicateResult
     * @param play the play analysis helper, not shown on this line
     * @param separateViews true where the layout has a contract view and a passed-out view
     *                      (resultId); else resultId is the one result view
     */
    public static void bindPrompt(View view, DealMode mode, RoundScore round, TaskRing doubleDummy, Object play,
                                  ResultHolder aiResult, boolean separateViews, int titleId, int withContractId,
                                  int resultId) {
        Contract contract = contractOf(round);
        Contract shown = contract;
        Integer tricks = null;
        // In double-dummy mode the AI result is never consulted, even when present.
        if (BridgeSettings.defaultSettings.showsDoubleDummyResults(mode)) {
            // A contract with no bid is passed out and gets no double-dummy lookup, so it stays on
            // the ellipsis.
            if (contract.bid != null) {
                List counts = doubleDummy.counts.get(TaskRing.key(dealOf(round), contract));
                if (counts != null) {
                    // The list holds one count per side; declarerIndex % 2 picks the declarer's
                    // side, so declarer 3 reads entry 1.
                    tricks = (Integer) counts.get(contract.declarerIndex % 2);
                }
            }
        } else if (aiResult.result != null) {
            shown = contractOf(aiResult.result);
            tricks = tricksOf(aiResult.result);
        }
        // Passed out needs a known trick count: while tricks is null the line still waits, so the
        // text goes to the contract view.
        boolean passedOut = tricks != null && shown.bid == null;
        String text = tricks == null ? "\u2026" : SuitRenderer.contractText(shown, tricks);
        View title = view.findViewById(titleId);
        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }
        ColoredOutlinedSuitTextView withContract = (ColoredOutlinedSuitTextView) view.findViewById(withContractId);
        TextView result = (TextView) view.findViewById(resultId);
        // With separate views, exactly one of them is shown, both get the same text, and the
        // method returns before the single-view branch.
        if (separateViews) {
            if (withContract != null) {
                withContract.setVisibility(passedOut ? View.GONE : View.VISIBLE);
                withContract.setText(text);
            }
            if (result != null) {
                result.setVisibility(passedOut ? View.VISIBLE : View.GONE);
                result.setText(text);
            }
            return;
        }
        // Single-view layouts always hide the contract view and show the text in the result view.
        if (withContract != null) {
            withContract.setVisibility(View.GONE);
        }
        if (result != null) {
            result.setVisibility(View.VISIBLE);
            result.setText(text);
        }
    }

    private static Contract contractOf(RoundScore round) {
        // Anything that is not a RubberResult is cast to DuplicateResult, so any other RoundScore
        // type throws ClassCastException.
        return round instanceof RubberResult ? ((RubberResult) round).contract : ((DuplicateResult) round).contract;
    }

    private static PathList dealOf(RoundScore round) {
        return round instanceof RubberResult ? ((RubberResult) round).path : ((DuplicateResult) round).path;
    }

    private static int tricksOf(RoundScore round) {
        return round instanceof RubberResult ? ((RubberResult) round).tricks : ((DuplicateResult) round).tricks;
    }
}
