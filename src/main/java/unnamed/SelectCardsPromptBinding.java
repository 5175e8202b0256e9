/*
 * Holds the five views of the inflated layout; the constructor only stores them, so each field is
 * set once and never changes.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of select_cards_prompt.xml: its root, the continue button, the info line and the
 * two prompt lines.
 */
public final class SelectCardsPromptBinding {
    public final ConstraintLayout root;
    public final Button continueButton;
    public final TextView infoView;
    public final TextView line1View;
    public final TextView line2View;

    public SelectCardsPromptBinding(ConstraintLayout root, Button continueButton, TextView infoView,
            TextView line1View, TextView line2View) {
        this.root = root;
        this.continueButton = continueButton;
        this.infoView = infoView;
        this.line1View = line1View;
        this.line2View = line2View;
    }
}
