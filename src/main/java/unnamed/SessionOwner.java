/*
 * Mutable state shared with its SessionHandles: the active handle, a listener holder and an
 * enabled flag.
 */
package unnamed;

// Owns the active session handle and the holder of the listener to tell when it is released.
public final class SessionOwner {
    public SessionHandle activeHandle;
    public ListenerHolder listenerHolder;
    public boolean enabled;
}
