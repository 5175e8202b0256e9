/*
 * Adapts a Kotlin block to an OnBackPressedCallback that is enabled from creation, so each back
 * press it handles runs the block with the callback itself.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * The callback that AndroidX's OnBackPressedDispatcher.addCallback(owner) { ... } makes: enabled,
 * it hands each back press to the block.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Function1<OnBackPressedCallback, ?> onBackPressed;

    public BackPressedHandler(Function1<OnBackPressedCallback, ?> onBackPressed) {
        super(true);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        // Passing this lets the block disable or remove its own callback.
        onBackPressed.invoke(this);
    }
}
