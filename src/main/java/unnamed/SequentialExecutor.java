/*
 * Holds state only, with no methods: a task deque, a worker state that starts IDLE, and a count of
 * worker takeovers, all public and mutable.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * An executor that runs its queued tasks one at a time, in order, on one worker
 * ({@link SequentialTask} kind 13 drains the queue). Both the queue and the state are guarded by
 * the queue's lock.
 */
public final class SequentialExecutor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque queue = new ArrayDeque();
    public WorkerState state = WorkerState.IDLE;
    // how many times a worker has taken over the queue
    public long workerRunCount;
}
