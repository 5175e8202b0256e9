/*
 * Handles a click on a native ad's host view.
 */
package unnamed;

// Handles a click on a native ad's host view.
public interface NativeAdClickHandler {
    void handle(NativeAdHost host);
}
