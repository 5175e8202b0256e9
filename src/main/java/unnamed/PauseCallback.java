/*
 * Declares a single no-argument callback with no result.
 */
package unnamed;

// Told when an ad was paused.
public interface PauseCallback {
    void onPaused();
}
