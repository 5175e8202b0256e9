/*
 * Sends back presses and cancelled back gestures to the newest enabled callback, with a fallback
 * runnable for presses that no callback handles.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import java.util.ListIterator;

// The bundled copy of AndroidX's OnBackPressedDispatcher: its callbacks, the one a back gesture is in, and the press/cancel.
public final class BackCallbackDispatcher {
    public final Stack callbacks = new Stack();
    public OnBackPressedCallback inProgressCallback;
    public final Runnable fallbackOnBackPressed;

    public BackCallbackDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public final OnBackPressedCallback lastEnabledCallback() {
        // Iterates from the end backward, so the most recently added enabled callback wins and
        // disabled ones are skipped.
        for (ListIterator it = callbacks.listIterator(callbacks.count()); it.hasPrevious(); ) {
            OnBackPressedCallback callback = (OnBackPressedCallback) it.previous();
            if (callback.isEnabled()) {
                return callback;
            }
        }
        return null;
    }

    public final void onBackCancelled() {
        // A gesture in progress keeps its callback, enabled or not; the field is cleared before
        // the call, so the next gesture looks again.
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : lastEnabledCallback();
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    public final void onBackPressed() {
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : lastEnabledCallback();
        inProgressCallback = null;
        // Only a press runs the fallback; with a null fallback, an unhandled press does nothing.
        if (callback != null) {
            callback.handleOnBackPressed();
        } else if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
