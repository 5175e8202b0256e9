// Stand-in for Google Mobile Ads' signal-program table lookup (play-services-ads), which is not served.
package unnamed;

public final class Lookup {
    public Lookup(byte kind) {
    }
}
