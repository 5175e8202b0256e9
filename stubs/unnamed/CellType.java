// Stand-in for Google Mobile Ads' cellular network type enum (play-services-ads), which is not served.
package unnamed;

public enum CellType {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED, TWO_G, THREE_G, LTE
}
