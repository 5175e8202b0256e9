// Stand-in for the Unity Ads SDK's request data store provider (com.unity3d.ads:unity-ads), which is
// not served: its dependency factories make nothing.
package com.unity3d.ads.core.data.datasource;

public final class UniversalRequestDataStoreProvider {
    public static Object b(Object scope) {
        return null;
    }
}
