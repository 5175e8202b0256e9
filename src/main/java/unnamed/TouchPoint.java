/*
 * Copies a MotionEvent's x and y once, at construction, into final fields.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPoint {
    public final float x;
    public final float y;

    public TouchPoint(MotionEvent mev) {
        x = mev.getX();
        y = mev.getY();
    }
}
