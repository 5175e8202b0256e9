// Stand-in for the Unity Ads SDK's accelerometer repository (com.unity3d.ads:unity-ads), which is
// not served: its dependency factory makes nothing.
package com.unity3d.ads.core.data.repository;

public final class AccelerometerRepository {
    public static Object a() {
        return null;
    }
}
