/*
 * Each tree starts with its own new TransactionRunner, held in a field that can be replaced.
 */
package unnamed;

// A tree of stored events, read through its transaction runner.
public class EventTree {
    public Object runner = new TransactionRunner();
}
