/*
 * Both fields are final and set only in the constructor, so a result never changes once it is
 * handed to an AdResultSink.
 */
package unnamed;

// The outcome of a full-screen ad load: the ad, or the error code when none loaded.
public final class AdLoadResult {
    public final Object ad;
    public final int errorCode;

    public AdLoadResult(Object ad, int errorCode) {
        this.ad = ad;
        this.errorCode = errorCode;
    }
}
