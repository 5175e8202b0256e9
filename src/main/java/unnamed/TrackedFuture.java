/*
 * A Guava AbstractFuture of Object that completes with the value of a TaskChain.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// The future a TaskChain builds; it completes with the chain's value.
public final class TrackedFuture extends AbstractFuture<Object> {
    /**
     * Returns a future that is already done, so get() returns the value at once and listeners run
     * as soon as they are added.
     */
    public static TrackedFuture of(Object value) {
        TrackedFuture future = new TrackedFuture();
        future.set(value);
        return future;
    }
}
