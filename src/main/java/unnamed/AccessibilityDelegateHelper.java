/*
 * Each helper makes its own bridge at construction and passes itself in, so the helper and the
 * bridge point at each other.
 */
package unnamed;

import android.view.View;

// AndroidX's AccessibilityDelegateCompat as ViewCompatUtils uses it: bridge is the platform delegate set on the view.
public class AccessibilityDelegateHelper {
    public final View.AccessibilityDelegate bridge = new AccessibilityBridge(this);
}
