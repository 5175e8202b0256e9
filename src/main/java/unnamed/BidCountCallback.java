/*
 * A Runnable that stores a list of counts in the ring's map, under a key built from the deal and
 * contract, and then runs the follow-up.
 */
package unnamed;

import java.util.List;

// On the main thread: keeps the tricks each side takes and runs the screen's update.
public final class BidCountCallback implements Runnable {
    public final TaskRing ring;
    public final PathList deal;
    public final Contract contract;
    public final List<Integer> counts;
    public final Runnable onDone;

    public BidCountCallback(TaskRing ring, PathList deal, Contract contract, List<Integer> counts, Runnable onDone) {
        this.ring = ring;
        this.deal = deal;
        this.contract = contract;
        this.counts = counts;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        // Stored before onDone runs, so the follow-up already finds the counts. A second run for
        // the same deal and contract replaces the earlier list.
        ring.counts.put(TaskRing.key(deal, contract), counts);
        onDone.run();
    }
}
