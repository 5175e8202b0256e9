/*
 * A single callback that takes the ViewEvent that changed.
 */
package unnamed;

// Told of a tracked view's viewability changes (the ads SDK's active-view listener).
public interface ViewEventListener {
    void dispatchEvent(ViewEvent event);
}
