/*
 * The immutable result of a connection attempt; toString prints all three fields.
 */
package unnamed;

import android.app.PendingIntent;

/** The outcome of connecting to a Play service: status 0 is success; a failure may carry a resolution. */
public final class ConnectionOutcome {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionOutcome(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, status 0 with no resolution or message prints
        // ConnectionResult{statusCode=0, resolution=null, message=null}.
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
