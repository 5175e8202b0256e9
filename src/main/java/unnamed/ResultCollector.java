/*
 * Accumulates pending results in a list next to a finished flag, and both are changed only under
 * the object's monitor.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Gathers the outcomes of a batch of pending results; finish marks the batch complete.
 */
public final class ResultCollector {
    public final ArrayList results = new ArrayList();
    public ResultHandler handler;
    public Object wrapper;

    public ResultCollector() {
    }

    /**
     * The handler and wrapper are only stored; neither add nor finish calls them.
     */
    public ResultCollector(ResultHandler handler, Object wrapper) {
        this.handler = handler;
        this.wrapper = wrapper;
    }
    public boolean finished;

    public final synchronized void add(PendingResult result) {
        this.results.add(result);
    }

    /**
     * Does not stop add: results can still be appended after finish.
     */
    public final synchronized void finish() {
        this.finished = true;
    }
}
