// Stand-in for Firebase Realtime Database's PersistentConnectionImpl (firebase-database), which is
// not served: its state, its token fetch attempts and the token providers it asks; opening the
// network connection fails at once.
package unnamed;

import java.util.concurrent.Executor;

public final class RealtimeConnection {
    public Executor executor;
    public DebugLogger logger;
    public RealtimeConnectionState state = RealtimeConnectionState.Disconnected;
    public long connectionAttempt;
    public TokenProvider authTokenProvider;
    public TokenProvider appCheckTokenProvider;

    // There is no database server to reach, so the connection drops back at once.
    public void openNetworkConnection(String authToken, String appCheckToken) {
        this.state = RealtimeConnectionState.Disconnected;
    }
}
