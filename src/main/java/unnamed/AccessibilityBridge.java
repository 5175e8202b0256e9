/*
 * A platform accessibility delegate that keeps a reference back to its helper; it overrides no
 * delegate methods here, so the platform defaults apply.
 */
package unnamed;

import android.view.View;

// AndroidX's AccessibilityDelegateAdapter: the platform delegate standing for an AccessibilityDelegateHelper.
public final class AccessibilityBridge extends View.AccessibilityDelegate {
    public final AccessibilityDelegateHelper helper;

    public AccessibilityBridge(AccessibilityDelegateHelper helper) {
        this.helper = helper;
    }
}
