// Stand-in for Unity Ads' SDK properties (com.unity3d.ads:unity-ads), which is not served:
// the SDK never initializes, so no listener is told anything.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    public static void e(InitializationListener listener) {
    }

    // Reports a failed initialization (error code, message) to the listener: none is told.
    public static void d(InitializationListener listener, int error, String message) {
    }
}
