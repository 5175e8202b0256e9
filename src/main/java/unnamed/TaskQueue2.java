/*
 * Handle for a queued entry that removes itself from its queue on request.
 */
package unnamed;

/** An entry of a queue that can take itself out. */
public interface TaskQueue2 {
    void remove();
}
