/*
 * Sets one accessibility property of a View, a Boolean or a CharSequence chosen by type, and
 * announces the change. At or above minSdk, apply hands the value to the helper for that type and
 * stops. Below it, the value lives in the view tag at tagKey: apply reads the old tag and returns
 * if the value is effectively the same. Otherwise it installs a g3 delegate and writes the tag.
 * When accessibility is enabled, it then either sends an event or notifies the parent.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityPropertyHolder {
    /**
     * API level from which apply uses the helper setters directly; below it the value is kept in
     * the view tag at tagKey.
     */
    public final byte minSdk;
    /**
     * Class the stored tag must be an instance of; a tag of any other class is read as unset.
     */
    public final Class valueClass;
    /**
     * Content-change type put on the events apply sends, and passed to the parent's subtree
     * notification.
     */
    public final byte changeType;
    public final int tagKey;
    /**
     * Selects the property: 0 and any value other than 1 or 2 take Boolean values, while 1 and 2
     * take CharSequence values.
     */
    public final byte type;

    /**
     * changeType and minSdk are narrowed to byte, so only values up to 127 survive; for example,
     * 2048 would become 0.
     */
    public AccessibilityPropertyHolder(int tagKey, Class valueClass, int changeType, int minSdk, byte type) {
        this.type = type;
        this.tagKey = tagKey;
        this.valueClass = valueClass;
        this.changeType = (byte) changeType;
        this.minSdk = (byte) minSdk;
    }

    public final void apply(View view, Object value) {
        int eventType;
        boolean paneTitleShown;
        boolean unchanged;
        int sdkInt = Build.VERSION.SDK_INT;
        byte minSdk = this.minSdk;
        byte type = this.type;
        // At or above minSdk the value goes to uv2 or wv2 and apply returns at once, so no tag is
        // written and no event is sent from here.
        if (sdkInt >= minSdk) {
            switch (type) {
                case 0:
                    uv2.f(view, (Boolean) value);
                    return;
                case 1:
                    uv2.e(view, (CharSequence) value);
                    return;
                case 2:
                    wv2.c(view, (CharSequence) value);
                    return;
                default:
                    uv2.d(view, (Boolean) value);
                    return;
            }
        }
        int currentSdk = Build.VERSION.SDK_INT;
        int tagKey = this.tagKey;
        Object current;
        if (minSdk <= currentSdk) {
            switch (type) {
                case 0:
                    current = uv2.c(view);
                    break;
                case 1:
                    current = uv2.a(view);
                    break;
                case 2:
                    current = wv2.b(view);
                    break;
                default:
                    current = uv2.b(view);
                    break;
            }
        } else {
            // Older platforms keep the value in a view tag.
            current = view.getTag(tagKey);
            // A missing tag, or one of the wrong class, counts as null, so the first call compares
            // against an unset value.
            if (!this.valueClass.isInstance(current)) {
                current = null;
            }
        }
        switch (type) {
            case 0: {
                Boolean oldValue = (Boolean) current;
                Boolean newValue = (Boolean) value;
                // Null and FALSE both count as not set. With old null and new FALSE, both sides
                // are false, so the change is treated as no change and nothing is sent.
                boolean oldSet = oldValue != null && oldValue.booleanValue();
                boolean newSet = newValue != null && newValue.booleanValue();
                unchanged = oldSet == newSet;
                break;
            }
            case 1:
                // TextUtils.equals compares by content and treats two nulls as equal, so setting
                // the same text again is skipped.
                unchanged = TextUtils.equals((CharSequence) current, (CharSequence) value);
                break;
            case 2:
                unchanged = TextUtils.equals((CharSequence) current, (CharSequence) value);
                break;
            default: {
                Boolean oldValue = (Boolean) current;
                Boolean newValue = (Boolean) value;
                boolean oldSet = oldValue != null && oldValue.booleanValue();
                boolean newSet = newValue != null && newValue.booleanValue();
                unchanged = oldSet == newSet;
                break;
            }
        }
        // Only a real change goes on, so the delegate, tag and events below happen once per
        // distinct value.
        if (unchanged) {
            return;
        }
        // An existing f3 delegate is unwrapped to its g3 field a, and any other platform delegate
        // is wrapped in a new g3. A view with no delegate gets an empty g3.
        View.AccessibilityDelegate delegate = yv2.c(view);
        g3 delegateCompat = null;
        if (delegate != null) {
            if (delegate instanceof f3) {
                delegateCompat = ((f3) delegate).a;
            } else {
                delegateCompat = new g3(delegate);
            }
        }
        if (delegateCompat == null) {
            delegateCompat = new g3();
        }
        // The delegate is installed and the tag written even when accessibility is off; only the
        // announcement below depends on the manager.
        yv2.g(view, delegateCompat);
        view.setTag(tagKey, value);
        // The string is Context.ACCESSIBILITY_SERVICE. While that service is disabled, the new
        // value is stored silently.
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (!manager.isEnabled()) {
            return;
        }
        // True only when uv2.a returns text for the view, the view is shown and its window
        // visibility is 0 (View.VISIBLE).
        if (((CharSequence) uv2.a(view)) != null && view.isShown() && view.getWindowVisibility() == 0) {
            paneTitleShown = true;
        } else {
            paneTitleShown = false;
        }
        boolean makeImportant = true;
        byte changeType = this.changeType;
        // Live region 0 means none. Without a live region or a shown pane title, the change goes
        // out either as a direct event or as a parent notification.
        if (view.getAccessibilityLiveRegion() == 0 && !paneTitleShown) {
            switch (changeType) {
                // Change type 32 is CONTENT_CHANGE_TYPE_PANE_DISAPPEARED. It is sent straight
                // through the manager as a TYPE_WINDOW_STATE_CHANGED event (32) that carries the
                // view's uv2.a text.
                case 32:
                    AccessibilityEvent event = AccessibilityEvent.obtain();
                    view.onInitializeAccessibilityEvent(event);
                    event.setEventType(32);
                    event.setContentChangeTypes(changeType);
                    event.setSource(view);
                    view.onPopulateAccessibilityEvent(event);
                    event.getText().add((CharSequence) uv2.a(view));
                    manager.sendAccessibilityEvent(event);
                    return;
                default:
                    // Other change types are reported to the parent. A parent that lacks
                    // notifySubtreeAccessibilityStateChanged throws AbstractMethodError, which is
                    // caught, so nothing is announced.
                    if (view.getParent() != null) {
                        ViewParent parent = view.getParent();
                        try {
                            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
                        } catch (AbstractMethodError error) {
                            view.getParent().getClass();
                        }
                    }
                    return;
            }
        } else {
            // The view sends the event itself: type 32 when a pane title is shown, otherwise 2048
            // (TYPE_WINDOW_CONTENT_CHANGED).
            AccessibilityEvent event = AccessibilityEvent.obtain();
            if (paneTitleShown) {
                eventType = 32;
            } else {
                eventType = 2048;
            }
            event.setEventType(eventType);
            event.setContentChangeTypes(changeType);
            if (paneTitleShown) {
                event.getText().add((CharSequence) uv2.a(view));
                // Only a view left at 0 (auto) is promoted to 1 (yes); an explicit importance
                // setting is kept.
                if (view.getImportantForAccessibility() != 0) {
                    makeImportant = false;
                }
                if (makeImportant) {
                    view.setImportantForAccessibility(1);
                }
            }
            view.sendAccessibilityEventUnchecked(event);
        }
    }
}
