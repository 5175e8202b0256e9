// Stand-in for the Unity Ads SDK's ad-viewer invocation handlers (com.unity3d.ads:unity-ads), which
// are not served: there is no ad viewer, so each factory makes nothing.
package com.unity3d.ads.core.domain;

public final class HandleInvocationsFromAdViewer {
    public static Object H() {
        return null;
    }

    public static Object m() {
        return null;
    }

    public static Object j() {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object N() {
        return null;
    }

    public static Object y() {
        return null;
    }

    public static Object r() {
        return null;
    }
}
