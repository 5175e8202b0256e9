/*
 * Thin wrappers over Guava's Futures: VOID is one shared completed future, and of wraps any value,
 * null included, in a new completed one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Futures that are already done.
 */
public final class ImmediateFutures {
    public static final ListenableFuture VOID = Futures.immediateVoidFuture();

    private ImmediateFutures() {
    }

    public static ListenableFuture of(Object value) {
        return Futures.immediateFuture(value);
    }
}
