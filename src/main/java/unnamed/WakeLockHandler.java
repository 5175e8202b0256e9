/*
 * Stores the module as one final Object reference and defines no behaviour of its own.
 */
package unnamed;

// Releases a player's wake lock through the module that holds it.
public final class WakeLockHandler {
    public final Object wakeLockModule;

    public WakeLockHandler(Object wakeLockModule) {
        this.wakeLockModule = wakeLockModule;
    }
}
