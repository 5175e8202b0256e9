/*
 * Callers report success through onLoaded, or failure through onLoadFailed with its cause.
 */
package unnamed;

// Told when an ad has loaded, or why it failed to.
public interface AdLoadListener {
    void onLoaded();

    void onLoadFailed(Throwable error);
}
