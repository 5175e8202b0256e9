// Stand-in for Unity Ads' bidding-token callback (com.unity3d.ads:unity-ads), which is not served.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
