// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which is not
// served: an AdError that also carries the response info of the failed load.
package unnamed;

public final class LoadAdError2 extends AdError2 {
    public final ResponseInfoWrapper responseInfo;

    public LoadAdError2(int code, String message, String domain, AdError2 cause, ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
