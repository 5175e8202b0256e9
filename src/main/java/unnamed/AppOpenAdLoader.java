/*
 * Starts an app open ad load and prepares the per-request components that load uses. loadAd checks
 * the call and fills the shared requestBuilder with the ad unit ID, app open size, request and a
 * timing Bundle. It stores the built config in an AppOpenRequestState and asks adStorage to load
 * it. The returned future is kept in loadTask, and its completion is routed to a LoadResultHandler
 * on the executor. createRequest turns a request state into a ComponentBuilder wired with context,
 * config and listeners; both methods synchronize on the loader instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public final class AppOpenAdLoader {
    public final Context context;
    public final Executor executor;
    public final Source adConfig;
    public final AdStore adStorage;
    public final Network adRequestSource;
    public final RequestConfigBuilder requestBuilder;
    public final ConfigHolder clock;
    public final FrameLayout container;
    public final AdSignals signals;
    /**
     * Future of the current load; while it is non-null, later loadAd calls return false, and
     * nothing in this class sets it back to null.
     */
    public LoadFuture loadTask;
    // Where a finished load's result is handed (TaskRunnable3 kind 23); set by whoever wires the loader.
    public AdResultSink requestSource;

    public AppOpenAdLoader(Context context, Executor executor, Source adConfig, AdStore adStorage, Network adRequestSource, RequestConfigBuilder requestBuilder, ConfigHolder clock) {
        this.context = context;
        this.executor = executor;
        this.adConfig = adConfig;
        this.adStorage = adStorage;
        this.adRequestSource = adRequestSource;
        this.requestBuilder = requestBuilder;
        this.clock = clock;
        this.container = new FrameLayout(context);
        this.signals = adConfig.newSignals();
    }

    /**
     * Returns true once a load has been started, not when it succeeds; the outcome reaches
     * listener through the LoadResultHandler attached below. Returns false for a null ad unit ID
     * or while loadTask is set.
     */
    public final synchronized boolean loadAd(Result2 result, String str, AdLoadOptions options, AdLoadListener listener) {
        AppOpenAdLoader appOpenAdLoader = this;
        // Requests that report skipsThreadCheck bypass the main-thread check entirely.
        if (!result.skipsThreadCheck()) {
            boolean threadCheckEnabled = ((Boolean) ThreadingFlags.checkLoadThread.value()).booleanValue() && ((Boolean) FlagsHolder.instance.flags.get(Flags.loadThreadCheck)).booleanValue();
            // The main-thread check applies unless it is enabled and the client version is high enough
            if (appOpenAdLoader.clock.clientVersion < ((Integer) FlagsHolder.instance.flags.get(Flags.loadThreadCheckMinVersion)).intValue() || !threadCheckEnabled) {
                AbstractStateHolder.checkOnMainThread("loadAd must be called on the main UI thread.");
            }
        }
        if (str == null) {
            int i = AdLogger.level;
            AdLogger.error("Ad unit ID should not be null for app open ad.");
            // A null ID is reported asynchronously by posting LoaderTask kind 4 to the executor,
            // so the caller gets false before that task runs.
            appOpenAdLoader.executor.execute(new LoaderTask(appOpenAdLoader, (byte) 4));
            return false;
        } else if (appOpenAdLoader.loadTask != null) {
            return false;
        } else {
            if (((Boolean) FlagsHolder.instance.flags.get(Flags.ensureInitOnLoad)).booleanValue()) {
                AdInitializer.ensureInitialized();
            }
            ClientWrapper2 trace;
            AppComponent component;
            // Tracing happens only when the flag is on and adStorage has an AppComponent;
            // otherwise trace stays null and is handed to the result handler as null.
            if (((Boolean) TracingFlags.traceLoads.value()).booleanValue() && (component = (AppComponent) appOpenAdLoader.adStorage.getComponent()) != null) {
                trace = (ClientWrapper2) component.traceProvider.get();
                trace.setFormat(7);
                trace.setRequestAgent(result.requestAgent);
                trace.setContentUrl(result.contentUrl);
            } else {
                trace = null;
            }
            Context context = appOpenAdLoader.context;
            GlobalContext.configure(context, result.testMode);
            // Device signals are switched on only when both the opt-in flag and testMode are true,
            // while GlobalContext.configure above always receives testMode.
            if (((Boolean) FlagsHolder.instance.flags.get(Flags.optInPropagation)).booleanValue() && result.testMode) {
                ((DeviceSignals) appOpenAdLoader.adConfig.deviceSignals.get()).setEnabled(true);
            }
            String apiCallKey = SignalKey.PUBLIC_API_CALL.key();
            Long l = result.requestTimestamp;
            Pair pair = new Pair(apiCallKey, l);
            String dynamiteEnterKey = SignalKey.DYNAMITE_ENTER.key();
            AdsGlobals.instance.getClass();
            // The PUBLIC_API_CALL key carries the request's own timestamp and the DYNAMITE_ENTER
            // key the current time, so both moments travel with the request config.
            Bundle timings = DynamiteLoader.bundleOf(pair, new Pair(dynamiteEnterKey, Long.valueOf(System.currentTimeMillis())));
            // requestBuilder is one shared instance overwritten on every call; because loadAd is
            // synchronized, two loads cannot interleave these assignments before build().
            RequestConfigBuilder builder = appOpenAdLoader.requestBuilder;
            builder.adUnitId = str;
            builder.adSize = AdSizes.appOpenSize();
            builder.request = result;
            builder.extras = timings;
            Session2 requestConfig = builder.build();
            final RequestTrace span = RequestTrace.create(context, RangeUtil.describe(requestConfig), 7, result);
            final AppOpenRequestState requestState = new AppOpenRequestState();
            requestState.requestConfig = requestConfig;
            appOpenAdLoader.loadTask = appOpenAdLoader.adStorage.load(new LoadRequest((byte) 10, requestState, null, false), new LoaderCallback(appOpenAdLoader, (byte) 29));
            LoadResultHandler resultHandler = new LoadResultHandler(appOpenAdLoader, listener, trace, span, requestState, (byte) 20, false);
            LoadFuture future = appOpenAdLoader.loadTask;
            // The handler gets the same trace, span and request state as the load, and
            // FutureCallbackRunner hands it the future's result on the executor once loadTask
            // completes.
            FutureCallbackRunner completionListener = new FutureCallbackRunner(future, resultHandler, (byte) 0);
            future.addListener(completionListener, appOpenAdLoader.executor);
            return true;
        }
    }

    /**
     * Expects an AppOpenRequestState, or the cast throws ClassCastException. Returns an unbuilt
     * ComponentBuilder on adConfig.core whose context module holds this loader's context and the
     * state's request config; the reducedListeners flag picks the listener set.
     */
    public final synchronized ComponentBuilder createRequest(RequestState state) {
        AppOpenRequestState requestState = (AppOpenRequestState) state;
        FlagsHolder registry = FlagsHolder.instance;
        // Reduced path: adRequestSource itself is registered, only as event and load listener,
        // with callbacks run on executor.
        if (((Boolean) registry.flags.get(Flags.reducedListeners)).booleanValue()) {
            ContextConfig contextConfig = new ContextConfig();
            contextConfig.context = this.context;
            contextConfig.requestConfig = requestState.requestConfig;
            ScoresBinding binding = new ScoresBinding(contextConfig);
            ListenerSetBuilder listenerBuilder = new ListenerSetBuilder();
            Network source = this.adRequestSource;
            Executor executor = this.executor;
            ListenerWrapper entry = new ListenerWrapper(executor, source);
            listenerBuilder.eventListeners.add(entry);
            listenerBuilder.addLoadListener(source, executor);
            ListenerSet listeners = new ListenerSet(listenerBuilder);
            Source adSource = this.adConfig;
            ComponentBuilder componentBuilder = new ComponentBuilder(adSource.core, (byte) 0);
            componentBuilder.contextModule = binding;
            componentBuilder.listenerModule = listeners;
            return componentBuilder;
        }
        // Full path: a new Network sharing the parent's adLoader and delegating to it is
        // registered as ad, click, impression, app event, event and load listener, and is also the
        // listener set's source.
        Network parent = this.adRequestSource;
        Network network = new Network(parent.adLoader);
        network.delegate = parent;
        ListenerSetBuilder listenerBuilder = new ListenerSetBuilder();
        Executor executor = this.executor;
        listenerBuilder.addAdListener(network, executor);
        listenerBuilder.clickListeners.add(new ListenerWrapper(executor, network));
        listenerBuilder.impressionListeners.add(new ListenerWrapper(executor, network));
        listenerBuilder.appEventListeners.add(new ListenerWrapper(executor, network));
        listenerBuilder.eventListeners.add(new ListenerWrapper(executor, network));
        listenerBuilder.addLoadListener(network, executor);
        listenerBuilder.source = network;
        ContextConfig contextConfig = new ContextConfig();
        contextConfig.context = this.context;
        contextConfig.requestConfig = requestState.requestConfig;
        ScoresBinding scoresBinding = new ScoresBinding(contextConfig);
        ListenerSet listeners = new ListenerSet(listenerBuilder);
        Source adSource = this.adConfig;
        ComponentBuilder componentBuilder = new ComponentBuilder(adSource.core, (byte) 0);
        componentBuilder.contextModule = scoresBinding;
        componentBuilder.listenerModule = listeners;
        return componentBuilder;
    }
}
