/*
 * Mutable holder of the providers, factories and constants a service graph reads from. Every field
 * is public and starts null. No code in this class assigns any of them, so each stays null until
 * something outside sets it. Most entries are Suppliers; a few are typed factories or holders, and
 * parent lets one module point at another. Besides the fields, the class offers the executor ad
 * callbacks use, fresh signal objects, and a subscribe that does nothing. Neither constructor sets
 * a field.
 */
package unnamed;

// The ads SDK's app-wide module: the outside entries ServiceRegistry's graph draws on.
public final class Source {
    /**
     * The fields keep no invariant among themselves: each can be assigned, replaced or left null
     * on its own, since there are no setters or checks.
     */
    public Supplier backgroundProvider;
    public InstanceHolder contextProvider;
    public Supplier loaderProvider;
    public CommandFactory commandSource;
    public Supplier configProvider;
    public Supplier deviceTierProvider;
    public Supplier registryProvider;
    public InstanceHolder appInfoProvider;
    public CommandFactory settingsProvider;
    public Supplier timeProvider;
    public Supplier debugSettingsProvider;
    public Supplier stateProvider;
    public Supplier channelProvider;
    public ConstantProvider bindingConstant;
    public Supplier clientSource;
    public Supplier moduleProvider;
    public Supplier executorProvider;
    public Supplier optionsProvider;
    public Supplier environmentProvider;
    public ContextFactory appMeasurementFactory;
    public Supplier renderInBrowserProvider;
    public Supplier flagProvider;
    public Supplier queueProvider;
    public Supplier signalProvider;
    public Supplier cacheProvider;
    public Supplier requestProvider;
    public Supplier eventProvider;
    public RequestFactory requestFactory;
    public Supplier responseProvider;
    public Supplier timeoutProvider;
    public ContextFactory parserFactory;
    public Supplier parserProvider;
    public EnvironmentFactory environmentFactory;
    public Supplier environmentSource;
    public ContextFactory storageFactory;
    public Supplier storageProvider;
    public Supplier locationProvider;
    public Supplier networkProvider;
    public Supplier connectivityProvider;
    public HandlerFactory handlerFactory;
    public Supplier handlerProvider;
    public Supplier historyProvider;
    public Supplier viewProvider;
    public ContextFactory keySource;
    public Supplier keyProvider;
    public WorkerFactory workerFactory;
    public Supplier workerProvider;
    public ClientEntryFactory clientFactory;
    public Supplier accountProvider;
    public Supplier jobProvider;
    public Supplier userProvider;
    public Supplier bufferProvider;
    public Supplier collectorProvider;
    public Supplier trackerProvider;
    public Supplier versionProvider;
    public Supplier idProvider;
    public Supplier callbackProvider;
    public Supplier gatewayProvider;
    public Supplier hostProvider;
    public TaskFactory taskFactory;
    public AdapterFactory adapterFactory;
    public Supplier policyProvider;
    public Supplier quotaProvider;
    public Supplier notificationProvider;
    public Supplier monitorProvider;
    public Supplier lazyResolver;
    public Supplier schedulerProvider;
    public ClientEntryFactory parameterFactory;
    public ParameterHolder parameterHolder;
    public Supplier attributionProvider;
    public Supplier windowProvider;
    public Supplier signalCollector;
    // a native ad loader's entries: its parent module, device signals, load counter and scheduler
    public Source parent;
    public Supplier deviceSignals;
    public Supplier loadCounter;
    public Supplier scheduler;

    // where ad callbacks run: on the calling thread
    public final java.util.concurrent.Executor callbackExecutor() {
        // Returns the static executor held by Priorities, so every caller gets the same instance
        // rather than a new one.
        return Priorities.callbackExecutor;
    }

    // an app open loader's entry: the SDK's core component its request components are built over
    public Object core;

    // the device signals an app open loader keeps; none are collected here
    public final AdSignals newSignals() {
        // Makes a new AdSignals on each call; nothing is cached or shared between callers.
        return new AdSignals();
    }

    /**
     * Leaves every entry null.
     */
    public Source() {
    }

    // The signal program's byte source (kind 12): empty.
    public Source(byte kind) {
    }

    // As a Play services task (CommonUtils.combineSources) it never completes, so a continuation handed to it on an
    // executor is never run.
    public void subscribe(java.util.concurrent.Executor executor, Object continuation) {
    }
}
