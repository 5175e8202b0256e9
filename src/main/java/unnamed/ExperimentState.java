/*
 * Groups a package's cached flag snapshot with a volatile expiry time and an atomic invalidation
 * counter; the shared static index is created once, when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// A config package's flag state: its cached snapshot, when that expires, and how often it was invalidated.
public final class ExperimentState {
    public static final EntryIndex index = new EntryIndex();

    public boolean cached;
    public FlagLoadSnapshot snapshot;
    public final Freshness freshness = new Freshness();
    public final Stats stats = new Stats();

    public static final class Freshness {
        // Elapsed-realtime millis after which the snapshot is out of date; 0 never expires.
        public volatile long expiresAt;

        public boolean isExpired() {
            // elapsedRealtime keeps counting through deep sleep, so setting expiresAt to the
            // current value plus 60000 expires the snapshot a minute later even if the device
            // slept in between.
            return expiresAt != 0 && android.os.SystemClock.elapsedRealtime() >= expiresAt;
        }
    }

    public static final class Stats {
        public final AtomicInteger invalidations = new AtomicInteger();
    }
}
