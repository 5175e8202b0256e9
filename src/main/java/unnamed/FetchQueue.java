/*
 * Collects fetch requests in a list that is changed only while the lock is held.
 */
package unnamed;

import java.util.LinkedList;

// The content fetch requests waiting to be sent, under its lock.
public class FetchQueue {
    public final Object lock = new Object();
    /**
     * The list is typed as Object, so each use must cast it back to LinkedList.
     */
    public final Object queue = new LinkedList();

    public void submit(ContentFetchRequest request) {
        // Adds happen only under lock, so concurrent submits do not corrupt the list; a reader
        // must take the same lock.
        synchronized (lock) {
            ((LinkedList) queue).add(request);
        }
    }
}
