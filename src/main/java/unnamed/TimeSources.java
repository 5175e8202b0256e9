/*
 * Hands out one shared clock backed by System.currentTimeMillis; every call returns the same
 * instance.
 */
package unnamed;

/**
 * The clock that queued work reads: the system's wall clock.
 */
public final class TimeSources {
    private static final TimeSource SYSTEM = System::currentTimeMillis;

    public static TimeSource get() {
        return SYSTEM;
    }
}
