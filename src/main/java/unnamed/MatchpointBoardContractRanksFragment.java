/*
 * Shows how each contract ranked on one matchpoint board. onCreateView inflates the layout and
 * collects its required child views into binding. onViewCreated then starts a matchpoint request
 * whose updates go to a ContractRanksUpdateListener, sets the board title and wires up the
 * show-all checkbox and the OK button. The view model and the game options come from two argument
 * suppliers held in lazies. onDestroyView clears the binding and removes the request registration,
 * so the binding is valid only between onCreateView and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;

public final class MatchpointBoardContractRanksFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs after the view is
     * destroyed sees null.
     */
    public MatchpointBoardContractRanksBinding binding;
    /**
     * Backed by a ContractRanksArgumentSupplier of kind 0; getViewModel casts its value to
     * BoardViewModel.
     */
    public final Lazy2 viewModelLazy;
    /**
     * Backed by a ContractRanksArgumentSupplier of kind 1; onViewCreated casts its value to
     * BridgeGameConfig.
     */
    public final Lazy2 optionsLazy;
    /**
     * Handle returned by ErrorLogger.requestMatchpoint in onViewCreated; null until then, and
     * removed in onDestroyView.
     */
    public RequestHandle disposable;

    public MatchpointBoardContractRanksFragment() {
        // The same layout id is given to the superclass and inflated again in onCreateView.
        super(R.layout.matchpoint_board_contract_ranks);
        this.viewModelLazy = new Lazy2(new ContractRanksArgumentSupplier(this, (byte) 0));
        this.optionsLazy = new Lazy2(new ContractRanksArgumentSupplier(this, (byte) 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Dereferencing inflater up front makes a null inflater fail at once with
        // NullPointerException.
        inflater.getClass();
        // Inflated without attaching to container, because the fragment machinery attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.matchpoint_board_contract_ranks, container, false);
        // i tracks the id of the view currently being looked up; after a failed search it is left
        // at the first id that was not found, and the error at the end names that view.
        int i = R.id.all_ranks_list_view;
        // Each lookup is nested inside the previous one, so the binding is built only when all
        // fourteen child views exist.
        ListView allRanksListView = (ListView) ArrayValidator.findChildViewById(inflate, R.id.all_ranks_list_view);
        if (allRanksListView != null) {
            i = R.id.contracts_list_view;
            ListView contractsListView = (ListView) ArrayValidator.findChildViewById(inflate, R.id.contracts_list_view);
            if (contractsListView != null) {
                i = R.id.matchpoint_board_contract_ranks_board;
                TextView boardTitle = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_board);
                if (boardTitle != null) {
                    i = R.id.matchpoint_board_contract_ranks_divider;
                    View divider = ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_divider);
                    if (divider != null) {
                        i = R.id.matchpoint_board_contract_ranks_footer;
                        LinearLayout footer = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_footer);
                        if (footer != null) {
                            i = R.id.matchpoint_board_contract_ranks_header_row_0;
                            LinearLayout headerRow0 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_header_row_0);
                            if (headerRow0 != null) {
                                i = R.id.matchpoint_board_contract_ranks_header_row_1;
                                LinearLayout headerRow1 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_header_row_1);
                                if (headerRow1 != null) {
                                    i = R.id.matchpoint_board_contract_ranks_loading_container;
                                    LinearLayout loadingContainer = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_container);
                                    if (loadingContainer != null) {
                                        i = R.id.matchpoint_board_contract_ranks_loading_progress;
                                        ProgressBar loadingProgress = (ProgressBar) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_progress);
                                        if (loadingProgress != null) {
                                            i = R.id.matchpoint_board_contract_ranks_loading_text;
                                            TextView loadingText = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_text);
                                            if (loadingText != null) {
                                                i = R.id.matchpoint_results_players_title0;
                                                TextView playersTitle0 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_results_players_title0);
                                                if (playersTitle0 != null) {
                                                    i = R.id.matchpoint_results_players_title1;
                                                    TextView playersTitle1 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_results_players_title1);
                                                    if (playersTitle1 != null) {
                                                        i = R.id.scores_ok_button;
                                                        Button okButton = (Button) ArrayValidator.findChildViewById(inflate, R.id.scores_ok_button);
                                                        if (okButton != null) {
                                                            i = R.id.show_all_results_checkbox;
                                                            CheckBox showAllResultsCheckbox = (CheckBox) ArrayValidator.findChildViewById(inflate, R.id.show_all_results_checkbox);
                                                            if (showAllResultsCheckbox != null) {
                                                                // The inflated root must be a ConstraintLayout; any
                                                                // other root type fails this cast with
                                                                // ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                // The binding holds the root and every child found
                                                                // above, so later code reads views from binding
                                                                // instead of searching the tree again.
                                                                this.binding = new MatchpointBoardContractRanksBinding(root, allRanksListView, contractsListView, boardTitle, divider, footer, headerRow0, headerRow1, loadingContainer, loadingProgress, loadingText, playersTitle0, playersTitle1, okButton, showAllResultsCheckbox);
                                                                // This return is taken whenever all fourteen views
                                                                // are found, so the search below runs only after a
                                                                // lookup has failed.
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
        }
        // Reached only after a lookup above found nothing. The search repeats in the same order,
        // this time also requiring scores_individual_data, and it fills the same binding fields if
        // everything is present.
        ListView listView = (ListView) ArrayValidator.findChildViewById(inflate, R.id.all_ranks_list_view);
        if (listView != null) {
            i = R.id.contracts_list_view;
            ListView listView2 = (ListView) ArrayValidator.findChildViewById(inflate, R.id.contracts_list_view);
            if (listView2 != null) {
                i = R.id.matchpoint_board_contract_ranks_board;
                TextView textView = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_board);
                if (textView != null) {
                    i = R.id.matchpoint_board_contract_ranks_divider;
                    View divider = ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_divider);
                    if (divider != null) {
                        i = R.id.matchpoint_board_contract_ranks_footer;
                        LinearLayout linearLayout = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_footer);
                        if (linearLayout != null) {
                            i = R.id.matchpoint_board_contract_ranks_header_row_0;
                            LinearLayout linearLayout2 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_header_row_0);
                            if (linearLayout2 != null) {
                                i = R.id.matchpoint_board_contract_ranks_header_row_1;
                                LinearLayout linearLayout3 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_header_row_1);
                                if (linearLayout3 != null) {
                                    i = R.id.matchpoint_board_contract_ranks_loading_container;
                                    LinearLayout linearLayout4 = (LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_container);
                                    if (linearLayout4 != null) {
                                        i = R.id.matchpoint_board_contract_ranks_loading_progress;
                                        ProgressBar progressBar = (ProgressBar) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_progress);
                                        if (progressBar != null) {
                                            i = R.id.matchpoint_board_contract_ranks_loading_text;
                                            TextView textView2 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_board_contract_ranks_loading_text);
                                            if (textView2 != null) {
                                                i = R.id.matchpoint_results_players_title0;
                                                TextView textView3 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_results_players_title0);
                                                if (textView3 != null) {
                                                    i = R.id.matchpoint_results_players_title1;
                                                    TextView textView4 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.matchpoint_results_players_title1);
                                                    if (textView4 != null) {
                                                        i = R.id.scores_individual_data;
                                                        // scores_individual_data is checked for presence
                                                        // only and is not kept in the binding.
                                                        if (((LinearLayout) ArrayValidator.findChildViewById(inflate, R.id.scores_individual_data)) != null) {
                                                            i = R.id.scores_ok_button;
                                                            Button button = (Button) ArrayValidator.findChildViewById(inflate, R.id.scores_ok_button);
                                                            if (button != null) {
                                                                i = R.id.show_all_results_checkbox;
                                                                CheckBox checkBox = (CheckBox) ArrayValidator.findChildViewById(inflate, R.id.show_all_results_checkbox);
                                                                if (checkBox != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    this.binding = new MatchpointBoardContractRanksBinding(
                                                                            constraintLayout,
                                                                            listView,
                                                                            listView2,
                                                                            textView,
                                                                            divider,
                                                                            linearLayout,
                                                                            linearLayout2,
                                                                            linearLayout3,
                                                                            linearLayout4,
                                                                            progressBar,
                                                                            textView2,
                                                                            textView3,
                                                                            textView4,
                                                                            button,
                                                                            checkBox
                                                                    );
                                                                    constraintLayout.getClass();
                                                                    return constraintLayout;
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
            }
        }
        // Every path that finds all the views has already returned, so here a lookup in the second
        // search has failed; i holds that view's id, and getResourceName turns it into a readable
        // resource name for the message.
        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Reached only when a required view is missing; the call above throws.
        return null;
    }

    /**
     * super runs first; then binding is dropped so the destroyed views are no longer referenced,
     * and the registration made in onViewCreated is removed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // A null handle, as before any onViewCreated call, is skipped.
        RequestHandle registration = this.disposable;
        if (registration != null) {
            registration.remove();
        }
    }

    /**
     * Runs after onCreateView has set binding; each read of binding is dereferenced at once and
     * would throw if the views had not been bound.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // The daily request is worked out from the game variation each time the view is created.
        BridgeGameConfig config = (BridgeGameConfig) this.optionsLazy.getValue();
        DealRequest options = MatchpointUtils.requestForGameType(config.gameVariation);
        options.getClass();
        // The view model's board.major identifies the board to request, and the returned handle is
        // kept in disposable so that onDestroyView can remove it.
        this.disposable = ErrorLogger.requestMatchpoint(options, this.getViewModel().board.major, new ContractRanksUpdateListener(this, (byte) 0));
        MatchpointBoardContractRanksBinding binding = this.binding;
        binding.getClass();
        // A built-in game type's options have no title (only a custom game's have): the daily variant is
        // named as the main menu's game-type chooser names it.
        if (config.title.isEmpty()) {
            // The variation's enum name is looked up among the game-type values, and the same
            // index is used in the entries array, so a variation whose name is the second value
            // takes the second entry. A name missing from the values gives index -1 and an
            // ArrayIndexOutOfBoundsException. The title is written back onto the config object.
            config.title = getResources().getStringArray(R.array.main_game_type_entries)[java.util.Arrays.asList(
                    getResources().getStringArray(R.array.main_game_type_values)).indexOf(config.gameVariation.name())];
        }
        // Title is formatted from the board number and the config title, in that order, to match the
        // string's placeholders.
        binding.boardTitle.setText(this.localizedFormat(new Object[]{this.getViewModel().board.major, ((BridgeGameConfig) this.optionsLazy.getValue()).title}, R.string.matchpoint_board_contract_ranks_board));
        MatchpointBoardContractRanksBinding binding2 = this.binding;
        binding2.getClass();
        // Both controls use ContractRanksClickListener; its kind byte, 0 here and 1 for the OK
        // button, selects which action it runs.
        binding2.showAllResultsCheckbox.setOnClickListener(new ContractRanksClickListener(this, (byte) 0));
        MatchpointBoardContractRanksBinding binding3 = this.binding;
        binding3.getClass();
        binding3.okButton.setOnClickListener(new ContractRanksClickListener(this, (byte) 1));
    }

    /**
     * Each call reads through viewModelLazy, and the cast requires the kind-0 supplier to produce
     * a BoardViewModel.
     */
    public final BoardViewModel getViewModel() {
        return (BoardViewModel) this.viewModelLazy.getValue();
    }
}
