/*
 * Callback interface with one method; the implementer receives the view that was detached.
 */
package unnamed;

import android.view.View;

// Told when a view is detached from its window.
public interface DetachListener {
    void onDetached(View view);
}
