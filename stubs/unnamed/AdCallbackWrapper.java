// Stand-in for Google Mobile Ads' wrapper that hands a FullScreenContentCallback to the SDK's service
// (com.google.android.gms:play-services-ads), which is not served: it only holds the callback.
package unnamed;

public final class AdCallbackWrapper {
    public final Object callback;

    public AdCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
