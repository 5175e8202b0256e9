// Stand-in for Google Mobile Ads' signal-program table data (play-services-ads), which is not served: empty.
package unnamed;

public final class Tables {
    public static final int[] data = new int[0];
}
