/*
 * Solves a deal on a new background thread, then posts to the main looper, so result is written
 * only on the main thread and onReady sees it already set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Works out the reviewed deal's double-dummy table off the main thread when the review opens on a
 * trump contract, keeps it, and runs the callback on the main thread once it is ready.
 */
public final class DealSolveRunner {
    /**
     * Null until the first solve finishes.
     */
    public BoardResult result;

    public final void start(final PathList deal, final Suit2 trump, final Runnable onReady) {
        // Each call makes its own thread, so overlapping starts can finish in either order, and
        // the last one posted wins.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The board number only labels the table; the tricks do not depend on it.
                final BoardResult solved = BoardResult.solve(deal, 1);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        result = solved;
                        onReady.run();
                    }
                });
            }
        }).start();
    }
}
