/*
 * Bundles a session's scheduled executor, two priorities, a context worker and a lazy error
 * reporter, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// An ads session's service: its executors, context worker and the lazily made error reporter.
public final class SessionService {
    public final ScheduledExecutorService executor;
    public final Priority ioPriority;
    public final Priority computePriority;
    public final ContextWorker worker;
    public final Lazy3 errorReporter;
    public final byte kind;

    /**
     * Fields are stored as given with no checks; ioPriority and computePriority share a type, so
     * swapping them still compiles.
     */
    public SessionService(ScheduledExecutorService executor, Priority ioPriority, Priority computePriority,
            ContextWorker worker, Lazy3 errorReporter, byte kind) {
        this.executor = executor;
        this.ioPriority = ioPriority;
        this.computePriority = computePriority;
        this.worker = worker;
        this.errorReporter = errorReporter;
        this.kind = kind;
    }
}
