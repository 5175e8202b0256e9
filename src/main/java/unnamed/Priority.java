/*
 * Wraps an ExecutorService so that Guava's base class can build submit and invokeAll on top of
 * execute; every lifecycle call goes straight to the wrapped executor.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Guava's listening decorator (MoreExecutors.listeningDecorator): an ExecutorService whose tasks
 * are ListenableFutures, run by the executor it wraps.
 */
public class Priority extends AbstractListeningExecutorService {
    /**
     * Shared, not owned: shutting down this Priority shuts down the wrapped pool for every other
     * user of it.
     */
    public final ExecutorService executor;

    public Priority(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Every task the base class submits ends here, so the wrapped pool decides which thread runs
     * it.
     */
    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    /**
     * Blocks up to the timeout and reports the wrapped executor's result.
     */
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }
}
