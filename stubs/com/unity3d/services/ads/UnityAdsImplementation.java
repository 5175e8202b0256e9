// Stand-in for Unity Ads' implementation (com.unity3d.ads:unity-ads), which is not served: no ad loads.
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public final class UnityAdsImplementation {
    public static void a(InternalLoadListener listener) {
    }
}
