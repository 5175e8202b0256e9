/*
 * A settable future. fail completes it exceptionally and returns false if the future was already
 * done.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// The pending result of an ad load from an AdStore.
public final class LoadFuture extends AbstractFuture {
    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
