/*
 * Creates each thread from the default factory and renames it with a fixed prefix plus the shared
 * counter's next value, so names continue from that value across every factory sharing the
 * counter; kind is unused.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

// Crashlytics' executor thread factory: default threads named with a running count.
public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicLong counter;
    public final byte kind;

    public CountingThreadFactory(AtomicLong counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + counter.getAndIncrement());
        return thread;
    }
}
