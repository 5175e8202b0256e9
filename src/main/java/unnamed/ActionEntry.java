/*
 * An immutable triple fixed at construction; the listener is kept as Object, so whoever notifies
 * it must cast it to the type that matches its kind.
 */
package unnamed;

// A token change listener with the executor it is told on; kind 1 for the auth token, 0 for App Check's.
public final class ActionEntry {
    public final Executor2 executor;
    public final Object listener;
    public final byte kind;

    public ActionEntry(Executor2 executor, Object listener, byte kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }
}
