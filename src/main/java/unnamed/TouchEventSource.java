/*
 * Keeps the most recent MotionEvent in one mutable field, null until set.
 */
package unnamed;

import android.view.MotionEvent;

// Holds the last touch event on an ad, for the click URL's measurement signal.
public final class TouchEventSource {
    public MotionEvent currentEvent;
}
