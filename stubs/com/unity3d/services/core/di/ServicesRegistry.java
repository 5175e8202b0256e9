// Stand-in for the Unity Ads SDK's services registry (com.unity3d.ads:unity-ads), which is not
// served: nothing is registered in it.
package com.unity3d.services.core.di;

public final class ServicesRegistry {
}
