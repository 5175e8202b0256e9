/*
 * An immutable bundle of a future, a priority, a scheduled executor and a kind byte, all set once
 * by the constructor. No logic runs here; code that reads the bundle decides how each part is
 * used.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledExecutorService;

// Loads an ads batch once its future is done, on the given executors; the kind picks the batch.
public final class BatchLoader {
    public final ListenableFuture future;
    public final Priority priority;
    public final ScheduledExecutorService scheduler;
    public final byte kind;

    public BatchLoader(ListenableFuture future, Priority priority, ScheduledExecutorService scheduler, byte kind) {
        this.future = future;
        this.priority = priority;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
