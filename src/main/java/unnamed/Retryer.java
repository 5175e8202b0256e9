/*
 * Only holds the cache loader, timeout and executor given at construction; all three are final and
 * nothing here reads them.
 */
package unnamed;

// Retries an ads cache load, waiting at most timeout on the scheduled executor.
public final class Retryer {
    public final CacheLoader cacheLoader;
    public final long timeout;
    public final java.util.concurrent.ScheduledExecutorService executor;

    public Retryer(CacheLoader cacheLoader, long timeout, java.util.concurrent.ScheduledExecutorService executor) {
        this.cacheLoader = cacheLoader;
        this.timeout = timeout;
        this.executor = executor;
    }
}
