/*
 * Exposes Guava's MoreExecutors.directExecutor through an InstanceProvider method reference; each
 * call returns the same shared executor.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

// The ads SDK's graph entry for the executor that runs work on the calling thread.
public final class DirectExecutorHolder {
    public static final InstanceProvider DIRECT = MoreExecutors::directExecutor;

    private DirectExecutorHolder() {
    }
}
