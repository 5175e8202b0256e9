/*
 * A single no-argument method; what a refresh does is left to implementers.
 */
package unnamed;

// Something a posted task refreshes (TaskRunnable4 kind 17).
public interface Refreshable {
    void refresh();
}
