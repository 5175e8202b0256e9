/*
 * Adapts a kotlinx CoroutineDispatcher to java.util.concurrent.Executor, so Executor-based APIs
 * can run work on it.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher seen as an Executor (kotlinx.coroutines' private DispatcherExecutor):
 * each command is dispatched on it.
 */
public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        // An Executor command carries no coroutine context, so the empty context is passed, and
        // the dispatcher decides the thread.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
