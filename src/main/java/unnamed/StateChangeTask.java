/*
 * Captures a callback and an int state when built, then passes that same state to onStateChanged
 * when run. The value is fixed at construction, so later changes are not seen.
 */
package unnamed;

// Hands a state change to the callback when the main looper runs it.
public final class StateChangeTask implements Runnable {
    private final ValidationConfig callback;
    private final int state;

    public StateChangeTask(ValidationConfig callback, int state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        callback.onStateChanged(state);
    }
}
