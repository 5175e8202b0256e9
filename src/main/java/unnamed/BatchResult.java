/*
 * Wraps a list of futures, keeping the given list itself rather than a copy.
 */
package unnamed;

import java.util.List;

/**
 * A batch of work: the futures to run one after another.
 */
public final class BatchResult {
    public final List futures;

    public BatchResult(List futures) {
        this.futures = futures;
    }
}
