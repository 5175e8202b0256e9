// Stand-in for the Unity Ads SDK's foreground-duration observer (com.unity3d.ads:unity-ads), which
// is not served: its dependency factories make nothing.
package com.unity3d.ads.core.data.datasource;

public final class AppForegroundDurationObserver {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
