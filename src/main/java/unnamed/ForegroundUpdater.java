/*
 * Holds one worker reference, set at construction and read directly from the public field.
 */
package unnamed;

import androidx.work.ListenableWorker;

/** Asks a running worker for its foreground info (SequentialTask kind 16). */
public final class ForegroundUpdater {
    public final ListenableWorker worker;

    public ForegroundUpdater(ListenableWorker worker) {
        this.worker = worker;
    }
}
