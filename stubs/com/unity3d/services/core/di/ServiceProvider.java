// Stand-in for the Unity Ads SDK's service registry (com.unity3d.ads:unity-ads), which is not
// served: its dependency factories make nothing.
package com.unity3d.services.core.di;

public final class ServiceProvider {
    public static Object o2() {
        return null;
    }

    public static Object y2() {
        return null;
    }

    public static Object h0() {
        return null;
    }

    public static Object N1() {
        return null;
    }

    public static Object D1(ServicesRegistry registry) {
        return null;
    }
}
