/*
 * Singleton that hands out parallelism-limited dispatchers built on the IO pool of kotlinx
 * Dispatchers.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx's UnlimitedIoScheduler: the shared IO thread pool, from which limited views are taken.
public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private DispatcherHolder() {
    }

    // A view of the IO pool that runs at most parallelism blocks at once.
    public BaseExecutor limitedParallelism(int parallelism) {
        // Each call creates a new limited view, so two calls with 4 give two separate caps of 4
        // each, not one shared cap.
        final CoroutineDispatcher limited = Dispatchers.getIO().limitedParallelism(parallelism);
        return new BaseExecutor() {
            @Override
            public void dispatch(CoroutineContextHolder context, Runnable block) {
                // The caller's context is dropped and the empty context is passed instead.
                limited.dispatch(EmptyCoroutineContext.INSTANCE, block);
            }
        };
    }
}
