/*
 * Threads a value through transforms eagerly: each transform applies at once and wraps its output
 * in a new chain, leaving the old chain unchanged.
 */
package unnamed;

// A tracked task's steps: the input passed through its transforms, built into a future.
public final class TaskChain {
    public final Object value;

    public TaskChain(Object value) {
        this.value = value;
    }

    public final TaskChain transform(SignalTransform transform) {
        return new TaskChain(transform.apply(value));
    }

    // The steps run at once here, so the chain is done before any timeout could fire.
    public final TaskChain withTimeout(int timeoutMs) {
        return this;
    }

    public final TrackedFuture build() {
        // Wraps the final value in a TrackedFuture.
        return TrackedFuture.of(value);
    }
}
