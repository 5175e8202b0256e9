/*
 * One callback, onShown, with no arguments and no result.
 */
package unnamed;

// Told that an ad was shown.
public interface AdDisplayListener {
    void onShown();
}
