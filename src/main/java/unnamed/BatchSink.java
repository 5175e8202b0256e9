/*
 * A single-method callback that takes each collected list; each implementation decides what
 * delivering it means.
 */
package unnamed;

import java.util.List;

// Receives each batch a BatchWorker collects.
public interface BatchSink {
    void deliver(List batch);
}
