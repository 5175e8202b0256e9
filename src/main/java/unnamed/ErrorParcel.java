/*
 * An immutable ad error sent across the binder. cause is itself an ErrorParcel, so errors can
 * chain through it.
 */
package unnamed;

import android.os.IBinder;

/** An ad error as sent across the binder: code, message, domain, cause and response info. */
public final class ErrorParcel {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorParcel cause;
    /**
     * responseInfo stays a raw IBinder and is passed on as is.
     */
    public final IBinder responseInfo;

    public ErrorParcel(int code, String message, String domain, ErrorParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
