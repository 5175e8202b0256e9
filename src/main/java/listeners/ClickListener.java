/*
 * Adapts the platform's click callback to a no-argument onClick for subclasses; the clicked view
 * is dropped.
 */
package listeners;

import android.view.View;

/**
 * A click listener for callers that don't need the clicked view.
 */
public abstract class ClickListener implements View.OnClickListener {

    public abstract void onClick();

    @Override
    public void onClick(View view) {
        onClick();
    }
}
