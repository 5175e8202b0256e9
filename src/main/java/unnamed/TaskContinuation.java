/*
 * Deferred action that passes two values and a kind byte straight to its base class.
 */
package unnamed;

public final class TaskContinuation extends DeferredAction {
    public TaskContinuation(Object first, Object second, byte kind) {
        super(first, second, kind);
    }
}
