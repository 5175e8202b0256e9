/*
 * The queue is a LinkedBlockingQueue with capacity Integer.MAX_VALUE, so puts do not wait, while
 * takers block until an item arrives.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

// Holds a blocking queue of items that a worker takes from.
public class QueueHolder {
    public final BlockingQueue<QueueItem> queue = new LinkedBlockingQueue<>();
}
