/*
 * Counts events by name: each onEvent call adds one to the store's entry for the session's name,
 * and a missing entry starts at 1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CountIncrementer implements LifecycleListener {

    public final CounterStore store;

    public final Session2 event;

    public CountIncrementer(CounterStore store, Session2 event) {
        this.store = store;
        this.event = event;
    }

    @Override
    public final void onEvent() {
        Session2 event = this.event;
        CounterStore store = this.store;

        String key = event.name;

        // The get and the put are two separate steps, so the lock keeps concurrent increments made
        // under it from being lost.
        synchronized (store.lock) {

            ConcurrentHashMap counts = store.counts;

            Integer currentCount = (Integer) counts.get(key);
            counts.put(key, currentCount == null ? 1 : (currentCount.intValue() + 1));
        }
    }
}
