/*
 * An immutable bundle of five settings fixed at construction: options, whether logs show, a
 * priority, a scheduled executor and a count; it defines no behaviour.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// The ads SDK's background worker with its options.
public final class Worker {
    public final WorkerConfig options;
    public final boolean showLogs;
    public final Priority priority;
    public final ScheduledExecutorService executor;
    public final int count;

    public Worker(WorkerConfig options, boolean showLogs, Priority priority, ScheduledExecutorService executor, int count) {
        this.options = options;
        this.showLogs = showLogs;
        this.priority = priority;
        this.executor = executor;
        this.count = count;
    }
}
