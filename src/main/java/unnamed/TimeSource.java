/*
 * Millisecond clock contract, plus a static shortcut to the shared clock.
 */
package unnamed;

/**
 * A clock that gives the current time in milliseconds.
 */
public interface TimeSource {
    long millis();

    // The wall clock's time now, as the system clock gives it.
    static long now() {
        // Goes through TimeSources, so every caller reads the same shared clock.
        return TimeSources.get().millis();
    }
}
