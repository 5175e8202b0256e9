// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which is not
// served: the error the stand-in SDK reports for every load, since it never has an ad to give.
package unnamed;

public final class LoadError {
    // AdRequest.ERROR_CODE_NO_FILL
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
