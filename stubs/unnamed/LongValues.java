// Stand-in for Google Mobile Ads' signal-program constants (play-services-ads), which is not served.
package unnamed;

public final class LongValues {
    public static Value of(long value) {
        return Value.of(value);
    }
}
