// Stand-in for Meta Audience Network's AdListener (com.facebook.android:audience-network-sdk), which
// is not served: told when an ad failed.
package com.facebook.ads;

/**
 * Lacks the library's onAdLoaded and onAdClicked.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);
}
