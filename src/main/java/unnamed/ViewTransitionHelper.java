/*
 * A static helper that passes a visibility value straight to View.setTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionHelper {
    public static void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }
}
