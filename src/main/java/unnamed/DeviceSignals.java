/*
 * Mutable flag holder that starts false; setEnabled and a direct field write have the same effect.
 */
package unnamed;

// Whether the ads SDK collects device signals (a test-mode request turns it on).
public final class DeviceSignals {
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
