// Stand-in for the Unity Ads SDK's full-screen ad activity (com.unity3d.ads:unity-ads), which is not
// served: its back-press handler does nothing and answers nothing.
package com.unity3d.ads.adplayer;

public final class FullScreenWebViewDisplay {
    public static Object d(Object backPressedCallback) {
        return null;
    }
}
