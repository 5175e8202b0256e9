/*
 * Runs the completion only if the table still lists this object in pendingCallbacks. A second run,
 * or a run after the table dropped it, does nothing.
 */
package unnamed;

import com.briteren.android.cards.layout.BaseCardTableLayout;

/**
 * A table animation's completion: runs it once, and only while the table still holds it among its
 * pending callbacks.
 */
public final class PendingAnimation implements Runnable {
    public final BaseCardTableLayout table;
    public final Runnable completion;
    // The callers' kind byte; 2 is the only kind they use.
    public final byte kind;

    public PendingAnimation(BaseCardTableLayout table, Runnable completion, byte kind) {
        this.table = table;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // remove returns true only when the entry was present, so checking and removing happen in
        // one step.
        if (this.table.pendingCallbacks.remove(this)) {
            this.completion.run();
        }
    }
}
