// Stand-in for Google Mobile Ads' network type enum (play-services-ads), which is not served.
package unnamed;

public enum NetworkType {
    NETWORKTYPE_UNSPECIFIED, CELL, WIFI
}
