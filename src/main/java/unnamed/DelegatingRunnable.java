/*
 * Wraps a completion Runnable. For kind 17 with a DepartureAnimation owner, it first removes all
 * of that animation's entries; for every kind it then runs the completion.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs a table animation's next step. Kinds 6 and 8 (take-trick, shuffle) run the completion;
 * kind 17 first hands a finished departure's cards back to their new hand, then runs the
 * completion.
 */
public final class DelegatingRunnable implements Runnable {
    public final Object owner;
    public final Runnable completion;
    public final byte kind;

    public DelegatingRunnable(Object owner, Runnable completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 17 && this.owner != null) {
            DepartureAnimation departure = (DepartureAnimation) this.owner;
            // A copy keeps the argument fixed while removeEntries rebuilds the entry list. With
            // every entry removed, the departure also drops out of its source's list.
            departure.removeEntries(new ArrayList(departure.entries));
        }
        this.completion.run();
    }
}
