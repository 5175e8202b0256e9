/*
 * Callback that receives each touch event on an ad's view.
 */
package unnamed;

import android.view.MotionEvent;

// Told of a touch on an ad's view.
public interface TouchListener {
    void onTouch(MotionEvent event);
}
