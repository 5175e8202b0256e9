/*
 * Update runs only when dirty is set, and at most once for each time dirty is set.
 */
package unnamed;

// Runs its update once after a burst of changes: the scheduled run marks it dirty and dispatches.
public final class Debouncer {
    public boolean scheduled;
    public boolean dirty;
    public final Runnable update;

    public Debouncer(Runnable update) {
        this.update = update;
    }

    public final void dispatch() {
        // Clearing dirty before running lets a change made during update mark it dirty again.
        if (dirty) {
            dirty = false;
            update.run();
        }
    }
}
