/*
 * An AsyncFunction that ignores target and kind and wraps its input in a future that has already
 * completed.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// A step of an ads future chain (a tag switch over its kind); a kind with no step of its own passes the value on.
public class ResultMapper implements AsyncFunction {
    public final Object target;
    public final byte kind;

    public ResultMapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        // Passing the input through unchanged keeps a chain going: the next step sees the same
        // value, null included, with no delay.
        return Futures.immediateFuture(input);
    }
}
