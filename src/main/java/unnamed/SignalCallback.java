/*
 * Adapts Guava's FutureCallback to a SignalListener. A success hands the result on unchanged, and
 * a failure hands on only the throwable's message.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

// Passes a signal generation's outcome on to its listener.
public class SignalCallback implements FutureCallback<Object> {
    public final SignalListener listener;
    public final byte kind;

    public SignalCallback(SignalListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        listener.onReady(result);
    }

    @Override
    public void onFailure(Throwable error) {
        // getMessage may be null, and then the listener receives null.
        listener.onFailure(error.getMessage());
    }
}
