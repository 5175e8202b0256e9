/*
 * Static holder for the UiModeManager; the field starts null and is public and mutable, so readers
 * must check it.
 */
package unnamed;

import android.app.UiModeManager;

// The device services read when describing the device; null until set.
public final class DeviceContext {
    public static UiModeManager uiModeManager;

    private DeviceContext() {
    }
}
