/*
 * One-method callback that takes a plain int index.
 */
package unnamed;

// Handles an index posted to it (TaskRunnable2 kind 2).
public interface IndexHandler {
    void handleIndex(int index);
}
