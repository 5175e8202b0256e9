// Stand-in for a Google Mobile Ads internal (play-services-ads), not served: an ad's context holder.
package com.google.android.gms.internal.ads;

public class zzbyy {
    public android.content.Context a;
}
