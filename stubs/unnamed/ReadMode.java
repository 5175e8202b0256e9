// Stand-in for Google Mobile Ads' signal-program read mode (play-services-ads), which is not served.
package unnamed;

public enum ReadMode {
    DEFAULT
}
