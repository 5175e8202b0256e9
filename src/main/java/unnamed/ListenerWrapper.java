/*
 * Pairs a callback with its executor, both fixed at construction. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A completion callback and the executor it is to be run on.
 */
public final class ListenerWrapper {
    public final Executor executor;
    public final Object callback;

    public ListenerWrapper(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
