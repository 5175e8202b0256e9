/*
 * One method that may throw AdapterInvocationException; the enabled switch and the listener come
 * from the caller.
 */
package unnamed;

import android.content.Context;

/**
 * A mediation adapter that is set up, and shows its ad, when initialize is called.
 */
public interface InitializableAdapter {
    void initialize(boolean enabled, Context context, AdListenerProxy listener) throws AdapterInvocationException;
}
