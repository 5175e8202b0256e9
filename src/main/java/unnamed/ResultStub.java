/*
 * A Binder holding a callback and a kind; no method here overrides Binder's transaction handling.
 */
package unnamed;

import android.os.Binder;

// The binder a remote service answers a call through; the answer goes to the callback.
public final class ResultStub extends Binder {
    public final ResultCallback callback;
    public final byte kind;

    public ResultStub(ResultCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
