/*
 * Fragment that shows a prompt made of two text lines, an info text and a continue button, each
 * set from a string resource ID. The IDs come from the arguments on first creation and from saved
 * state after recreation. onCreateView builds the binding, and onViewCreated applies the texts,
 * where an ID of -1 hides that view.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;

public final class SelectCardsPromptFragment extends BaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public SelectCardsPromptBinding binding;
    /**
     * String resource IDs, where -1 means hide the view.
     */
    public int line1ResId;
    public int line2ResId;
    public int infoResId;
    public int buttonResId;

    public SelectCardsPromptFragment() {
        super(R.layout.select_cards_prompt);
    }

    public static void setTextOrHide(TextView textView, int stringResId) {
        if (stringResId == -1) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(stringResId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments runs even when state is restored, so the fragment must always be
        // created with arguments.
        BaseBundle args = requireArguments();
        // Saved state takes precedence, so the IDs survive recreation.
        if (savedInstanceState != null) {
            this.line1ResId = savedInstanceState.getInt("STATE_LINE1");
            this.line2ResId = savedInstanceState.getInt("STATE_LINE2");
            this.infoResId = savedInstanceState.getInt("STATE_INFO");
            this.buttonResId = savedInstanceState.getInt("STATE_BUTTON");
            return;
        }
        // A missing argument reads as 0, not -1, so it does not hide the view.
        this.line1ResId = args.getInt("ARG_LINE1");
        this.line2ResId = args.getInt("ARG_LINE2");
        this.infoResId = args.getInt("ARG_INFO");
        this.buttonResId = args.getInt("ARG_BUTTON");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.select_cards_prompt, container, false);
        // id always holds the view currently being looked up, so the failure message names the
        // first view that is missing.
        int id = R.id.select_cards_prompt_continue;
        Button button = (Button) ArrayValidator.findChildViewById(inflate, R.id.select_cards_prompt_continue);
        if (button != null) {
            id = R.id.select_cards_prompt_info;
            TextView textView = (TextView) ArrayValidator.findChildViewById(inflate, R.id.select_cards_prompt_info);
            if (textView != null) {
                id = R.id.select_cards_prompt_line_one;
                TextView textView2 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.select_cards_prompt_line_one);
                if (textView2 != null) {
                    id = R.id.select_cards_prompt_line_two;
                    TextView textView3 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.select_cards_prompt_line_two);
                    if (textView3 != null) {
                        id = R.id.select_cards_space_when_gone_holder;
                        // This view is only checked for presence and is not kept in the binding.
                        Button button2 = (Button) ArrayValidator.findChildViewById(inflate, R.id.select_cards_space_when_gone_holder);
                        if (button2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new SelectCardsPromptBinding(constraintLayout, button, textView, textView2, textView3);
                            constraintLayout.getClass();
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from staying reachable through
        // the fragment.
        this.binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys must match those read in onCreate.
        outState.putInt("STATE_LINE1", this.line1ResId);
        outState.putInt("STATE_LINE2", this.line2ResId);
        outState.putInt("STATE_INFO", this.infoResId);
        outState.putInt("STATE_BUTTON", this.buttonResId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        this.binding.continueButton.setOnClickListener(new ContinueClickListener(this, (byte) 1));
        setTextOrHide(this.binding.line1View, this.line1ResId);
        setTextOrHide(this.binding.line2View, this.line2ResId);
        setTextOrHide(this.binding.infoView, this.infoResId);
        // The button's label goes through the same helper because Button is a TextView, so -1
        // hides the button too.
        setTextOrHide(this.binding.continueButton, this.buttonResId);
    }
}
