/*
 * One callback taking the new window visibility as an int value.
 */
package unnamed;

// A frame's view, told when its window's visibility changes.
public interface VisibilityListener {
    void onWindowVisibilityChanged(int visibility);
}
