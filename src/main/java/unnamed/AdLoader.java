/*
 * isReady is true exactly when ad is non-null. errorState is created with the loader and shared by
 * reference. failureListener stays null until a caller assigns it.
 */
package unnamed;

// An ad loader: the ad it loaded (none: no ads are served), its error state and the listener told of a failure.
public class AdLoader {
    public final ErrorState errorState = new ErrorState();
    public RemoteFailureListener failureListener;
    public Object ad;

    public final boolean isReady() {
        return ad != null;
    }

    // Hands the loaded ad on; with none loaded there is nothing to hand.
    public final void deliver() {
    }
}
