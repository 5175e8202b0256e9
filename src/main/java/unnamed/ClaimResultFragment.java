/*
 * Shows the result of a claim in a fragment built from the claim_result_prompt layout.
 * onCreateView inflates the layout, checks that each prompt view is present and stores them in a
 * GameOverBinding. onViewCreated then reads the prompt type and an optional player name from the
 * arguments, switches between the basic and detailed panels, and wires the continue button. The
 * binding is the only state these calls share, so onCreateView must run before onViewCreated, and
 * onDestroyView clears it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;

import java.io.Serializable;

public final class ClaimResultFragment extends BaseFragment {
    /**
     * Only onCreateView sets this, and onDestroyView sets it back to null, so reading it outside
     * that window fails.
     */
    public GameOverBinding binding;

    public ClaimResultFragment() {
        super(R.layout.claim_result_prompt);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentView) {
        // Calling getClass dereferences the inflater, so a null inflater fails here with a
        // NullPointerException.
        inflater.getClass();
        // attachToRoot is false, so the parent only supplies layout params and the inflated view
        // is returned without being added to it.
        View rootView = inflater.inflate(R.layout.claim_result_prompt, parentView, false);
        // id always holds the view about to be looked up. If any lookup returns null, the nested
        // ifs fall through and the error below names that id.
        int id = R.id.claim_result_prompt_basic;
        LinearLayout basicPrompt = (LinearLayout) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_basic);
        if (basicPrompt != null) {
            id = R.id.claim_result_prompt_continue;
            Button continueButton = (Button) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_continue);
            if (continueButton != null) {
                id = R.id.claim_result_prompt_detailed;
                LinearLayout detailedPrompt = (LinearLayout) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_detailed);
                if (detailedPrompt != null) {
                    id = R.id.claim_result_prompt_detailed_line_one;
                    TextView lineOne = (TextView) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_detailed_line_one);
                    if (lineOne != null) {
                        id = R.id.claim_result_prompt_detailed_line_two;
                        // Every lookup in this chain must succeed before the binding is built,
                        // including the lookups for views that the binding constructor is not
                        // given.
                        TextView lineTwo = (TextView) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_detailed_line_two);
                        if (lineTwo != null) {
                            id = R.id.claim_result_prompt_line_one;
                            TextView promptLine = (TextView) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_line_one);
                            if (promptLine != null) {
                                id = R.id.claim_result_prompt_line_two;
                                TextView promptLineTwo = (TextView) ArrayValidator.findChildById(rootView, R.id.claim_result_prompt_line_two);
                                if (promptLineTwo != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    GameOverBinding bind = new GameOverBinding(
                                            root,
                                            basicPrompt,
                                            continueButton,
                                            detailedPrompt,
                                            lineOne,
                                            promptLineTwo,
                                            (byte) 2
                                    );
                                    this.binding = bind;
                                    root.getClass();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the last id tried into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        Failures.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views, so a later onViewCreated needs a
        // fresh onCreateView first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // A null result skips the panel setup and goes to the else branch below.
        Serializable promptType = EnumEntries.getSerializable(requireArgs(), "ARG_PROMPT_TYPE", PromptType.class);
        if (promptType != null) {
            // ACCEPTED and REJECTED differ only in the message string. WILL_TAKE_THE_REST hides
            // the basic panel and shows the detailed one instead.
            switch ((PromptType) promptType) {
                case ACCEPTED:
                    GameOverBinding binding1 = this.binding;
                    ((LinearLayout) binding1.basicView).setVisibility(View.VISIBLE);
                    GameOverBinding binding2 = this.binding;
                    ((LinearLayout) binding2.detailedView).setVisibility(View.GONE);
                    GameOverBinding binding3 = this.binding;
                    ((TextView) binding3.messageView).setText(R.string.claim_accepted);
                    break;
                case REJECTED:
                    GameOverBinding binding4 = this.binding;
                    ((LinearLayout) binding4.basicView).setVisibility(View.VISIBLE);
                    GameOverBinding binding5 = this.binding;
                    ((LinearLayout) binding5.detailedView).setVisibility(View.GONE);
                    GameOverBinding binding6 = this.binding;
                    ((TextView) binding6.messageView).setText(R.string.claim_rejected);
                    break;
                case WILL_TAKE_THE_REST:
                    GameOverBinding binding7 = this.binding;
                    ((LinearLayout) binding7.basicView).setVisibility(View.GONE);
                    GameOverBinding binding8 = this.binding;
                    ((LinearLayout) binding8.detailedView).setVisibility(View.VISIBLE);
                    // The claim_result_player_will string is formatted with the name from
                    // ARG_CLAIM_PLAYER_NAME. Bundle.getString gives null when that argument is
                    // absent, and null is then passed into the format.
                    String formattedPromptText = view.getContext()
                            .getString(
                                    R.string.claim_result_player_will,
                                    requireArgs().getString("ARG_CLAIM_PLAYER_NAME")
                            );
                    formattedPromptText.getClass();
                    GameOverBinding binding9 = this.binding;
                    ((TextView) binding9.label).setText(formattedPromptText);
                    break;
                // The three declared constants never reach this branch; it returns before the
                // continue listener is attached.
                default:
                    Failures.noWhenBranch();
                    return;
            }
            // The listener is attached only after a recognised prompt type has set up the panels.
            // The button is found again through the view, and ClickListener receives this fragment
            // and the byte 6.
            view.findViewById(R.id.claim_result_prompt_continue).setOnClickListener(new ClickListener(this, (byte) 6));
        } else {
            // With no prompt type, both panels stay as inflated and the continue button gets no
            // listener.
            AppLogger.fail("Required value was null.");
        }
    }

    /**
     * The three claim results that the ARG_PROMPT_TYPE argument can name.
     */
    public enum PromptType {
        ACCEPTED,
        REJECTED,
        WILL_TAKE_THE_REST;

        /**
         * Built once from values() when the class loads, so getEntries returns the same list on
         * every call.
         */
        private static final /* synthetic */ EntryList $ENTRIES = EnumEntries.of(values());

        public static EntryList getEntries() {
            return $ENTRIES;
        }
    }
}
