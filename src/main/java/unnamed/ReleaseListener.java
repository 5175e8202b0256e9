/*
 * A single method returning nothing, so any failure to reset must surface as an unchecked
 * exception.
 */
package unnamed;

/** Told when a remote connection fails, so that its state can be cleared. */
public interface ReleaseListener {
    void resetAndNotify(ReleaseEvent event);
}
