// Stand-in for Meta Audience Network's Ad (com.facebook.android:audience-network-sdk), which is not
// served: an ad of the network; no ad is ever loaded here.
package com.facebook.ads;

/**
 * The library's Ad also declares destroy and loadAd.
 */
public interface Ad {
}
