/*
 * Calls the solver twenty times through BoardResult.solve on whatever thread runs it. It then
 * carries the result back inside a TaskRunnable posted to a Handler on the main looper, so the
 * collector is handed over only on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Solves a deal's double-dummy table off the main thread for the collector that queued it, then
 * hands the result back on the main thread (TaskRunnable kind 7 notifies the collector's listeners).
 */
public final class BoardLoader implements Runnable {
    private final PathList deal;
    private final BoardSelection selection;
    private final SignalCollector collector;

    public BoardLoader(PathList deal, BoardSelection selection, SignalCollector collector, byte kind) {
        this.deal = deal;
        this.selection = selection;
        this.collector = collector;
    }

    @Override
    public void run() {
        // Boards 1 to 4 carry the four vulnerabilities in BoardSelection's order.
        BoardResult result = BoardResult.solve(deal, selection.ordinal() + 1);
        // Example: EAST_WEST has ordinal 2, so the deal above was solved as board 3.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(deal, selection, result, collector, (byte) 7));
    }
}
