package unnamed;

// A remote listener told the error code of a failed ad load.
public interface RemoteFailureListener {
    void onLoadFailed(int errorCode);
}
