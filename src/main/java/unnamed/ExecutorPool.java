/*
 * The method reference runs each submitted task synchronously on the calling thread.
 */
package unnamed;

// The ads SDK's shared executor; no ad work runs here, so its steps run on the calling thread.
public final class ExecutorPool {
    public static final TaskExecutor shared = Runnable::run;
}
