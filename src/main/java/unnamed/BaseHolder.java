package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future whose value is set by the code that computes it.
 */
public abstract class BaseHolder extends AbstractFuture<Object> {
}
