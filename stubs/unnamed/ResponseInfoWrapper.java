// Stand-in for Google Mobile Ads' ResponseInfo (com.google.android.gms:play-services-ads), which is not
// served: it wraps the SDK's IResponseInfo.
package unnamed;

public final class ResponseInfoWrapper {
    public final ResponseInfoInterface delegate;

    public ResponseInfoWrapper(ResponseInfoInterface delegate) {
        this.delegate = delegate;
    }
}
