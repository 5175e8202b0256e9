/*
 * One-method callback that receives a plain int index.
 */
package unnamed;

// Told of an index (TaskRunnable2 kind 0 posts it for its target).
public interface IndexListener {
    void onIndex(int index);
}
