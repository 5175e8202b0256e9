/*
 * Holds five final fields set once in the constructor and defines no behavior. options is an
 * untyped Object, so its real type is fixed only where it is read.
 */
package unnamed;

import android.content.Context;

// The ads SDK's signals client: what it is built with; it collects nothing here (no signal is sent).
public final class SignalsClient {
    public final Context context;
    public final Object options;
    public final HandView entry;
    public final CallbackSet callbacks;
    public final MainThreadScheduler scheduler;

    public SignalsClient(Context context, Object options, HandView entry, CallbackSet callbacks, MainThreadScheduler scheduler) {
        this.context = context;
        this.options = options;
        this.entry = entry;
        this.callbacks = callbacks;
        this.scheduler = scheduler;
    }
}
