/*
 * run hands null to the sink's setResult every time it runs, whichever kind it was built with,
 * because kind is never read.
 */
package unnamed;

/**
 * Run on a task source's executor for a task completion (kind 24): once the executor gets to it,
 * the task is complete, with no result. The first commit holds no other body for it.
 */
public final class SinkTask implements Runnable {
    public final CompletionSink sink;
    public final byte kind;

    public SinkTask(CompletionSink sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Consumers of this sink get null as the result, so they must not expect a value from it.
        sink.setResult(null);
    }
}
