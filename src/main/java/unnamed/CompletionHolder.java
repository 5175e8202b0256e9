/*
 * Keeps a fixed CompletionSink reference, and whoever holds it completes that sink once.
 */
package unnamed;

/** Holds the task completion a database write reports to. */
public final class CompletionHolder {
    public final CompletionSink completion;

    public CompletionHolder(CompletionSink completion) {
        this.completion = completion;
    }
}
