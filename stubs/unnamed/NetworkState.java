// Stand-in for Google Mobile Ads' active network state enum (play-services-ads), which is not served.
package unnamed;

public enum NetworkState {
    UNSPECIFIED
}
