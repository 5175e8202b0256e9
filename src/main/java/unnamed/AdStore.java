/*
 * load ignores its request and callback. It builds a new LoadFuture, calls fail on it with an
 * IllegalStateException, and only then returns it.
 */
package unnamed;

// Where loaded ads are kept for their format. No ads are served here: nothing is stored, and a load fails.
public final class AdStore {
    // the component of the ad loaded last; none here
    public final Object getComponent() {
        return null;
    }

    public final LoadFuture load(LoadRequest request, LoaderCallback callback) {
        LoadFuture future = new LoadFuture();
        future.fail(new IllegalStateException("No ads are served."));
        return future;
    }
}
