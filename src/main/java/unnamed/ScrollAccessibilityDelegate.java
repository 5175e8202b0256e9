/*
 * Accessibility delegate whose variant selects the behaviour. Variant 0 makes a NestedScrollView
 * report itself as a ScrollView, with scroll state, scroll actions and page-sized scrolling. Any
 * other variant keeps the default event and action handling and marks node info as not visible to
 * users. Each variant-0 path casts the view to NestedScrollView, so that variant must be attached
 * only to such views.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    public final byte variant;

    public ScrollAccessibilityDelegate(byte i) {
        this.variant = i;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.variant) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event is scrollable only when content extends beyond the viewport, and the
                // vertical maximum is the scroll range.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        byte b = this.variant;
        View.AccessibilityDelegate delegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo;
        NestedScrollView nestedScrollView;
        switch (b) {
            case 0:
                accessibilityNodeInfo = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nestedScrollView = (NestedScrollView) view;
                accessibilityNodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view, or one with no scroll range, gets only the class name. Backward
                // and up are offered once scrolled below the top, and forward and down while short
                // of the range. At scrollY 0 with range 500, only forward and down are added.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        accessibilityNodeInfo.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_BACKWARD.action);
                            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_UP.action);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_FORWARD.action);
                            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_DOWN.action);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                accessibilityNodeInfo = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.variant) {
            case 0: {
                boolean z = true;
                // The superclass handles the action first; page scrolling is tried only when it
                // declines.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // With an identity matrix and a non-empty global visible rect, the page uses the
                // visible height instead of the full view height.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 and 8192 are the platform's scroll-forward and scroll-backward action ids.
                // 4096 and scroll-down fall through to the forward branch below, and any other
                // action returns false.
                if (i != 4096) {
                    if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                        int height2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // Example: height 1000 with padding 20 at top and bottom gives a page of
                        // 960, so from scrollY 500 the target is max(500 - 960, 0) = 0.
                        i = Math.max(nestedScrollView.getScrollY() - height2, 0);
                        if (i != nestedScrollView.getScrollY()) {
                            // The arguments are offsets from the current scroll position; when the
                            // target equals scrollY no call is made and false is returned.
                            nestedScrollView.u(0 - nestedScrollView.getScrollX(), i - nestedScrollView.getScrollY(), true);
                        } else {
                            z = false;
                        }
                        return z;
                    }
                    if (i != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                height = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // The same page size is used here, clamped at the scroll range: from scrollY 500
                // with range 3000 and a page of 960, the target is 1460.
                i = Math.min(nestedScrollView.getScrollY() + height, nestedScrollView.getScrollRange());
                if (i != nestedScrollView.getScrollY()) {
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), i - nestedScrollView.getScrollY(), true);
                } else {
                    z = false;
                }
                return z;
            }
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
