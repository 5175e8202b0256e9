/*
 * Packs five captured objects and a mode byte into one asynchronous transform, and createResult
 * unpacks them by mode. Mode 0 ignores its input. It builds a browser view intent for a Uri, wires
 * an overlay component around it, fills a result slot with the overlay parcel, reports an event
 * and returns an already completed future. Any other mode treats the input as an optional service
 * bundle: it hands work to a writer, reuses a matching pending preload, or rewrites the request
 * before delegating to the loader. The constructor's argument order differs from field order, so
 * obj5 lands in fallback, not primary.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayDeque;

public final class AsyncResultSupplier implements AsyncTransform {
    /**
     * Selects the branch in createResult: 0 is the overlay path, and every other value takes the
     * loading path.
     */
    public final byte mode;
    public final Object owner;
    public final Object fallback;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public AsyncResultSupplier(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.mode = b;
        this.owner = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.fallback = obj5;
    }

    @Override
    public final ResultFuture createResult(Object obj) {
        ResultFuture v;
        switch (this.mode) {
            case 0:
                AdClickHandler handler = (AdClickHandler) this.owner;
                Uri uri = (Uri) this.primary;
                Client client = (Client) this.secondary;
                Config config = (Config) this.tertiary;
                Session session = (Session) this.fallback;
                try {
                    // A builder made with byte 0 takes its default branch, so the intent starts as
                    // a view action with instant apps enabled; the payload of the built holder is
                    // that intent, and the Uri is set on it afterwards.
                    Intent intent = (Intent) new CustomTabsIntentBuilder((byte) 0).buildLaunchRequest().payload;
                    intent.setData(uri);
                    IntentWrapper intentWrapper = new IntentWrapper(intent, null);
                    // The slot is created empty and handed to the module binding before the parcel
                    // exists, so the binding holds a reference that is only filled by the set call
                    // below.
                    ResultSlot resultSlot = new ResultSlot();
                    ComponentGraph graph = (ComponentGraph) handler.graph;
                    ArgsHolder args = new ArgsHolder(client, config, null);
                    ModuleBinding binding = new ModuleBinding(new ArgsHolder(handler, resultSlot, config, (byte) 20, false), null, (byte) 1);
                    OverlayComponent component = new OverlayComponent(graph.primary, graph.secondary, args, binding);
                    // The parcel needs the event forwarder produced by the component, so the slot
                    // can only be filled after the component is built; the session id is passed
                    // through unchanged.
                    resultSlot.set(new AdOverlayInfoParcel(intentWrapper, null, (EventForwarderImplementation) component.listenerProvider.provide(), null, new ConfigHolder(0, 0, false), null, null, session.sessionId));
                    ((EventReporter) handler.reporter).report(2, 3);
                    // The returned future is already complete; no work is deferred here.
                    v = FutureUtils.completed(component.produce());
                    return v;
                } catch (Throwable th) {
                    // Runs the error-level check and then rethrows the same throwable unchanged,
                    // so the caller still sees the original failure.
                    int defaultLevel = Logger.defaultLevel;
                    Logger.checkErrorLevel();
                    throw th;
                }
            default:
                ToastManager toastManager = (ToastManager) this.owner;
                LoadRequest request = (LoadRequest) this.primary;
                LoadState state = (LoadState) this.secondary;
                LoadOptions options = (LoadOptions) this.tertiary;
                LoadCallback callback = (LoadCallback) this.fallback;
                // A null bundle skips all preload handling and goes straight to the loader with
                // the original request and callback.
                ServiceBundle bundle = (ServiceBundle) obj;
                if (bundle != null) {
                    // A copy of the current state carrying bundle.first, the same value the
                    // pending entry's cache key is compared with below.
                    LoadState newState = new LoadState(state.options, state.request, state.tracker, state.key, state.executor, state.clock, bundle.first);
                    ConfigWriter writer = bundle.third;
                    // With a writer present, the new state is queued and the writer path replaces
                    // the loader call entirely; the current callback is cleared first.
                    if (writer != null) {
                        toastManager.currentCallback = null;
                        ServiceConnector connector = (ServiceConnector) toastManager.connector;
                        // The connector's queue is only touched under the connector's monitor,
                        // both here and at the later add.
                        synchronized (connector) {
                            ((ArrayDeque) connector.queue).add(newState);
                        }
                        return toastManager.startWith(writer, request);
                    }
                    ServiceConnector connector2 = (ServiceConnector) toastManager.connector;
                    PreloadFuture reused;
                    synchronized (connector2) {
                        // Sets the connector state to 2 before looking for a reusable pending
                        // entry, all under the same lock.
                        connector2.state = 2;
                        PreloadEntry entry;
                        synchronized (connector2) {
                            entry = (PreloadEntry) connector2.pendingEntry;
                        }
                        if (entry == null) {
                            reused = null;
                        } else {
                            // An entry is reused only if it is neither cancelled nor claimed and
                            // its cache key equals bundle.first; claiming it under the entry's
                            // lock means two callers cannot both take the same result.
                            synchronized (entry) {
                                reused = null;
                                if (!entry.cancelled && !entry.claimed) {
                                    SignalKey previousKey = ((LoadState) entry.state).cacheKey;
                                    if (previousKey != null && previousKey.equals(bundle.first)) {
                                        entry.claimed = true;
                                        reused = (PreloadFuture) entry.result;
                                    }
                                }
                            }
                        }
                    }
                    // A reused preload is chained through a mapper on the manager's executor
                    // instead of starting a new load.
                    if (reused != null) {
                        toastManager.currentCallback = null;
                        return FutureUtils.chain(reused, new ResultMapper(toastManager, (byte) 11), (TaskExecutor) toastManager.executor);
                    }
                    synchronized (connector2) {
                        ((ArrayDeque) connector2.queue).add(newState);
                    }
                    // Without a reusable entry, the state is queued and the request is rebuilt
                    // from the old source and bundle.second, so the loader sees the bundle's data.
                    request = new LoadRequest((byte) 10, (SourceInfo) request.source, bundle.second, false);
                }
                ResultFuture future = ((Loader) toastManager.loader).load(request, options, callback);
                // The callback is recorded only after load returns, so a load that throws leaves
                // the previous value in place.
                toastManager.currentCallback = callback;
                return future;
        }
    }
}
