/*
 * Caches one RoundScore; bind either reports the cached result at once or starts a new thread that
 * runs AnalysisRunnable with this holder.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The hand's result had the AI played it from the table's auction: the engine plays the deal off
 * the main thread (AnalysisRunnable) and the result is kept here for the score screens.
 */
public final class ResultHolder {
    public RoundScore result;

    // Asks once; a result already here is handed on at once.
    public final void bind(ConfigEntry2 board, PathList deal, ArrayList calls, Contract contract, Runnable onDone) {
        // When a result is cached, onDone runs at once on the caller's thread; otherwise
        // AnalysisRunnable decides when it runs. The contract argument is not passed on.
        if (result != null) {
            onDone.run();
            return;
        }
        new Thread(new AnalysisRunnable(this, board, deal, calls, onDone)).start();
    }
}
