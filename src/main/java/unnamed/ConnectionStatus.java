/*
 * An immutable pair of an error code and a PendingIntent. The intent is stored as given and may be
 * null when the failure has no resolution.
 */
package unnamed;

import android.app.PendingIntent;

// A Play services connection's result: its error code (0 is success) and the intent that resolves it, if any.
public class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent pendingIntent;

    public ConnectionStatus(int errorCode, PendingIntent pendingIntent) {
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
    }
}
