/*
 * A single mutable slot for the action to run; nothing in this class runs it.
 */
package unnamed;

// The listener a session owner tells: it runs its pending action when the active handle is released.
public final class ListenerTarget {
    public Runnable pendingAction;
}
