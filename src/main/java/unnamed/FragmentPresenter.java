/*
 * Has one abstract method, so an implementation can be written as a lambda.
 */
package unnamed;

// Something a posted task reloads (TaskRunnable4 kind 9).
public interface FragmentPresenter {
    void reload();
}
