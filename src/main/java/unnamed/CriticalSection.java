/*
 * A single callback; its Object result is whatever the work run inside the transaction produces.
 */
package unnamed;

// Firebase transport's SynchronizationGuard.CriticalSection: work run inside one database transaction.
public interface CriticalSection {
    Object execute2();
}
