/*
 * A single callback, onAdClosed, with no arguments and no result.
 */
package unnamed;

// Told that an ad was closed.
public interface AdStateListener {
    void onAdClosed();
}
