/*
 * Its one callback receives the finished task itself, so the listener can read its result or
 * failure.
 */
package unnamed;

/**
 * Play services' task completion listener as BitSetHolder's task await receives it (the other
 * CompletionListener users take other task types).
 */
public interface CompletionListener2 {
    void onComplete(PendingTask task);
}
