/*
 * Exposes AbstractFuture's protected set and setException; as with AbstractFuture, only the first
 * completion takes effect.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// A future its producer completes through onSuccess or onFailure.
public class ResultFuture extends AbstractFuture {
    public final void onSuccess(Object value) {
        set(value);
    }

    public final void onFailure(Throwable error) {
        setException(error);
    }
}
