// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads), which is not
// served: an error's code, message and domain, with the error that caused it.
package unnamed;

public class AdError2 {
    public final int code;
    public final String message;
    public final String domain;
    public final AdError2 cause;

    public AdError2(int code, String message, String domain, AdError2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
