/*
 * One-method contract: flush asks the implementation to persist whatever writes it has buffered.
 */
package unnamed;

// A store holding writes that are not yet saved.
public interface PendingStore {
    void flush();
}
