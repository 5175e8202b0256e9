/*
 * Wraps a runner in a thread named "GameRunner"; the thread is made here but started and
 * interrupted through the thread field.
 */
package unnamed;

/**
 * The thread a GameRunner runs on; the play screen starts it once the table is ready and
 * interrupts it when the view goes.
 */
public final class GameWorker {
    public final Thread thread;

    public GameWorker(Runnable runner) {
        thread = new Thread(runner, "GameRunner");
    }
}
