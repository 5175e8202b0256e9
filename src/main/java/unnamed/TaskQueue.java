/*
 * Contract for a queue that runs work one task after another and can be shut.
 */
package unnamed;

// Runs submitted tasks in order.
public interface TaskQueue {
    void submit(Runnable task);

    // Takes no more tasks.
    void close();
}
