// Stand-in for the Unity Ads SDK entry point (com.unity3d.ads:unity-ads), which is not served:
// no ad is loaded or shown and nothing is sent, so the privacy choice has no one to go to.
package com.unity3d.ads;

public final class UnityAds {
    // optOut: true if the user opted out of the sale of personal data, null if undecided
    public static void setUserOptOut(Boolean optOut) {
    }
}
