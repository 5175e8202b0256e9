/*
 * A default method, so implementing classes need no body of their own.
 */
package unnamed;

// Told when an ad was clicked; a listener that takes no clicks ignores it.
public interface ClickCallback {
    default void onClicked() {
    }
}
