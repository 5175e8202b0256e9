/*
 * A single callback with no arguments, so it carries no detail of the new state.
 */
package unnamed;

// An ads listener told that its ad's state changed.
public interface StateListener {
    void onStateChanged();
}
