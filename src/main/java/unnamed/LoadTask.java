/*
 * Runs the solver on the calling worker thread and posts the answer back to the main looper, so
 * the Host is touched only on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A score screen's load off the main thread, by kind. 2: a Host's double-dummy load of a deal for
 * the played cards it was asked about; the solver's table (BoardResult) is the answer, handed to
 * the Host on the main thread (TaskRunnable kind 6).
 */
public final class LoadTask implements Runnable {
    public final PathList deal;
    public final ArrayList requested;
    public final Host host;
    public final byte kind;

    public LoadTask(PathList deal, ArrayList requested, Host host, byte kind) {
        this.deal = deal;
        this.requested = requested;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Solves the deal from index 0 and copies its tricks into a fresh list, so the posted
        // answer does not share the solver's list. This happens whatever kind holds.
        ArrayList answers = new ArrayList(BoardResult.solve(this.deal, 0).tricks);
        // A new Handler bound to the main looper is made on each run. The TaskRunnable carries the
        // host, the deal, the requested cards and the answers with kind 6.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this.host, this.deal, this.requested, answers, (byte) 6));
    }
}
