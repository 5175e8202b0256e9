/*
 * Implementations supply one method, refresh, which takes no arguments and returns nothing.
 */
package unnamed;

// A component that refreshes its work when stored state changes.
public interface Engine {
    void refresh();
}
