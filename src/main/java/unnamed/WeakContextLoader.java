/*
 * Four final fields set once, with no logic. The context is held strongly; the ad supplier sits
 * behind a WeakReference, so it may be collected and its get() may then return null.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

// Loads for an ad it holds only weakly, telling its listener.
public final class WeakContextLoader {
    public final Context context;
    public final WeakReference adSupplier;
    public final LoadListener listener;
    public final Priority priority;

    public WeakContextLoader(Context context, WeakReference adSupplier, LoadListener listener, Priority priority) {
        this.context = context;
        this.adSupplier = adSupplier;
        this.listener = listener;
        this.priority = priority;
    }
}
