/*
 * record is synchronized on the tracker. A later record for the same id overwrites the earlier
 * time.
 */
package unnamed;

import java.util.HashMap;

/**
 * Remembers, per ad unit id, when it last loaded.
 */
public final class LoadTimeTracker {
    public final HashMap<String, Long> loadTimes = new HashMap<>();

    public final synchronized void record(long timeMillis, String adUnitId) {
        loadTimes.put(adUnitId, timeMillis);
    }
}
