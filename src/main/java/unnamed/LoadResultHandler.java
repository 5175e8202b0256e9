/*
 * Receives a load future's outcome. On success or failure it first clears the loader's loadTask
 * under the loader's lock, then tells the listener.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

// Ends an app open load: the loader may load again, and the listener is told the outcome.
public final class LoadResultHandler implements FutureCallback {
    public final AppOpenAdLoader loader;
    public final AdLoadListener listener;
    public final ClientWrapper2 trace;
    public final RequestTrace span;
    public final AppOpenRequestState requestState;
    public final byte kind;
    public final boolean flag;

    public LoadResultHandler(AppOpenAdLoader loader, AdLoadListener listener, ClientWrapper2 trace, RequestTrace span,
            AppOpenRequestState requestState, byte kind, boolean flag) {
        this.loader = loader;
        this.listener = listener;
        this.trace = trace;
        this.span = span;
        this.requestState = requestState;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(Object result) {
        // The slot is cleared while holding the loader's monitor, and the listener is told only
        // after leaving it, so listener code never runs with the loader locked.
        synchronized (loader) {
            loader.loadTask = null;
        }
        listener.onLoaded();
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (loader) {
            loader.loadTask = null;
        }
        // The failure's Throwable is passed to the listener unchanged.
        listener.onLoadFailed(error);
    }
}
