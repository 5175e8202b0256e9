/*
 * Wraps one PendingQueue, typed as Object, created along with the source.
 */
package unnamed;

// An ad loader's source: the queue of calls waiting until the ad is shown full screen.
public final class PendingSource {
    public final Object pending = new PendingQueue();
}
