/*
 * Keeps one process-wide list of registered measurement flags.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Measurement's list of registered flags (the ads FlagRegistry is another class here).
public final class MeasurementFlagRegistry {
    /**
     * A copy-on-write list, so iterators work on a snapshot and registering during iteration does
     * not throw.
     */
    public static final List REGISTERED_FLAGS = new CopyOnWriteArrayList();
}
