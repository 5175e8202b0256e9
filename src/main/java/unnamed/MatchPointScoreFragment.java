/*
 * Builds the matchpoint score screen. onCreateView inflates the layout, looks up each required
 * child view in turn and wraps them in a MatchpointGameScoreBinding; if any lookup comes back
 * null, it fails with that view's resource name. onViewCreated reads the game's rounds and finds
 * the highest board number among them. It then starts a matchpoint request sized by that number,
 * handing the rounds and an empty row list to a DeferredAction callback. The request handle is
 * kept until onDestroyView, which also drops the binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MatchPointScoreFragment extends BaseFragment {
    /**
     * Set only when onCreateView finds every required view, and set back to null in onDestroyView.
     * onViewCreated dereferences it, so it must run after a successful onCreateView.
     */
    public MatchpointGameScoreBinding binding;
    /**
     * Handle returned by ErrorLogger.requestMatchpoint in onViewCreated. onDestroyView calls
     * remove() on it when the view is torn down.
     */
    public RequestHandle pendingJob;
    public final Lazy2 gameViewModel;
    public final Lazy2 scoreViewModel;
    public final Lazy2 boardViewModel;

    public MatchPointScoreFragment() {
        super(R.layout.matchpoint_game_score);
        // Each lazy holder gets its own initializer tag (0, 1, 2). onViewCreated reads
        // gameViewModel's value as a Score and scoreViewModel's value as a BridgeGameConfig.
        this.gameViewModel = new Lazy2(new LazyViewModelInitializer(this, (byte) 0));
        this.scoreViewModel = new Lazy2(new LazyViewModelInitializer(this, (byte) 1));
        this.boardViewModel = new Lazy2(new LazyViewModelInitializer(this, (byte) 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the inflated root is returned to the framework rather than
        // added to container here.
        View view = inflater.inflate(R.layout.matchpoint_game_score, container, false);
        // id always holds the ID of the view most recently looked up. If footer is missing, id is
        // still R.id.matchpoint_game_score_footer when the nesting falls through, so the error
        // names that view.
        int id = R.id.matchpoint_game_score_average;
        TextView average = (TextView) ArrayValidator.findChildViewById(view, R.id.matchpoint_game_score_average);
        if (average != null) {
            id = R.id.matchpoint_game_score_footer;
            LinearLayout footer = (LinearLayout) ArrayValidator.findChildViewById(view,
                    R.id.matchpoint_game_score_footer);
            if (footer != null) {
                id = R.id.matchpoint_game_score_footer_divider;
                View footerDivider = ArrayValidator.findChildViewById(view, R.id.matchpoint_game_score_footer_divider);
                if (footerDivider != null) {
                    id = R.id.matchpoint_game_score_header_row_0;
                    LinearLayout headerRow0 = (LinearLayout) ArrayValidator.findChildViewById(view,
                            R.id.matchpoint_game_score_header_row_0);
                    if (headerRow0 != null) {
                        id = R.id.matchpoint_game_score_header_row_1;
                        LinearLayout headerRow1 = (LinearLayout) ArrayValidator.findChildViewById(view,
                                R.id.matchpoint_game_score_header_row_1);
                        if (headerRow1 != null) {
                            id = R.id.matchpoint_game_score_list_top_divider;
                            View listTopDivider = ArrayValidator.findChildViewById(view,
                                    R.id.matchpoint_game_score_list_top_divider);
                            if (listTopDivider != null) {
                                id = R.id.matchpoint_game_score_list_view;
                                ListView listView = (ListView) ArrayValidator.findChildViewById(view,
                                        R.id.matchpoint_game_score_list_view);
                                if (listView != null) {
                                    id = R.id.matchpoint_game_score_loading_container;
                                    LinearLayout loadingContainer = (LinearLayout) ArrayValidator.findChildViewById(view,
                                            R.id.matchpoint_game_score_loading_container);
                                    if (loadingContainer != null) {
                                        id = R.id.matchpoint_game_score_loading_progress;
                                        ProgressBar loadingProgress = (ProgressBar) ArrayValidator.findChildViewById(view,
                                                R.id.matchpoint_game_score_loading_progress);
                                        if (loadingProgress != null) {
                                            id = R.id.matchpoint_game_score_loading_text;
                                            TextView loadingText = (TextView) ArrayValidator.findChildViewById(view,
                                                    R.id.matchpoint_game_score_loading_text);
                                            if (loadingText != null) {
                                                id = R.id.matchpoint_game_score_ok_button;
                                                Button okButton = (Button) ArrayValidator.findChildViewById(view,
                                                        R.id.matchpoint_game_score_ok_button);
                                                if (okButton != null) {
                                                    id = R.id.matchpoint_game_score_prompt;
                                                    // The prompt container must exist, but it is only
                                                    // checked and is not stored in the binding.
                                                    if ((LinearLayout) ArrayValidator.findChildViewById(view,
                                                            R.id.matchpoint_game_score_prompt) != null) {
                                                        id = R.id.matchpoint_game_score_rank;
                                                        TextView rank = (TextView) ArrayValidator.findChildViewById(view,
                                                                R.id.matchpoint_game_score_rank);
                                                        if (rank != null) {
                                                            // The layout's root is cast to ConstraintLayout; a
                                                            // different root type would throw ClassCastException
                                                            // here.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // The argument order must match the binding
                                                            // constructor: root first, then the children in the
                                                            // order they were looked up, with the prompt left
                                                            // out.
                                                            this.binding = new MatchpointGameScoreBinding(
                                                                    root,
                                                                    average,
                                                                    footer,
                                                                    footerDivider,
                                                                    headerRow0,
                                                                    headerRow1,
                                                                    listTopDivider,
                                                                    listView,
                                                                    loadingContainer,
                                                                    loadingProgress,
                                                                    loadingText,
                                                                    okButton,
                                                                    rank);
                                                            // Only path that returns a view; every null lookup
                                                            // skips it and falls through to the failure below.
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full resource name for the message.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The superclass teardown runs first; the binding is then cleared so no view reference
        // outlives the destroyed view.
        super.onDestroyView();
        this.binding = null;
        RequestHandle job = this.pendingJob;
        if (job != null) {
            job.remove();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each element of rounds is treated as a DuplicateResult, and its board.major is used as
        // the board number.
        Iterable results = ((Score) this.gameViewModel.getValue()).rounds;
        ArrayList rows = new ArrayList<>();
        // find the highest deal number among the results
        Iterator iterator = results.iterator();
        // Holds the running maximum and stays null when there are no rounds. For boards 3, 7, 5 it
        // starts at 3, becomes 7, and stays 7.
        Integer maxNumber;
        if (!iterator.hasNext()) {
            maxNumber = null;
        } else {
            maxNumber = ((DuplicateResult) iterator.next()).board.major;
            while (iterator.hasNext()) {
                Integer number = ((DuplicateResult) iterator.next()).board.major;
                if (maxNumber.compareTo(number) < 0) {
                    maxNumber = number;
                }
            }
        }

        // With no rounds the request count is 0; otherwise it is the highest board number, such as
        // 7 in the example above.
        int count = maxNumber != null ? maxNumber : 0;

        // The request type depends only on the configured game variation.
        DealRequest request = MatchpointUtils.requestForGameType(((BridgeGameConfig) this.scoreViewModel.getValue()).gameVariation);
        // getClass() throws NullPointerException when there is no request, so requestMatchpoint is never
        // reached with a null request.
        request.getClass();
        // The callback receives the same rounds iterable and the still-empty rows list. Its handle
        // is stored so that onDestroyView can remove it.
        this.pendingJob = ErrorLogger.requestMatchpoint(request, count, new DeferredAction(this, results, rows, (byte) 2));
        // Uses binding, so it relies on onCreateView having succeeded.
        this.binding.okButton.setOnClickListener(new ClickListener(this, (byte) 16));
    }
}
