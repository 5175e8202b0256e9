// Stand-in for Unity Ads' internal load listener (com.unity3d.ads:unity-ads), which is not served.
package com.unity3d.ads.core.domain;

public interface InternalLoadListener {
}
