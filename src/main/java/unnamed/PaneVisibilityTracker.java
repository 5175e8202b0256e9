/*
 * A layout and attach listener that keeps each tracked view's last reported visibility in a weak
 * map, so views can still be collected once unreachable. On every global layout it compares each
 * view's current visibility with the stored one and reports only the changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

// AndroidX ViewCompat's AccessibilityPaneVisibilityManager: reports panes (views with a pane title) appearing
// and disappearing, checked on each layout while they are attached.
public final class PaneVisibilityTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final WeakHashMap<View, Boolean> visibilityByView = new WeakHashMap<>();

    @Override
    public void onGlobalLayout() {
        for (Map.Entry<View, Boolean> entry : visibilityByView.entrySet()) {
            View view = entry.getKey();
            // A pane counts as visible only when it and all its ancestors are shown and its window
            // is visible.
            boolean visible = view.isShown() && view.getWindowVisibility() == View.VISIBLE;
            if (entry.getValue() != visible) {
                // Only a change is reported, and the stored value is updated right after. A view
                // that stays the same therefore sends nothing on later layouts.
                TagProperty.notifyStateChanged(view, visible ? AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED
                        : AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED);
                entry.setValue(visible);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
