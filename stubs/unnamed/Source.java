// Stand-in for Google Mobile Ads' signal-program byte source (play-services-ads), which is not served: empty.
package unnamed;

public final class Source {
    public Source(byte kind) {
    }
}
