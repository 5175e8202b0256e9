/*
 * launchOverlay ignores all four arguments and returns at once, so no overlay opens and the
 * listener is never called.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

// Opens an ad's full-screen overlay. No ad is shown here, so nothing is opened.
public final class OverlayLauncher {
    public static void launchOverlay(Context context, AdOverlayInfoParcel overlay, boolean fromClick, Object listener) {
    }
}
