// Stand-in for Firebase Realtime Database's PersistentConnectionImpl.ConnectionState
// (firebase-database), which is not served.
package unnamed;

public enum RealtimeConnectionState {
    Disconnected,
    GettingToken,
    Connecting
}
