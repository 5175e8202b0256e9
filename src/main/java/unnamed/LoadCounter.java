/*
 * Keeps a running total that can be updated from any thread; a negative n lowers it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Counts the ad loads started.
public final class LoadCounter {
    public final AtomicInteger count = new AtomicInteger();

    public final void add(int n) {
        this.count.addAndGet(n);
    }
}
