/*
 * Builds every shared executor once, when the class is first loaded; nothing here shuts any of
 * them down.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The ads SDK's shared executors, each a listening decorator over a thread pool.
public final class Priorities {
    /**
     * A cached pool makes a thread on demand and reuses idle ones, so these pools have no upper
     * bound on threads.
     */
    public static final Priority ioPriority = new Priority(Executors.newCachedThreadPool());
    public static final Priority computePriority = new Priority(Executors.newCachedThreadPool());
    public static final Priority DEFAULT = new Priority(Executors.newCachedThreadPool());
    // Callbacks run on the thread that completes the work.
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
    // the executor signal results are mapped on: the default pool
    public static final Executor executor = DEFAULT;
    public static final Executor2 defaultExecutor = new Executor2(1);
    // request priorities (the cache and token providers pick one by flag) and the pool for blocking work
    public static final Priority HIGH = new Priority(Executors.newCachedThreadPool());
    public static final Priority NORMAL = new Priority(Executors.newCachedThreadPool());
    /**
     * A single thread, so LOW tasks run one at a time in the order submitted.
     */
    public static final Priority LOW = new Priority(Executors.newSingleThreadExecutor());
    /**
     * A bare pool, not wrapped in Priority, so its submit returns plain Futures rather than
     * ListenableFutures.
     */
    public static final ExecutorService BLOCKING = Executors.newCachedThreadPool();
}
