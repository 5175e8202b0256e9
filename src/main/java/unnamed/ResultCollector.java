package unnamed;

import java.util.ArrayList;

/**
 * Gathers the outcomes of a batch of pending results; finish marks the batch complete.
 */
public final class ResultCollector {
    public final ArrayList results = new ArrayList();
    public boolean finished;

    public final synchronized void add(PendingResult result) {
        this.results.add(result);
    }

    public final synchronized void finish() {
        this.finished = true;
    }
}
