/*
 * Leaves showing the popup to subclasses, through isShowing and showPopup. The class itself holds
 * only the anchor view the popup drops from.
 */
package unnamed;

import android.view.View;

/** The overflow menu's popup that an action menu presenter opens from its overflow button. */
public abstract class OverflowPopup {
    // the view the popup drops from; without one it can't be shown
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}
