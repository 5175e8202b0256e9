/*
 * One call that moves to the step given by its index.
 */
package unnamed;

// Moves to a numbered step (TaskRunnable2 kind 7 moves to the step after its index).
public interface Stepper {
    void goTo(int step);
}
