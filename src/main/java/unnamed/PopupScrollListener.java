/*
 * Scroll listener for a list popup. When the user starts a touch scroll, it runs the popup's
 * pending resize at once instead of leaving it queued on the handler.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopup owner;

    public PopupScrollListener(ListPopup listPopup) {
        this.owner = listPopup;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        ListPopup listPopup = this.owner;
        ResizeRunnable resizeRunnable = listPopup.resizeRunnable;
        PopupWindow popupWindow = listPopup.popup;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL, and input method mode 2 is
        // INPUT_METHOD_NOT_NEEDED. The resize is skipped when no input method is needed or the
        // popup has no content.
        if (i == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
            // Removing the queued callback first stops the resize from running a second time
            // later.
            listPopup.handler.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
