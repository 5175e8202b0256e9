/*
 * Keeps only the latest unresolved failure and its client id, since each reportFailure call
 * overwrites the previous pair. mainHandler posts to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

// Owns the Play services clients whose connection failures are resolved; told of a failure left unresolved.
public class ConnectionOwner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ConnectionStatus lastFailure;
    public int lastClientId;

    public void reportFailure(ConnectionStatus status, int clientId) {
        lastFailure = status;
        lastClientId = clientId;
    }
}
