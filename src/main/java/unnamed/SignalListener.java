/*
 * A failure reaches this listener only as a message string, so the original throwable is not
 * available to it.
 */
package unnamed;

// Told the outcome of a signal generation: the signals, or the failure's message.
public interface SignalListener {
    void onReady(Object result);

    void onFailure(String message);
}
