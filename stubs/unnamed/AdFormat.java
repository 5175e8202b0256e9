// Stand-in for Google Mobile Ads' ad format enum (play-services-ads), which is not served.
package unnamed;

public enum AdFormat {
    AD_FORMAT_TYPE_UNSPECIFIED, BANNER, INTERSTITIAL, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD
}
