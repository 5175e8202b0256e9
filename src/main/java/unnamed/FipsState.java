/*
 * Holds the on-or-off state of a restricted mode in one process-wide instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Tink's FIPS-only switch; off unless something turns it on.
public final class FipsState {
    public static final FipsState INSTANCE = new FipsState();

    /**
     * An AtomicBoolean, so a change from one thread is seen by readers on any other thread.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);
}
