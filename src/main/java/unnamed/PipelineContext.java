/*
 * Bundles the executor, the scheduler and two listener sets that a pipeline's steps need, all
 * fixed at construction. The two static futures are already complete with null, so anything
 * chained onto them runs without waiting. They are separate objects even though both hold the same
 * value.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

// The ads pipelines' shared context: the executors their steps run on and the listeners told of each task.
public final class PipelineContext {
    // The already-done upstream of a pipeline that waits on nothing.
    public static final ListenableFuture IMMEDIATE_RESULT = Futures.immediateFuture(null);
    // The already-done input of a signal read that has none of its own.
    public static final ListenableFuture DEFAULT_SCHEMA = Futures.immediateFuture(null);

    public final Priority executor;
    public final ScheduledExecutorService scheduler;
    public final PipelineListeners listener;
    public final PipelineListeners byteBase;

    public PipelineContext(Priority executor, ScheduledExecutorService scheduler, PipelineListeners listener, PipelineListeners byteBase) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listener = listener;
        this.byteBase = byteBase;
    }
}
