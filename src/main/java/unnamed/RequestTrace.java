/*
 * An immutable record of one ad request; the constructor is private, so create is the only way to
 * make one.
 */
package unnamed;

import android.content.Context;

// The trace of one ad request: what it asked for, its format and the request.
public final class RequestTrace {
    public final String description;
    public final int format;
    public final Result2 request;

    private RequestTrace(String description, int format, Result2 request) {
        this.description = description;
        this.format = format;
        this.request = request;
    }

    /**
     * The context parameter is accepted but not stored; only the description, format and request
     * reach the trace.
     */
    public static RequestTrace create(Context context, String description, int format, Result2 request) {
        return new RequestTrace(description, format, request);
    }
}
