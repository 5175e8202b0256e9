/*
 * registerWith casts the listener to SignalsListener and passes it the stored message. A listener
 * of any other type throws ClassCastException.
 */
package unnamed;

/** Tells each listener of a set that collecting the signals failed, with the failure's message. */
public final class SignalsFailureNotice implements Registrar {
    public final String message;

    public SignalsFailureNotice(String message) {
        this.message = message;
    }

    @Override
    public final void registerWith(Object listener) {
        ((SignalsListener) listener).onSignalsFailure(message);
    }
}
