// Stand-in for Unity Ads' internal initialization listener (com.unity3d.ads:unity-ads), which is not served.
package com.unity3d.ads;

public interface InitializationListener {
}
