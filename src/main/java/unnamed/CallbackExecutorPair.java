/*
 * Immutable holder that keeps an arbitrary callback object together with an Executor; both fields
 * are final and set once in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutorPair {
    public final Object callback;
    public final Executor executor;

    public CallbackExecutorPair(Object obj, Executor executor) {
        this.callback = obj;
        this.executor = executor;
    }
}
