/*
 * Fragment showing a partnership score sheet, with per-round scores in a list and two overall
 * totals, all taken from the fragment's arguments bundle. onCreateView inflates the layout and
 * builds binding, onViewCreated fills the views from ARG_ROUND_SCORES, ARG_TOTAL_SCORES and
 * ARG_SHOW_CONTRACT, and onDestroyView clears binding, so binding is usable only between view
 * creation and destruction. A PlayViewModel is made available lazily through createViewModelLazy.
 * When an argument list is missing, onViewCreated calls AppLogger.error and returns, leaving the
 * remaining views as inflated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.briteren.android.cards.layout.PlayViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class PartnershipScoreFragment extends BaseFragment {
    /**
     * Resolved on first access, with the store coming from the StoreProvider-backed producer and
     * the fragment's default creation extras.
     */
    public final Lazy viewModel;
    /**
     * Non-null only from onCreateView until onDestroyView; holds the root and four of the text
     * views.
     */
    public LayoutBinding binding;

    public PartnershipScoreFragment() {
        super(com.briteren.android.bridge.R.layout.partnership_game_score_fragment);
        StoreProvider storeProvider = new StoreProvider(this, (byte) 29);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.of(PlayViewModel.class), new LambdaThunk(storeProvider, (byte) 6),
                this::getDefaultViewModelCreationExtras, null);
    }

    // Inflates the layout and requires every bound child view to be present.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() here and on later values serves only as a null check that throws
        // NullPointerException.
        inflater.getClass();
        View v = inflater.inflate(com.briteren.android.bridge.R.layout.partnership_game_score_fragment, container, false);
        // id is reassigned before each lookup, so when one fails the message after the chain names
        // the first missing view.
        int id = com.briteren.android.bridge.R.id.contract_space_overall_score;
        TextView contractSpaceOverallScore = (TextView) ArrayValidator.findChildViewById(v, id);
        if (contractSpaceOverallScore != null) {
            id = com.briteren.android.bridge.R.id.contract_title;
            TextView contractTitle = (TextView) ArrayValidator.findChildViewById(v, id);
            if (contractTitle != null) {
                id = com.briteren.android.bridge.R.id.list_view;
                ListView listView = (ListView) ArrayValidator.findChildViewById(v, id);
                if (listView != null) {
                    id = com.briteren.android.bridge.R.id.scores_partnership_bottom_guideline;
                    Guideline partnershipBottomGuideline = (Guideline) ArrayValidator.findChildViewById(v, id);
                    if (partnershipBottomGuideline != null) {
                        id = com.briteren.android.bridge.R.id.scores_partnership_data;
                        LinearLayout partnershipData = (LinearLayout) ArrayValidator.findChildViewById(v, id);
                        if (partnershipData != null) {
                            id = com.briteren.android.bridge.R.id.scores_partnership_ok;
                            Button partnershipOk = (Button) ArrayValidator.findChildViewById(v, id);
                            if (partnershipOk != null) {
                                id = com.briteren.android.bridge.R.id.scores_partnership_top_guideline;
                                Guideline partnershipTopGuideline = (Guideline) ArrayValidator.findChildViewById(v, id);
                                if (partnershipTopGuideline != null) {
                                    id = com.briteren.android.bridge.R.id.they_overall_score;
                                    TextView theyOverallScore = (TextView) ArrayValidator.findChildViewById(v, id);
                                    if (theyOverallScore != null) {
                                        id = com.briteren.android.bridge.R.id.we_overall_score;
                                        TextView weOverallScore = (TextView) ArrayValidator.findChildViewById(v, id);
                                        if (weOverallScore != null) {
                                            // Only the root and four text views enter the binding;
                                            // the list view, guidelines, data layout and OK button
                                            // are merely checked for presence.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) v;
                                            binding = new LayoutBinding(constraintLayout, contractSpaceOverallScore, contractTitle, theyOverallScore, weOverallScore, (byte) 13);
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
        // Reached only when a lookup returned null; the resource name of that ID goes into the
        // message passed to Checks.fail.
        Checks.fail("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view references while the fragment itself may live on; a
        // later access to binding hits the getClass() null checks.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Round scores are read twice, once for the emptiness test and once for the adapter; a
        // missing list at either read calls AppLogger.error and stops setup.
        ArrayList roundScores = (ArrayList) EnumEntries.getSerializable(requireArguments(), "ARG_ROUND_SCORES", ArrayList.class);
        if (roundScores != null) {
            boolean isEmpty = roundScores.isEmpty();
            FragmentActivity activity = requireActivity();
            ArrayList scores = (ArrayList) EnumEntries.getSerializable(requireArguments(), "ARG_ROUND_SCORES", ArrayList.class);
            if (scores != null) {
                ArrayAdapter adapter = new RoundScoresAdapter(this, activity, scores);
                FragmentActivity activity2 = requireActivity();
                List placeholder = ListUtils.listOf("");
                ArrayAdapter emptyAdapter = new PlaceholderAdapter(this, activity2, placeholder);
                View findViewById = view.findViewById(com.briteren.android.bridge.R.id.list_view);
                findViewById.getClass();
                ListView listView = (ListView) findViewById;
                // With no rounds the list is backed by the placeholder adapter over a single empty
                // string; otherwise RoundScoresAdapter backs it.
                if (!isEmpty) {
                    emptyAdapter = adapter;
                }
                listView.setAdapter(emptyAdapter);
                // Selection uses the real adapter's count, so it points at the last round, e.g. 5
                // rounds select position 4 and 0 rounds give -1.
                listView.setSelection(adapter.getCount() - 1);
                // Both contract views are shown only when ARG_SHOW_CONTRACT is true; 0 is
                // View.VISIBLE.
                LayoutBinding binding1 = this.binding;
                binding1.getClass();
                ((TextView) binding1.contractView).setVisibility(isShowContract() ? 0 : View.GONE);
                LayoutBinding binding2 = this.binding;
                binding2.getClass();
                ((TextView) binding2.contractScoreView).setVisibility(isShowContract() ? 0 : View.GONE);
                LayoutBinding binding3 = this.binding;
                binding3.getClass();
                TextView textView = (TextView) binding3.weScoreView;
                getOptions();
                ArrayList totalScores = (ArrayList) EnumEntries.getSerializable(requireArguments(), "ARG_TOTAL_SCORES", ArrayList.class);
                if (totalScores != null) {
                    // The totals list needs at least two entries: index 0 goes to weScoreView
                    // through PreferenceWriter.showNumber and index 1 to theyScoreView as plain
                    // text, e.g. totals [120, 90] show 90 there.
                    PreferenceWriter.showNumber((Number) totalScores.get(0), textView);
                    LayoutBinding binding4 = this.binding;
                    binding4.getClass();
                    TextView textView2 = (TextView) binding4.theyScoreView;
                    getOptions();
                    ArrayList totalScores2 = (ArrayList) EnumEntries.getSerializable(requireArguments(), "ARG_TOTAL_SCORES", ArrayList.class);
                    if (totalScores2 != null) {
                        textView2.setText(String.valueOf(((Number) totalScores2.get(1)).intValue()));
                        View findViewById2 = view.findViewById(com.briteren.android.bridge.R.id.scores_partnership_ok);
                        // The OK button's ClickListener is tagged 17 and bound to this fragment.
                        findViewById2.setOnClickListener(new ClickListener(this, (byte) 17));
                        return;
                    }
                    AppLogger.error("Required value was null.");
                    return;
                }
                AppLogger.error("Required value was null.");
                return;
            }
            AppLogger.error("Required value was null.");
            return;
        }
        AppLogger.error("Required value was null.");
    }

    /**
     * Returns the GameOptions stored under ARG_OPTIONS; when absent it calls AppLogger.error and
     * returns null, so callers must allow for null.
     */
    public final GameOptions getOptions() {
        GameOptions settings = (GameOptions) EnumEntries.getSerializable(requireArguments(), "ARG_OPTIONS", GameOptions.class);
        if (settings != null) {
            return settings;
        }
        AppLogger.error("Required value was null.");
        return null;
    }

    /**
     * Bundle.getBoolean gives false for a missing key, so the contract views stay hidden unless
     * the flag was set.
     */
    public final boolean isShowContract() {
        return requireArguments().getBoolean("ARG_SHOW_CONTRACT");
    }
}
