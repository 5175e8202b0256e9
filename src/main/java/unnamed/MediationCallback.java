/*
 * Wraps the listener that a loaded mediation ad's events are sent to.
 */
package unnamed;

/**
 * The callback a loaded mediation ad reports its events to.
 */
public final class MediationCallback {
    public final MediationListener listener;

    public MediationCallback(MediationListener listener) {
        this.listener = listener;
    }
}
