/*
 * Pairs a SerialExecutor with a running flag that starts false; no code in this class changes it.
 */
package unnamed;

/**
 * Runs batches of work on its serial executor; running is set while a batch is under way.
 */
public final class BatchRunner {
    public final SerialExecutor executor;
    public boolean running;

    public BatchRunner(SerialExecutor executor) {
        this.executor = executor;
    }
}
