/*
 * Widens AbstractFuture's protected completion methods to public and adds complete as another name
 * for set.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future whose outcome is set from outside: a value, an exception, or another future's outcome. */
public class SettableResult extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        // Like AbstractFuture.set, returns false and changes nothing if the future already
        // completed, was cancelled or awaits another future.
        return super.set(value);
    }

    // Completes with the value (as set).
    public final boolean complete(Object value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        // Once the given future is adopted, later set and setException calls return false.
        return super.setFuture(future);
    }
}
