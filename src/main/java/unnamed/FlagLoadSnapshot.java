/*
 * Keeps a config load's result with a flag that marks it stale.
 */
package unnamed;

// A config package's flags as last loaded: the load's result, and whether it was marked stale.
public final class FlagLoadSnapshot {
    public final Object result;
    /**
     * volatile, so a stale mark set by one thread is seen by readers on other threads without a
     * lock.
     */
    public volatile boolean stale;

    public FlagLoadSnapshot(Object result) {
        this.result = result;
    }
}
