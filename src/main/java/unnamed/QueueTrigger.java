/*
 * The listener is an untyped, mutable field that stays null until a caller assigns it.
 */
package unnamed;

// Signals that the ads request queue has work; its listener drains the queue.
public final class QueueTrigger {
    public Object listener;
}
