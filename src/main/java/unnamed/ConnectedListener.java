package unnamed;

// Told when a Play services client connects (GoogleApiClient.ConnectionCallbacks).
public interface ConnectedListener {
}
