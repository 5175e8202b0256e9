/*
 * The ad formats that can start an ad request, with an unspecified value first.
 */
package unnamed;

// Which kind of ad load started a request (the ad format's initiator).
public enum Handler2 {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
