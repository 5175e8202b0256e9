/*
 * PENDING is backed by ConcurrentHashMap, so threads can add and remove tasks without locking, but
 * null elements are refused.
 */
package unnamed;

/** Applied to each listener of a listener set. */
public interface Registrar {
    // The tasks registered and not yet finished; each leaves when it ends.
    java.util.Set PENDING = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());

    void registerWith(Object listener);
}
