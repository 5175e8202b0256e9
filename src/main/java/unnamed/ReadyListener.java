/*
 * A single callback that takes no arguments and returns nothing.
 */
package unnamed;

// Told that a JS engine is ready.
public interface ReadyListener {
    void notifyReady();
}
