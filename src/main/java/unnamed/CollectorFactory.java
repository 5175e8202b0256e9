/*
 * Builds one of many collector objects on demand: get() switches on the type byte and turns the
 * six provider slots into constructor arguments. Each constructor fills the slots in its own
 * order, and the matching case casts every slot back to the type that constructor stored there. A
 * constructor and its case must therefore agree, or get() fails with ClassCastException. Lazy
 * slots are resolved when get() runs, and most cases build a new object on every call.
 * Constructors that take a byte leave the choice of case to the caller.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class CollectorFactory implements Provider2 {
    /**
     * Selects the branch of get(); ten constructors fix it and six take it from their byte
     * argument.
     */
    public final byte type;
    public final ItemSet contextProvider;
    /**
     * The one slot typed as Lazy, so get() calls source.get() without a cast; the type 20
     * constructor sets it and three other slots to null, and case 20 reads only the fifth slot.
     */
    public final Lazy sourceProvider;
    public final ItemSet secondProvider;
    public final ItemSet thirdProvider;
    public final ItemSet fourthProvider;
    public final ItemSet fifthProvider;


    /**
     * Type 6, read by createSignalCollector: the ServiceFactory goes to the context slot and the
     * five Lazy values fill source, second, third, fourth and fifth in parameter order.
     */
    public CollectorFactory(ServiceFactory contextFactory, Lazy sourceFactory, Lazy providerFactory, Lazy scopeFactory, Lazy loggerFactory, Lazy flowFactory) {
        this.type = 6;
        this.contextProvider = contextFactory;
        this.sourceProvider = sourceFactory;
        this.secondProvider = providerFactory;
        this.thirdProvider = scopeFactory;
        this.fourthProvider = loggerFactory;
        this.fifthProvider = flowFactory;
    }


    /**
     * Type 15: the PathFactory lands in the fourth slot and the ValueTransform in the fifth, which
     * case 15 reads for metadata and a scheduler.
     */
    public CollectorFactory(Lazy sourceFactory, PathFactory flowFactory, ServiceFactory contextFactory, Lazy providerFactory, Lazy scopeFactory, ValueTransform connectorFactory) {
        this.type = 15;
        this.sourceProvider = sourceFactory;
        this.fourthProvider = flowFactory;
        this.contextProvider = contextFactory;
        this.secondProvider = providerFactory;
        this.thirdProvider = scopeFactory;
        this.fifthProvider = connectorFactory;
    }

    /**
     * Type 13: both ScopeFactory values are kept, the first in the context slot for createConfig
     * and the second in the fifth slot for its component's session.
     */
    public CollectorFactory(Lazy sourceFactory, Lazy providerFactory, ScopeFactory contextFactory, ScopeFactory flowFactory, Lazy scopeFactory, Lazy loggerFactory) {
        this.type = 13;
        this.sourceProvider = sourceFactory;
        this.secondProvider = providerFactory;
        this.contextProvider = contextFactory;
        this.fifthProvider = flowFactory;
        this.thirdProvider = scopeFactory;
        this.fourthProvider = loggerFactory;
    }

    /**
     * The Object argument is cast to ItemSet here, so a non-ItemSet fails at construction rather
     * than in get(); the Provider3 goes to the fifth slot.
     */
    public CollectorFactory(Lazy sourceFactory, Lazy providerFactory, Lazy scopeFactory, Lazy flowFactory, Object contextFactory, Provider3 sessionFactory, byte b) {
        this.type = b;
        this.sourceProvider = sourceFactory;
        this.secondProvider = providerFactory;
        this.thirdProvider = scopeFactory;
        this.fourthProvider = flowFactory;
        this.contextProvider = (ItemSet) contextFactory;
        this.fifthProvider = sessionFactory;
    }

    /**
     * Caller-chosen type; the first argument goes to the fifth slot and the ServiceFactory to the
     * context slot, so parameter order differs from slot order.
     */
    public CollectorFactory(Provider2 bindingFactory, ServiceFactory contextFactory, Lazy pathFactory, Provider2 segmentFactory, ItemSet ownerFactory, Provider2 capoFactory, byte b) {
        this.type = b;
        this.fifthProvider = bindingFactory;
        this.contextProvider = contextFactory;
        this.sourceProvider = pathFactory;
        this.secondProvider = segmentFactory;
        this.thirdProvider = ownerFactory;
        this.fourthProvider = capoFactory;
    }

    /**
     * Caller-chosen type: the first Provider2 takes the context slot, the second the fifth, and
     * the four Lazy values fill source through fourth.
     */
    public CollectorFactory(Provider2 bindingFactory, Provider2 resolverFactory, Lazy pathFactory, Lazy channelFactory, Lazy factoryRoleFactory, Lazy ownerFactory, byte b) {
        this.type = b;
        this.contextProvider = bindingFactory;
        this.fifthProvider = resolverFactory;
        this.sourceProvider = pathFactory;
        this.secondProvider = channelFactory;
        this.thirdProvider = factoryRoleFactory;
        this.fourthProvider = ownerFactory;
    }

    /**
     * Same as the previous layout except the third Provider2 takes the fourth slot, leaving the
     * Lazy values in source, second and third.
     */
    public CollectorFactory(Provider2 bindingFactory, Provider2 resolverFactory, Provider2 segmentFactory, Lazy pathFactory, Lazy collectorFactory, Lazy targetFactory, byte b) {
        this.type = b;
        this.contextProvider = bindingFactory;
        this.fifthProvider = resolverFactory;
        this.fourthProvider = segmentFactory;
        this.sourceProvider = pathFactory;
        this.secondProvider = collectorFactory;
        this.thirdProvider = targetFactory;
    }

    /**
     * Type 3: the Lazy is last in the parameter list but goes into the source slot, where case 3
     * reads the Cache that may become the TaskSource target.
     */
    public CollectorFactory(Provider3 contextHolder, ServiceHolder sourceHolder, SetProvider serviceProvider, ModuleHolder resolverHolder, ComponentSource holderFactory, Lazy configHolder) {
        this.type = 3;
        this.contextProvider = contextHolder;
        this.fifthProvider = sourceHolder;
        this.secondProvider = serviceProvider;
        this.thirdProvider = resolverHolder;
        this.fourthProvider = holderFactory;
        this.sourceProvider = configHolder;
    }

    /**
     * Type 11: the two Provider3 values take the context and fifth slots and are read through
     * their instance fields; the ServiceFactory in the fourth slot supplies the config.
     */
    public CollectorFactory(Provider3 componentToken, Lazy componentProvider, Provider3 componentKey, Lazy serviceObservable, Lazy configFactory, ServiceFactory environmentFactory) {
        this.type = 11;
        this.contextProvider = componentToken;
        this.sourceProvider = componentProvider;
        this.fifthProvider = componentKey;
        this.thirdProvider = serviceObservable;
        this.secondProvider = configFactory;
        this.fourthProvider = environmentFactory;
    }

    /**
     * Type 12: the first three slots match type 11, with the Lazy values spread over fourth,
     * second and third in parameter order.
     */
    public CollectorFactory(Provider3 componentToken, Lazy componentProvider, Provider3 componentKey, Lazy configFactory, Lazy optionsFactory, Lazy flowFactory) {
        this.type = 12;
        this.contextProvider = componentToken;
        this.sourceProvider = componentProvider;
        this.fifthProvider = componentKey;
        this.fourthProvider = configFactory;
        this.secondProvider = optionsFactory;
        this.thirdProvider = flowFactory;
    }

    /**
     * Type 16: four Provider3 values fill context, fifth, third and fourth, each read through
     * instance; the last Lazy goes to the second slot.
     */
    public CollectorFactory(Provider3 componentToken, Lazy componentProvider, Provider3 componentKey, Provider3 overrideFactory, Provider3 loggerFactory, Lazy flowFactory) {
        this.type = 16;
        this.contextProvider = componentToken;
        this.sourceProvider = componentProvider;
        this.fifthProvider = componentKey;
        this.thirdProvider = overrideFactory;
        this.fourthProvider = loggerFactory;
        this.secondProvider = flowFactory;
    }

    /**
     * Caller-chosen type: the Provider3 takes the context slot, the three Provider2 values fifth,
     * third and fourth, and the two Lazy values source and second.
     */
    public CollectorFactory(Provider3 contentFactory, Provider2 sourceFactory, Provider2 widgetFactory, Provider2 keyFactory, Lazy pathFactory, Lazy targetFactory, byte b) {
        this.type = b;
        this.contextProvider = contentFactory;
        this.fifthProvider = sourceFactory;
        this.thirdProvider = widgetFactory;
        this.fourthProvider = keyFactory;
        this.sourceProvider = pathFactory;
        this.secondProvider = targetFactory;
    }

    /**
     * Type 14: the ItemSet in the fifth slot is used without a cast to Lazy, because case 14 calls
     * get() on it directly.
     */
    public CollectorFactory(ServiceFactory componentProvider, Lazy viewModelFactory, ItemSet groupFactory, Lazy loggerFactory, Lazy flowFactory, Lazy sessionKey) {
        this.type = 14;
        this.contextProvider = componentProvider;
        this.sourceProvider = viewModelFactory;
        this.fifthProvider = groupFactory;
        this.secondProvider = loggerFactory;
        this.thirdProvider = flowFactory;
        this.fourthProvider = sessionKey;
    }

    /**
     * Type 19: the payments client's storage, over the app, two of the component's providers,
     * its logger, manager and clock.
     */
    public CollectorFactory(FieldHolder appFactory, Lazy sourceFactory, Lazy providerFactory, RetryHelper loggerFactory, Lazy scopeFactory, Lazy clockFactory) {
        this.type = 19;
        this.contextProvider = appFactory;
        this.sourceProvider = sourceFactory;
        this.secondProvider = providerFactory;
        this.thirdProvider = loggerFactory;
        this.fourthProvider = scopeFactory;
        this.fifthProvider = clockFactory;
    }

    // Type 5 (TaskSource's dispatch collector): fifth is the app component's factory, fourth the path settings.
    public CollectorFactory(ServiceFactory contextFactory, AppComponentFactory componentFactory, SettingsFactory pathSettings, Lazy queueFactory, Lazy clientFactory, Lazy sinkFactory, byte b) {
        this.type = b;
        this.contextProvider = contextFactory;
        this.fifthProvider = componentFactory;
        this.fourthProvider = pathSettings;
        this.sourceProvider = queueFactory;
        this.secondProvider = clientFactory;
        this.thirdProvider = sinkFactory;
    }

    // Type 20 (ServiceRegistry's view entry): over the graph's dispatcher and its view provider.
    public CollectorFactory(Supplier dispatcher, Supplier view) {
        this.type = 20;
        this.contextProvider = dispatcher;
        this.fifthProvider = view;
        this.sourceProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.fourthProvider = null;
    }

    /**
     * Builds the type 6 result. The context comes from the ServiceFactory and the bridge registry
     * from the source Lazy. The executor, session, cache and logger come from the other four Lazy
     * slots, all resolved on this call. The default Priority goes through
     * Preconditions2.checkNotNull before use.
     */
    public final ViewSignalCollector createSignalCollector() {
        Context context = ((ServiceFactory) this.contextProvider).getContext();
        ClientWrapper2 bridgeRegistry = (ClientWrapper2) this.sourceProvider.get();
        Priority timingEmitter = Priorities.DEFAULT;
        Preconditions2.checkNotNull(timingEmitter);

        ScheduledExecutorService timingWorker = (ScheduledExecutorService) ((Lazy) this.secondProvider).get();
        WebViewSession timingSource = (WebViewSession) ((Lazy) this.thirdProvider).get();
        Cache timingProvider = (Cache) ((Lazy) this.fourthProvider).get();
        ResultLogger timingLoader = (ResultLogger) ((Lazy) this.fifthProvider).get();
        return new ViewSignalCollector(context, bridgeRegistry, timingEmitter, timingWorker, timingSource, timingProvider, timingLoader);
    }

    /**
     * Copies the slots into locals, then dispatches on type. Every byte from 0 to 20 has its own
     * case, and any other value falls to default.
     */
    @Override
    public final Object get() {
        byte type = this.type;
        // Stays null unless case 2 finds a WebViewHolder.
        WebView webView = null;

        // Used only by case 3, where it stays null when the cache flag resolves false.
        TaskSource providerFactory = null;
        ItemSet third = this.thirdProvider;
        ItemSet second = this.secondProvider;
        Lazy source = this.sourceProvider;
        ItemSet fourth = this.fourthProvider;
        ItemSet fifth = this.fifthProvider;
        ItemSet contextItem = this.contextProvider;
        switch (type) {
            case 0:
                Context appContext = ((ServiceFactory) contextItem).getContext();
                // Two priorities are passed: the shared default constant and the one the third
                // slot yields.
                Scheduler scheduler = ((ValueTransform) fifth).getScheduler();
                MeasurementManagerHolder measurementManagerHolder = (MeasurementManagerHolder) source.get();
                TimeSource timeSource = (TimeSource) ((Lazy) second).get();
                Priority priority = Priorities.DEFAULT;
                Preconditions2.checkNotNull(priority);
                Priority priority1 = (Priority) ((Lazy) third).get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((Lazy) fourth).get();
                return new MeasurementCollector(appContext, scheduler, measurementManagerHolder, timeSource, priority, priority1, scheduledExecutorService);
            case 1:
                // The context and fifth slots are both ScopeFactory values: identity comes from
                // the first, config from the second.
                Identity identity = ((ScopeFactory) contextItem).getIdentity();
                Config2 config2 = ((ScopeFactory) fifth).createConfig();
                TimingOwner timingRegistry = (TimingOwner) source.get();
                Storage storage = (Storage) ((Lazy) second).get();
                ScheduledExecutorService executor = (ScheduledExecutorService) ((Lazy) third).get();
                Logger3 operationQueue = (Logger3) ((Lazy) fourth).get();
                return new IdentityCollector(identity, config2, timingRegistry, storage, executor, operationQueue);
            case 2:
                // The fifth slot must be a DisplayFactory; its context and configured appId become
                // the AppContextInfo.
                DisplayFactory displayFactory = (DisplayFactory) fifth;
                Context context = displayFactory.contextSource.getContext();
                String appId = displayFactory.configSource.getConfig().appId;
                AppContextInfo configurationProvider = new AppContextInfo(context, appId);

                Context context1 = ((ServiceFactory) contextItem).getContext();
                RequestClient corsClient = (RequestClient) source.get();
                WebViewHolder registry = (WebViewHolder) ((ContextFactory) second).holder.value;
                // A null holder value leaves webView null, and that null is what WebViewCollector
                // receives.
                if (registry != null) {
                    webView = registry.getWebView();
                }
                Handler2 workerCount = (Handler2) third.get();
                Config2 config21 = ((ScopeFactory) fourth).createConfig();
                return new WebViewCollector(configurationProvider, context1, corsClient, webView, workerCount, config21);
            case 3:
                AppComponent2 appComponent2 = (AppComponent2) ((Provider3) contextItem).instance;
                AppInfo appInfo = ((ServiceHolder) fifth).component.getAppInfo();
                Builder builder = ((SetProvider) second).source;
                Module resolverSource = ((ModuleHolder) third).module;
                ComponentSource holderFactory = (ComponentSource) fourth;

                ComponentConfig holderProvider = holderFactory.getComponent();
                Cache webViewCache = (Cache) source.get();
                // The new graph is built under the parent of the component held in the context
                // slot.
                AppComponent2 provider2 = appComponent2.parent;
                ValueContext contextProvider = new ValueContext(appInfo);
                Writer2 errorFactory = new Writer2(null, (byte) 0);
                RequestContext requestContext = new RequestContext(holderProvider, null, (byte) 1);
                TrackerContext trackerContext = new TrackerContext(null, (byte) 24);
                BooleanFlag webViewFlag = FlagHolder.CACHE_FLAG;
                // The resolved Boolean is unboxed, so a null result throws NullPointerException;
                // when it is true, the TaskSource gets the cache from the source slot as its
                // target.
                boolean adsEnabled = (Boolean) Registry.DEFAULT.thirdHelper.resolve(webViewFlag);
                if (adsEnabled) {
                    providerFactory = new TaskSource((byte) 28);
                    providerFactory.target = webViewCache;
                }
                Preconditions2.checkBuilderRequirement(Builder.class, builder);
                TaskSource providerFactory1 = providerFactory;
                // Without the flag a bare TaskSource with the same byte is used, so the graph
                // receives a TaskSource either way.
                if (providerFactory == null) {
                    providerFactory1 = new TaskSource((byte) 28);
                }
                Preconditions2.checkBuilderRequirement(Module.class, resolverSource);
                DependencyGraph dependencyGraph =
                        new DependencyGraph(provider2, trackerContext, resolverSource, new ModuleOption((byte) 13), builder, contextProvider, providerFactory1, errorFactory, requestContext, null, null);

                // A new graph is built per call, and the result is whatever its session handler
                // yields, passed through Preconditions2.checkNotNull before return.
                WebViewSession webView2 = (WebViewSession) dependencyGraph.sessionHandler.get();
                Preconditions2.checkNotNull(webView2);
                return webView2;

            case 4:
                Context timingTask = ((ServiceFactory) contextItem).getContext();
                Session2 timingWorker = ((ServiceHolder) fifth).getSession();
                TransformFactory bridgeWorker = (TransformFactory) fourth;
                // The io priority is used only as the ViewHolder's first argument; the default one
                // goes to the ViewHolder, ContextTask and SessionCollector.
                Priority priority2 = Priorities.ioPriority;
                Preconditions2.checkNotNull(priority2);

                Priority priority3 = Priorities.DEFAULT;
                Preconditions2.checkNotNull(priority3);
                // The fourth slot must be a TransformFactory whose holder is a ContextModule and
                // whose dataSource is a CollectorFactory, which Lazy.asLazy wraps for the
                // ViewHolder.
                Context context3 = (Context) ((ContextModule) bridgeWorker.holder).contextProvider.get();
                ContextTask componentRuntime = new ContextTask(context3, priority3, (byte) 0);
                Lazy3 provider = Lazy.asLazy((CollectorFactory) bridgeWorker.dataSource);
                ViewHolder componentManagerProvider = new ViewHolder(priority2, priority3, componentRuntime, provider, (byte) 15, false);

                Preconditions2.checkNotNull(priority3);
                ScheduledExecutorService bridgeResolver = (ScheduledExecutorService) source.get();
                Preferences collectorFactory = (Preferences) ((Lazy) second).get();
                ClientWrapper2 bridgeChannel = (ClientWrapper2) ((Lazy) third).get();
                return new SessionCollector(timingTask, timingWorker, componentManagerProvider, priority3, bridgeResolver, collectorFactory, bridgeChannel);
            case 5:
                Context bridgeTimingTask = ((ServiceFactory) contextItem).getContext();
                Priority bridgeWorker1 = Priorities.DEFAULT;
                Preconditions2.checkNotNull(bridgeWorker1);

                DispatchKey taskRuntime = new DispatchKey((byte) 2);
                // The component comes from the AppComponentFactory in the fifth slot, and the
                // PathConfig from the PathFactory inside the SettingsFactory in the fourth slot.
                AppComponent2 stateMachine = (AppComponent2) ((AppComponentFactory) fifth).holder.instance;
                Preconditions2.checkNotNull(stateMachine);

                PathConfig taskTeller = ((PathFactory) ((SettingsFactory) fourth).pathFactory).getPathConfig();
                TaskSource targetFactory = new TaskSource(taskTeller, (byte) 27);
                ArrayDeque timingRegistry1 = (ArrayDeque) source.get();
                ClientFactory2 loggerFactory = (ClientFactory2) ((Lazy) second).get();
                EventSink timingRuntime = (EventSink) ((Lazy) third).get();
                return new DispatchCollector(bridgeTimingTask, bridgeWorker1, taskRuntime, stateMachine, targetFactory, timingRegistry1, loggerFactory, timingRuntime);
            case 6:
                return createSignalCollector();
            case 7:
                // Cases 7, 8 and 9 all return AppSignalCollector through different overloads with
                // different slot layouts; here the ServiceHolder is third, SetProvider fourth and
                // the ModuleHolder fifth.
                AppComponent2 appComponent21 = (AppComponent2) ((Provider3) contextItem).instance;
                Module module = ((ModuleHolder) fifth).module;
                AppInfo holderFactory1 = ((ServiceHolder) third).component.getAppInfo();
                Builder appFactory = ((SetProvider) fourth).source;
                Cache externalIdListener = (Cache) source.get();
                Clock externalIdRegistry = (Clock) ((Lazy) second).get();
                return new AppSignalCollector(appComponent21, module, holderFactory1, appFactory, externalIdListener, externalIdRegistry);
            case 8:
                // Here the ServiceHolder is fifth, a ConfigHolder2 in the third slot supplies a
                // Writer2, and SetProvider stays fourth.
                AppComponent2 appComponent22 = (AppComponent2) ((Provider3) contextItem).instance;
                AppInfo holderFactory2 = ((ServiceHolder) fifth).component.getAppInfo();
                Writer2 componentFactory = ((ConfigHolder2) third).writer;
                Builder componentRuntime1 = ((SetProvider) fourth).source;
                Cache resolverFactory = (Cache) source.get();
                Clock dispatcher = (Clock) ((Lazy) second).get();
                return new AppSignalCollector(appComponent22, holderFactory2, componentFactory, componentRuntime1, resolverFactory, dispatcher);
            case 9:
                // Here ServiceHolder values fill both fifth and fourth; the fourth gives its
                // component's settings as a SettingsState, and SetProvider moves to third.
                AppComponent2 appComponent23 = (AppComponent2) ((Provider3) contextItem).instance;
                AppInfo app = ((ServiceHolder) fifth).component.getAppInfo();
                Builder settingsFactory = ((SetProvider) third).source;
                SettingsState settingsStateMachine = (SettingsState) ((ServiceHolder) fourth).component.settings;
                Cache settingsRuntimeFactory = (Cache) source.get();
                Clock settingsRuntime = (Clock) ((Lazy) second).get();
                return new AppSignalCollector(appComponent23, app, settingsFactory, settingsStateMachine, settingsRuntimeFactory, settingsRuntime);
            case 10:
                Scheduler componentRegistry = ((ValueTransform) fifth).getScheduler();
                Context componentValues = ((ServiceFactory) contextItem).getContext();
                Priority bridgeBinding = Priorities.DEFAULT;
                Preconditions2.checkNotNull(bridgeBinding);

                ScheduledExecutorService bridgeSegment = (ScheduledExecutorService) source.get();
                // The second slot must be a ResolverFactory; the context from its holder is
                // wrapped in a new ContextReader.
                Context bridgeOwner = ((ResolverFactory) second).holder.get();
                ContextReader configState = new ContextReader(bridgeOwner);
                Session2 eventState = ((ServiceHolder) third).getSession();
                ConfigHolder metricState = ((ServiceFactory) fourth).getConfig();
                return new SchedulerCollector(componentRegistry, componentValues, bridgeBinding, bridgeSegment, configState, eventState, metricState);
            case 11:
                Context componentToken = (Context) ((Provider3) contextItem).instance;
                Executor runtimeKey = (Executor) source.get();
                AppComponent2 settingsOptions = (AppComponent2) ((Provider3) fifth).instance;
                ComponentValue componentHolder = (ComponentValue) ((Lazy) third).get();
                Network settingsConfig = (Network) ((Lazy) second).get();
                // A new RuntimeInfo is created on every call, and cases 11 and 12 each make their
                // own.
                RuntimeInfo settingsRuntime1 = new RuntimeInfo();
                ConfigHolder flowSource = ((ServiceFactory) fourth).getConfig();

                return new NetworkCollector(componentToken, runtimeKey, settingsOptions, componentHolder, settingsConfig, settingsRuntime1, flowSource);
            case 12:
                Context componentContext = (Context) ((Provider3) contextItem).instance;
                Executor componentValues1 = (Executor) source.get();
                AppComponent2 callbackComponent = (AppComponent2) ((Provider3) fifth).instance;
                // Context, executor and component come from the same slots as case 11, but the
                // fourth, second and third Lazy values yield ComponentValue, FilterTask and
                // SettingsState.
                ComponentValue componentKeyFactory = (ComponentValue) ((Lazy) fourth).get();
                FilterTask handleApiException = (FilterTask) ((Lazy) second).get();
                RuntimeInfo runtimeState = new RuntimeInfo();
                SettingsState settingsOptions2 = (SettingsState) ((Lazy) third).get();

                return new FilterCollector(componentContext, componentValues1, callbackComponent, componentKeyFactory, handleApiException, runtimeState, settingsOptions2);
            case 13:
                Logger3 componentCollector = (Logger3) source.get();
                ZipAdapter componentEmitter = (ZipAdapter) ((Lazy) second).get();
                Config2 eventFlow = ((ScopeFactory) contextItem).createConfig();
                // The fifth ScopeFactory is read through its component field for the session, not
                // through createConfig.
                Session flowCollector = ((ScopeFactory) fifth).component.getSession();
                MeasurementCollector flowEmitter = (MeasurementCollector) ((Lazy) third).get();
                ClientWrapper2 flowSink = (ClientWrapper2) ((Lazy) fourth).get();
                return new ZipCollector(componentCollector, componentEmitter, eventFlow, flowCollector, flowEmitter, flowSink);
            case 14:
                Context shared = ((ServiceFactory) contextItem).getContext();
                Priority component = Priorities.DEFAULT;
                Preconditions2.checkNotNull(component);
                ScheduledExecutorWrapper channel = (ScheduledExecutorWrapper) source.get();
                // The fifth slot is resolved with ItemSet.get() and cast to Marketplace.
                Marketplace marketplace = (Marketplace) fifth.get();
                ZipAdapter versionListener = (ZipAdapter) ((Lazy) second).get();
                ClientFactory2 versionRegistry = (ClientFactory2) ((Lazy) third).get();
                EventSink versionEmitter = (EventSink) ((Lazy) fourth).get();
                return new Logger3(
                        shared,
                        component,
                        channel,
                        marketplace,
                        versionListener,
                        versionRegistry,
                        versionEmitter
                );
            case 15:
                // All six slots are read, each through a different access: Lazy get, PathFactory
                // metadata, ServiceFactory context and ValueTransform scheduler.
                Binding binding = (Binding) source.get();
                PathMetadata connection = ((PathFactory) fourth).getMetadata();
                Context decisionContent = ((ServiceFactory) contextItem).getContext();
                TimingOwner timingRegistry2 = (TimingOwner) ((Lazy) second).get();
                SettingsKey settingsKey = (SettingsKey) ((Lazy) third).get();
                Scheduler shared1 = ((ValueTransform) fifth).getScheduler();
                return new BindingCollector(binding, connection, decisionContent, timingRegistry2, settingsKey, shared1);
            case 16:
                // Four values come straight from Provider3 instance fields; only the second slot
                // is resolved through Lazy.
                TaskCallback providerValues = (TaskCallback) ((Provider3) contextItem).instance;
                QueuePriority settingsPriority = (QueuePriority) source.get();
                ComponentRecord componentHolder1 = (ComponentRecord) ((Provider3) fifth).instance;
                Context settingsMarketplace = (Context) ((Provider3) third).instance;
                Map settingsToken = (Map) ((Provider3) fourth).instance;
                Logger2 settingsContext = (Logger2) ((Lazy) second).get();
                return new CallbackCollector(providerValues, settingsPriority, componentHolder1, settingsMarketplace, settingsToken, settingsContext);
            case 17:
                SignalPolicy settingsObservable = (SignalPolicy) source.get();
                SettingsRegistry settingsRegistry = (SettingsRegistry) ((Lazy) second).get();
                CipherProvider settingsState = (CipherProvider) ((Lazy) third).get();
                Logger2 settingsStateMachine1 = (Logger2) ((Lazy) fourth).get();
                // Here the context slot is cast to Lazy and resolved, where most cases treat it as
                // a factory or a Provider3.
                SettingsParts settingsParts = (SettingsParts) ((Lazy) contextItem).get();
                ClientConfig settingsOptions1 = (ClientConfig) ((Provider3) fifth).instance;
                // getOptions() is called three times, once for each of the primary, secondary and
                // tertiary values.
                return new PolicyCollector(settingsObservable, settingsRegistry, settingsState, settingsStateMachine1, settingsParts, settingsOptions1.getOptions().getPrimary(), settingsOptions1.getOptions().getSecondary(), settingsOptions1.getOptions().getTertiary());
            case 18:
                SettingsContent settingsContent = (SettingsContent) source.get();
                SettingsOwner settingsOwner = (SettingsOwner) ((Lazy) second).get();
                SignalPolicy settingsPath = (SignalPolicy) ((Lazy) third).get();
                Logger2 settingsValue = (Logger2) ((Lazy) fourth).get();
                // The context slot's instance is the executor passed on as uiThreadExecutor.
                ExecutorService uiThreadExecutor = (ExecutorService) ((Provider3) contextItem).instance;
                ClientConfig clientConfig = (ClientConfig) ((Provider3) fifth).instance;
                return new ContentCollector(settingsContent, settingsOwner, settingsPath, settingsValue, uiThreadExecutor, clientConfig);
            case 20:
                // The SDK's view signal is not bundled: the entry hands on the view its provider gives.
                return fifth.get();
            case 19:
                // The payments client is not served here, so there is no storage to provide.
                return null;
            default:
                // Reached for any byte outside 0–20, negatives included; the third slot's value is
                // cast to ProgramVerifier only at the constructor call.
                Context context5 = (Context) ((Provider3) contextItem).instance;
                ExecutorService executorService = (ExecutorService) ((Provider3) fifth).instance;
                ClientConfig app2 = (ClientConfig) ((Provider3) fourth).instance;
                PathSource path = (PathSource) source.get();
                Logger2 dynamicRegistry = (Logger2) ((Lazy) second).get();
                Object dynamicState = ((Lazy) third).get();
                return new DynamicCollector(context5, executorService, app2, path, dynamicRegistry, (ProgramVerifier) dynamicState);
        }
    }
}
