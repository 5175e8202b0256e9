// Stand-in for Google Mobile Ads' overlay description (play-services-ads), not served: no overlay is shown.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
