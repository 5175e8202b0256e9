/*
 * Two callbacks: one gets the SignalsPayload on success, the other a message string on failure.
 */
package unnamed;

/** Hears when the collected signals are ready, or why collecting them failed. */
public interface SignalsListener {
    void onSignals(SignalsPayload payload);

    void onSignalsFailure(String message);
}
