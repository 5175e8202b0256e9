/*
 * A single query, isActive; nothing here can change its answer.
 */
package unnamed;

/**
 * Something that is active or not (a job, a lifecycle): DeferredAction's kind 0 runs one action
 * or the other by it.
 */
public interface StateCheck {
    boolean isActive();
}
