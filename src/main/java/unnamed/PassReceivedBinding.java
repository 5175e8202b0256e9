/*
 * Holds the inflated root and its continue button, set once, so the fragment reaches them without
 * further view lookups.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;

/**
 * View binding of pass_received_prompt.xml: its root and the continue button.
 */
public final class PassReceivedBinding {
    public final FrameLayout root;
    public final Button continueButton;

    public PassReceivedBinding(FrameLayout root, Button continueButton) {
        this.root = root;
        this.continueButton = continueButton;
    }
}
