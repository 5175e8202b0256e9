/*
 * DEFAULT forwards each task to a cached pool, which creates threads on demand and reuses idle
 * ones.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

// The ads SDK's background executor.
public final class BackgroundExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    public static final TaskExecutor DEFAULT = POOL::execute;
}
