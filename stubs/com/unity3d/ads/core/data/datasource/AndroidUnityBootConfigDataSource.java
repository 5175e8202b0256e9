// Stand-in for the Unity Ads SDK's boot-config data source (com.unity3d.ads:unity-ads), which is
// not served: no boot config is read, so its per-entry step leaves the holder as it is.
package com.unity3d.ads.core.data.datasource;

public final class AndroidUnityBootConfigDataSource {
    public static Object a(String key, Object holder, String value) {
        return null;
    }
}
