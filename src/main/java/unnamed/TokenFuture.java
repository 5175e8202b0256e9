/*
 * Lets a Guava ListenableFuture be used wherever a FutureValue is expected, forwarding every
 * future call to the wrapped one. The two static helpers wrap a future only when it is not already
 * of the needed type, so repeated wrapping never stacks layers.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

// A ListenableFuture seen as a FutureValue (as Guava's FluentFuture.from).
public final class TokenFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements FutureValue<V> {
    public TokenFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }

    /**
     * Returns the argument itself when it is already a TokenFuture, otherwise a new wrapper around
     * it.
     */
    public static TokenFuture from(ListenableFuture future) {
        return future instanceof TokenFuture ? (TokenFuture) future : new TokenFuture(future);
    }

    /**
     * The same check, made against any FutureValue rather than only TokenFuture.
     */
    public static FutureValue wrap(ListenableFuture future) {
        return future instanceof FutureValue ? (FutureValue) future : new TokenFuture(future);
    }
}
