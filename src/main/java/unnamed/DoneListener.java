/*
 * A single callback, notifyDone, that a set-up step calls once it has finished.
 */
package unnamed;

// Told when a piece of set-up is done.
public interface DoneListener {
    void notifyDone();
}
