/*
 * Sets one accessibility value on a view and makes sure accessibility services hear of the change.
 * On devices at or above minSdk, apply uses the framework setter. On older ones it stores the
 * value in the view's tag under tagKey and, only when the value differs, calls notifyStateChanged.
 * That method picks one of three ways to report the change, by whether the view is a live region
 * or a visible pane, a pane going away, or neither.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.briteren.android.bridge.R;

import java.util.Objects;

// AndroidX ViewCompat's AccessibilityViewProperty: a view's accessibility value, set on the framework from
// minSdk on and kept in a view tag before; kind 1 is the pane title.
public final class TagProperty {
    public final int tagKey;
    public final Class type;
    public final int contentChangeType;
    public final int minSdk;
    public final byte kind;

    public TagProperty(int tagKey, Class type, int contentChangeType, int minSdk, byte kind) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.minSdk = minSdk;
        this.kind = kind;
    }

    public final void apply(View view, Object value) {
        // On this branch the value must be a CharSequence, since it is cast for
        // setAccessibilityPaneTitle.
        if (Build.VERSION.SDK_INT >= minSdk) {
            view.setAccessibilityPaneTitle((CharSequence) value);
        } else if (!Objects.equals(view.getTag(tagKey), value)) {
            view.setTag(tagKey, value);
            notifyStateChanged(view, contentChangeType);
        }
    }

    // Tells accessibility services of a changed view: a shown pane as a window state change with its title,
    // a pane gone away directly to the manager, else through the parent.
    public static void notifyStateChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With accessibility off nothing is sent, though apply has already stored the tag.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // From API 28 the framework holds the title; before that it is read from the pane title
        // tag id.
        CharSequence title = Build.VERSION.SDK_INT >= 28 ? view.getAccessibilityPaneTitle()
                : (CharSequence) view.getTag(R.id.tag_accessibility_pane_title);
        // A view counts as a shown pane only when it has a title, is shown and sits in a visible
        // window; a titled view whose window is hidden falls to the later branches.
        boolean pane = title != null && view.isShown() && view.getWindowVisibility() == View.VISIBLE;
        if (view.getAccessibilityLiveRegion() != 0 || pane) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(pane ? AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            if (pane) {
                event.getText().add(title);
            }
            view.sendAccessibilityEventUnchecked(event);
        } else if (changeType == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            view.onInitializeAccessibilityEvent(event);
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setContentChangeTypes(changeType);
            event.setSource(view);
            view.onPopulateAccessibilityEvent(event);
            event.getText().add(title);
            manager.sendAccessibilityEvent(event);
        } else {
            // Otherwise the parent is asked to report the subtree change; a view without a parent
            // sends nothing.
            ViewParent parent = view.getParent();
            if (parent != null) {
                try {
                    parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
                } catch (AbstractMethodError e) {
                    // a parent built against an older platform lacks the call
                }
            }
        }
    }
}
