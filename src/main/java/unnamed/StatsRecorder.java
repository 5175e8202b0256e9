/*
 * Keeps the last millisecond timing per name in one shared map.
 */
package unnamed;

import java.util.HashMap;

// The ads SDK's timing stats (name -> last milliseconds); they are kept, not sent.
public final class StatsRecorder {
    /**
     * Written under record's class lock; a later record under the same name overwrites the earlier
     * value.
     */
    public static final HashMap<String, Long> LAST = new HashMap<>();

    public static synchronized void record(Storage storage, String name, long millis) {
        LAST.put(name, millis);
    }
}
