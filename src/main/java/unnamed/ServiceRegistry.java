/*
 * Builds a fixed graph of provider objects in one constructor pass and exposes selected nodes as
 * public final fields. Inputs are the suppliers carried by a Source plus a few objects passed in
 * directly. Each local is a factory or supplier built from earlier locals, so the order of
 * statements follows dependency order. Nodes are gathered into ProviderList and ProviderMap
 * collections: startup, render, signal, listener, queue and handler sets, plus name-keyed command
 * and renderer maps. These feed larger factories that converge on rootProvider, and shared nodes
 * such as dispatcher, context and executor reach dozens of factories, so changing one affects most
 * of the graph.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * All behaviour lives in the constructor. Every field is public and final, so Java requires each
 * one to be assigned exactly once before the constructor returns.
 */
public final class ServiceRegistry {
    /**
     * Another reference to this same instance, kept as a field alongside the providers.
     */
    public final ServiceRegistry self = this;
    public final Source source;
    public final AppContext appContext;
    /**
     * Built once from scoresBinding and copied into a local of the same name. Most factories below
     * receive that local, so they all share this single instance.
     */
    public final ScoresFactory dispatcher;
    /**
     * Assigned early because the pipeline, signal environment, request provider, renderer loader,
     * render manager and network renderer all take it as their signals input.
     */
    public final Supplier signalsProvider;
    /**
     * Read by the loader factory, the queue source, scoresLinkProvider, the composed queue and the
     * measurement wrapper. It must be assigned before any of them are constructed.
     */
    public final Supplier measurementProvider;
    public final Supplier clientProvider;
    /**
     * Shared by the setCookie command, renderCookie, the adapter combination, tracker config, the
     * third-party, RTB and first-party renderer chains, and the cookie handler.
     */
    public final Supplier cookieProvider;
    public final Supplier scoresLinkProvider;
    public final AppContextFactory contextFactory;
    /**
     * Contains the context adapter followed by the primary provider. It is stored as a field and
     * also consumed by two entries of the signal set.
     */
    public final ProviderList adapterSet;
    public final Supplier listenerProvider;
    public final Supplier sessionProvider;
    public final Supplier requestProvider;
    public final Supplier serviceProvider;
    /**
     * The top node: its ServiceFactory gathers the pipeline, render producer, command link, render
     * manager and network links.
     */
    public final Supplier rootProvider;
    /**
     * The fields from here down are assigned at the end of the constructor. Several share one
     * source and differ only in the trailing byte: channelHandler, channelListener,
     * channelObserver and channelMonitor all wrap the same channel binder with 6, 4, 10 and 11.
     */
    public final HandlerFactory channelHandler;
    public final StandaloneFactory defaultHandler;
    public final CommandFactory commandHandler;
    public final HandlerFactory channelListener;
    public final ListenerFactory listenerHandler;
    public final ScoresFactory scoresHandler;
    public final ListenerFactory listenerObserver;
    public final CommandFactory commandListener;
    public final Supplier rendererHandler;
    public final HandlerFactory channelObserver;
    public final ListenerFactory listenerMonitor;
    public final CommandFactory commandObserver;
    public final Supplier rendererObserver;
    public final HandlerFactory channelMonitor;
    public final ListenerFactory listenerCallback;
    public final StandaloneFactory defaultListener;
    public final StandaloneFactory defaultObserver;
    public final ListenerFactory listenerReceiver;
    public final Supplier commandMonitor;
    public final Supplier queueHandler;
    public final Supplier rendererMonitor;
    public final Supplier loaderHandler;
    public final HandlerFactory deviceChannelHandler;
    public final ListenerFactory listenerTracker;
    public final StandaloneFactory listenerModuleHandler;
    public final Supplier clientHandler;
    public final Supplier serviceHandler;
    public final Supplier handlerSetProvider;
    public final ListenerFactory listenerWatcher;
    public final StandaloneFactory defaultMonitor;
    public final ListenerFactory listenerReporter;
    public final ListenerFactory listenerRecorder;
    public final ListenerFactory listenerNotifier;
    public final HandlerFactory queueObserver;
    public final StandaloneFactory defaultCallback;
    public final Supplier listenerSetProvider;
    public final StandaloneFactory defaultReceiver;

    /**
     * objectHolder, deviceInfo, listenerModule, scoresBinding, cacheHolder, rendererConfig and
     * mediaConfig arrive directly; every other input is read from source. appContext is both
     * stored and wrapped into contextFactory.
     */
    public ServiceRegistry(
        Source source,
        ObjectHolder objectHolder,
        AppContext appContext,
        DeviceInfoProvider deviceInfo,
        ListenerModule listenerModule,
        ScoresBinding scoresBinding,
        CacheHolder cacheHolder,
        RendererConfig rendererConfig,
        MediaConfig mediaConfig
    ) {
        this.source = source;
        this.appContext = appContext;
        // Must come before measurementProvider, which wraps this dispatcher in a DispatchFactory
        // on the next lines.
        this.dispatcher = new ScoresFactory(scoresBinding, (byte) 3);
        Supplier background = source.backgroundProvider;
        // Wraps the background supplier. Its result stays in signalsProvider and is later aliased
        // as the local signals.
        this.signalsProvider = Supplier.cached(new WrapperFactory(background, (byte) 8));
        this.measurementProvider = Supplier.cached(new DispatchFactory(this.dispatcher, (byte) 2));
        InstanceHolder context = source.contextProvider;
        Supplier loader = source.loaderProvider;
        CommandFactory commandSource = source.commandSource;
        ScoresFactory dispatcher = this.dispatcher;
        InstanceProvider primary = CommonProviders.PRIMARY;
        Supplier config = source.configProvider;
        Supplier deviceTier = source.deviceTierProvider;
        Supplier signals = this.signalsProvider;
        // The loader factory takes eight inputs, including measurementProvider, which is why that
        // field is assigned just above. Its wrapped form, loaderConfig, is passed to more than ten
        // later factories.
        LoaderFactory loaderFactory = new LoaderFactory(context, loader, commandSource, dispatcher, this.measurementProvider, primary, config, deviceTier);
        Supplier measurement = this.measurementProvider;
        Supplier loaderConfig = Supplier.cached(loaderFactory);
        Supplier registry = source.registryProvider;
        // commandTarget pairs the registry with this combined registry/command node. It is the
        // source behind commandEntry, commandState, the command session, the recorder, and four
        // public command fields.
        Supplier registryCommands = Supplier.cached(new CombinedFactory(registry, commandSource, dispatcher, (byte) 3));
        Supplier commandTarget = Supplier.cached(new PairFactory(registry, registryCommands, (byte) 8));
        CommandFactory commandEntry = new CommandFactory(commandTarget, (byte) 27);
        ContextFactory contextEntry = new ContextFactory(context, (byte) 13);
        // Shared by the aggregate below and by renderService, so both receive the same wrapped
        // instance.
        Supplier emptyEntry = Supplier.cached(DefaultTask.INSTANCE);
        InstanceHolder appInfo = source.appInfoProvider;
        InstanceProvider defaultInstance = DefaultProviders.INSTANCE;
        // The aggregate feeds rendererBinder, the render-stage link, serviceProvider and the
        // first-party loader graph.
        Supplier aggregate = Supplier.cached(new AggregateFactory(context, contextEntry, appInfo, defaultInstance, emptyEntry));
        // Wrapped once so the same provider serves both rendererBinder and the renderer config
        // observer in the signal set. mediaConfig is handled the same way further down.
        ConstantProvider rendererConfigProvider = ConstantProvider.ofNullable(rendererConfig);
        // rendererBinder is the source for six ChainFactory nodes that differ only by byte: 26,
        // 22, 24, 21, 23 and 25. They go to the startup set, the listener set, the recorder set
        // and three public fields.
        Supplier rendererBinder = Supplier.cached(new BinderFactory(aggregate, rendererConfigProvider, (byte) 1));
        Supplier rendererChain = Supplier.cached(new ChainFactory(rendererBinder, (byte) 26));
        CommandFactory settings = source.settingsProvider;
        Supplier time = source.timeProvider;
        Supplier debugSettings = source.debugSettingsProvider;
        // Setup combines context, dispatcher, app info, settings, time, background and debug
        // settings. Only its StateFactory wrapper enters the startup set.
        Supplier setup = Supplier.cached(new SetupFactory(context, dispatcher, appInfo, settings, time, background, debugSettings));
        Supplier setupState = Supplier.cached(new StateFactory(setup, (byte) 22));
        Supplier state = source.stateProvider;
        // Same StateFactory class as setupState, but built over the source's state supplier with
        // byte 20 instead of 22.
        Supplier sharedState = Supplier.cached(new StateFactory(state, (byte) 20));
        // loaderRequest feeds ChainFactory nodes with bytes 27, 28 and 29: the startup set, the
        // listener set and the public loaderHandler.
        Supplier loaderRequest = Supplier.cached(new RequestFactory(loaderConfig, loader, context, (byte) 1));
        Supplier loaderChain = Supplier.cached(new ChainFactory(loaderRequest, (byte) 27));
        Supplier channel = source.channelProvider;
        ConstantProvider bindingConstant = source.bindingConstant;
        // channelBinder joins the channel supplier with bindingConstant. Ten HandlerFactory nodes
        // wrap it, each with its own byte or, once, with deviceInfo.
        Supplier channelBinder = Supplier.cached(new BinderFactory(channel, bindingConstant, (byte) 2));
        HandlerFactory channelEntry = new HandlerFactory(channelBinder, (byte) 8);
        ListenerFactory listenerEntry = new ListenerFactory(listenerModule, (byte) 11);
        // queueSource backs three HandlerFactory nodes, bytes 14, 15 and 13: startup set, listener
        // set and the public queueObserver.
        Supplier queueSource = Supplier.cached(new QueueFactory(debugSettings, dispatcher, measurement, (byte) 0));
        HandlerFactory queueEntry = new HandlerFactory(queueSource, (byte) 14);
        Supplier clientSource = source.clientSource;
        ClientEntryFactory contextClient = new ClientEntryFactory(context, clientSource, (byte) 5);
        Supplier clientAdapter = Supplier.cached(new AdapterFactory(contextClient, (byte) 22));
        Supplier module = source.moduleProvider;
        // Assigned to the field before the next line reads it. clientHandler at the end wraps the
        // same field with byte 16.
        this.clientProvider = Supplier.cached(new ClientEntryFactory(context, module, (byte) 4));
        Supplier clientHandlerEntry = Supplier.cached(new HandlerFactory(this.clientProvider, (byte) 17));
        // The two builder arguments equal the number of add and addAll calls that follow, here 8
        // and 2. Editing the entries should keep these counts matched.
        ListBuilder startupSetBuilder = ProviderList.builder(8, 2);
        startupSetBuilder.add(commandEntry);
        startupSetBuilder.add(rendererChain);
        startupSetBuilder.add(setupState);
        startupSetBuilder.add(sharedState);
        startupSetBuilder.add(loaderChain);
        // channelEntry and listenerEntry go through addAll rather than add. They are the two
        // counted by the builder's second argument.
        startupSetBuilder.addAll(channelEntry);
        startupSetBuilder.addAll(listenerEntry);
        startupSetBuilder.add(queueEntry);
        startupSetBuilder.add(clientAdapter);
        startupSetBuilder.add(clientHandlerEntry);
        ProviderList startupSet = startupSetBuilder.build();
        // The same startupListeners node is passed to the pipeline and, later, linked with the
        // network renderers. Both therefore see one shared set.
        SetFactory startupListeners = new SetFactory(startupSet, (byte) 11);
        Supplier executor = source.executorProvider;
        Supplier options = source.optionsProvider;
        // The pipeline takes ten inputs and is consumed only by rootProvider.
        PipelineFactory pipeline = new PipelineFactory(bindingConstant, context, appInfo, dispatcher, primary, signals, loaderConfig, executor, options, startupListeners);
        Supplier signalsTask = Supplier.cached(SignalsTask.INSTANCE);
        Supplier rendererTask = Supplier.cached(RendererTask.INSTANCE);
        int mapDefaultSize = ProviderMap.defaultSize;
        // Sized for its two puts. LinkedHashMap keeps insertion order, so SIGNALS precedes
        // RENDERER when iterated.
        LinkedHashMap stageMap = MapSizes.newLinkedHashMap(2);
        stageMap.put(RenderStage.SIGNALS, signalsTask);
        stageMap.put(RenderStage.RENDERER, rendererTask);
        ProviderMap stageProviders = new ProviderMap(stageMap);
        // Links the aggregate with the stage map. The adapter built from it is the first addAll
        // entry of the render set.
        LinkFactory stageLink = new LinkFactory(aggregate, stageProviders, (byte) 19);
        Supplier stageAdapter = Supplier.cached(new AdapterFactory(stageLink, (byte) 21));
        // Two fixed listener instances, matching builder(2, 0): two add calls and no addAll.
        ListBuilder defaultListenerBuilder = ProviderList.builder(2, 0);
        defaultListenerBuilder.add(PrimaryListener.INSTANCE);
        defaultListenerBuilder.add(SecondaryListener.INSTANCE);
        ProviderList defaultListeners = defaultListenerBuilder.build();
        // Combines loader config, the two default listeners and the registry. Its HandlerFactory
        // wrapper joins the render set.
        Supplier loaderListeners = Supplier.cached(new CombinedFactory(loaderConfig, defaultListeners, registry, (byte) 13));
        Supplier loaderListenerEntry = Supplier.cached(new HandlerFactory(loaderListeners, (byte) 1));
        HandlerFactory channelListenerEntry = new HandlerFactory(channelBinder, (byte) 12);
        Supplier sharedInstance = Supplier.cached(SharedState.INSTANCE);
        ContextFactory contextState = new ContextFactory(context, (byte) 16);
        Supplier environment = source.environmentProvider;
        // Each LinkFactory wraps the previous one: context state joined with environment, then
        // settings, then the shared instance in front. environmentLink is reused later by
        // renderAggregate.
        LinkFactory environmentLink = new LinkFactory(contextState, environment, (byte) 24);
        LinkFactory settingsLink = new LinkFactory(environmentLink, settings, (byte) 26);
        LinkFactory sharedLink = new LinkFactory(sharedInstance, settingsLink, (byte) 27);
        Supplier sharedAdapter = Supplier.cached(new AdapterFactory(sharedLink, (byte) 24));
        // builder(2, 2): stageAdapter and channelListenerEntry go through addAll,
        // loaderListenerEntry and sharedAdapter through add.
        ListBuilder renderSetBuilder = ProviderList.builder(2, 2);
        renderSetBuilder.addAll(stageAdapter);
        renderSetBuilder.add(loaderListenerEntry);
        renderSetBuilder.addAll(channelListenerEntry);
        renderSetBuilder.add(sharedAdapter);
        ProviderList renderSet = renderSetBuilder.build();
        SetFactory renderListeners = new SetFactory(renderSet, (byte) 25);
        // renderProducer pairs executor with the render listeners. It is passed to renderCookie,
        // renderService, both delegated renderers, renderManager and rootProvider.
        Supplier renderProducer = Supplier.cached(new ProducerFactory(executor, renderListeners, (byte) 16));
        ContextFactory appMeasurement = source.appMeasurementFactory;
        AdapterFactory npaCommand = new AdapterFactory(appMeasurement, (byte) 3);
        CommandFactory inspectorServerDataCommand = new CommandFactory(debugSettings, (byte) 8);
        CommandFactory deviceTierCommand = new CommandFactory(deviceTier, (byte) 9);
        // Command handlers keyed by the command name they answer to.
        LinkedHashMap commandMap = MapSizes.newLinkedHashMap(3);
        // Java String keys compare case-sensitively, so these names must match exactly as written,
        // including the leading capital of SetDeviceTier.
        commandMap.put("setAppMeasurementNPA", npaCommand);
        commandMap.put("setInspectorServerData", inspectorServerDataCommand);
        commandMap.put("SetDeviceTier", deviceTierCommand);
        ProviderMap commandProviders = new ProviderMap(commandMap);
        // Assigned before the next line, because cookieCommand and the local cookie both read this
        // field.
        this.cookieProvider = Supplier.cached(new LinkFactory(scoresBinding, context, (byte) 10));
        CommandFactory cookieCommand = new CommandFactory(this.cookieProvider, (byte) 11);
        Supplier renderInBrowser = source.renderInBrowserProvider;
        CommandFactory renderInBrowserCommand = new CommandFactory(renderInBrowser, (byte) 10);
        // The four settings-based commands use bytes 0, 1, 3 and 2. Only the content URL one is
        // wrapped with Supplier.cached; the others enter the map as bare SettingFactory instances.
        Supplier contentUrlOptOut = Supplier.cached(new SettingFactory(settings, (byte) 0));
        SettingFactory contentVerticalOptOut = new SettingFactory(settings, (byte) 1);
        ContextFactory consentConfigCommand = new ContextFactory(context, (byte) 9);
        CommandFactory inspectorGestureCommand = new CommandFactory(debugSettings, (byte) 7);
        Supplier cookie = this.cookieProvider;
        CommandFactory testModeCommand = new CommandFactory(debugSettings, (byte) 12);
        // Unlike its neighbours, this command comes from LazyProviders.of over a singleton rather
        // than a factory built here.
        Supplier apiConsentCommand = LazyProviders.of(ApiConsentCommand.INSTANCE);
        // topicsSource serves twice: as the topics command's source here and as an input to the
        // settings renderer in the signal set.
        ContextFactory topicsSource = new ContextFactory(context, (byte) 19);
        AdapterFactory topicsCommand = new AdapterFactory(topicsSource, (byte) 2);
        SettingFactory inflightLimitCommand = new SettingFactory(settings, (byte) 3);
        SettingFactory queueCapacityCommand = new SettingFactory(settings, (byte) 2);
        // The capacity of 11 equals the number of put calls that follow.
        ProviderMapBuilder settingCommandBuilder = new ProviderMapBuilder(11);
        settingCommandBuilder.put("setCookie", cookieCommand);
        settingCommandBuilder.put("setRenderInBrowser", renderInBrowserCommand);
        settingCommandBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        settingCommandBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        settingCommandBuilder.put("setAppMeasurementConsentConfig", consentConfigCommand);
        settingCommandBuilder.put("setInspectorGesture", inspectorGestureCommand);
        settingCommandBuilder.put("setTestMode", testModeCommand);
        settingCommandBuilder.put("setPrivacyPreservingApiConsent", apiConsentCommand);
        settingCommandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsCommand);
        settingCommandBuilder.put("setZenithTotalInflightAdLimit", inflightLimitCommand);
        settingCommandBuilder.put("setZenithDefaultQueueCapacity", queueCapacityCommand);
        ProviderMap settingCommands = settingCommandBuilder.build();
        // Joins the 3-entry command map and the 11-entry setting map, giving 14 named entries. The
        // result is one of rootProvider's inputs.
        LinkFactory commandLink = new LinkFactory(commandProviders, settingCommands, (byte) 1);
        Supplier flag = source.flagProvider;
        Supplier queue = source.queueProvider;
        // flagTask reaches the graph only through cacheAggregate on the next lines.
        TaskFactory flagTask = new TaskFactory(flag, queue, module, (byte) 1);
        // scoresLinkProvider is read by cacheAggregate, the recursive renderer, renderManager and
        // rootProvider. It is assigned here so all of them can use it.
        this.scoresLinkProvider = Supplier.cached(new LinkFactory(scoresBinding, measurement, (byte) 9));
        // cacheAggregate feeds sessionProvider, the recursive renderer, rendererSelector,
        // rendererLoader and renderManager.
        Supplier cacheAggregate = Supplier.cached(new AggregateFactory(cacheHolder, registry, flagTask, this.scoresLinkProvider, options, (byte) 10));
        // commandProducer is shared by the command wrapper in the listener set and by the command
        // session in the signal set.
        Supplier commandProducer = Supplier.cached(new ProducerFactory(context, commandSource, (byte) 15));
        WrapperFactory commandWrapper = new WrapperFactory(commandProducer, (byte) 4);
        Supplier rendererChainEntry = Supplier.cached(new ChainFactory(rendererBinder, (byte) 22));
        Supplier loaderChainEntry = Supplier.cached(new ChainFactory(loaderRequest, (byte) 28));
        HandlerFactory channelObserverEntry = new HandlerFactory(channelBinder, (byte) 5);
        ListenerFactory listenerObserverEntry = new ListenerFactory(listenerModule, (byte) 2);
        HandlerFactory queueObserverEntry = new HandlerFactory(queueSource, (byte) 15);
        // Pairs the render producer with the cookie supplier. The pair becomes one of
        // renderService's inputs.
        Supplier renderCookie = Supplier.cached(new PairFactory(renderProducer, cookie, (byte) 21));
        Supplier signalSource = source.signalProvider;
        Supplier cache = source.cacheProvider;
        // Locals built from here up to the signal-set builder are signalSet entries or inputs to
        // one. The exceptions are contextFactory and adapterSet, which are also stored as fields,
        // and requestHandler, which is reused later. Most entries pair a source with executor
        // through ProducerFactory.
        SignalSourceFactory cacheSignals = new SignalSourceFactory(signalSource, dispatcher, context, cache);
        ProducerFactory cacheSignalsProducer = new ProducerFactory(cacheSignals, executor, (byte) 0);
        ContextFactory contextSignal = new ContextFactory(context, (byte) 26);
        ProducerFactory contextSignalProducer = new ProducerFactory(contextSignal, executor, (byte) 10);
        Supplier request = source.requestProvider;
        Supplier event = source.eventProvider;
        TaskFactory requestEventTask = new TaskFactory(request, time, event, (byte) 2);
        ProducerFactory requestEventProducer = new ProducerFactory(requestEventTask, executor, (byte) 1);
        ContextFactory contextDetails = new ContextFactory(context, (byte) 24);
        ProducerFactory contextDetailsProducer = new ProducerFactory(contextDetails, executor, (byte) 5);
        RequestFactory requestFactory = source.requestFactory;
        Supplier response = source.responseProvider;
        Supplier timeout = source.timeoutProvider;
        OptionsFactory responseOptions = new OptionsFactory(requestFactory, response, timeout, (byte) 1);
        ContextFactory parserFactory = source.parserFactory;
        Supplier parser = source.parserProvider;
        // This is one of six ComposedFactory entries following the same shape: a source factory,
        // its provider, the shared timeout and executor, and a distinct byte.
        ComposedFactory parserSignal = new ComposedFactory(parserFactory, parser, timeout, executor, (byte) 17);
        EnvironmentFactory environmentFactory = source.environmentFactory;
        Supplier environmentSource = source.environmentSource;
        ComposedFactory environmentSignal = new ComposedFactory(environmentFactory, environmentSource, timeout, executor, (byte) 19);
        PairFactory signalSourceProducer = new PairFactory(signalSource, executor, (byte) 27);
        ContextFactory storageFactory = source.storageFactory;
        Supplier storage = source.storageProvider;
        ComposedFactory storageSignal = new ComposedFactory(storageFactory, storage, timeout, executor, (byte) 20);
        Supplier location = source.locationProvider;
        PairFactory locationProducer = new PairFactory(location, executor, (byte) 26);
        Supplier network = source.networkProvider;
        TaskFactory networkTask = new TaskFactory(network, timeout, executor, (byte) 3);
        Supplier connectivity = source.connectivityProvider;
        HandlerFactory connectivityHandler = new HandlerFactory(connectivity, (byte) 29);
        ProducerFactory connectivityProducer = new ProducerFactory(connectivityHandler, executor, (byte) 11);
        ClientEntryFactory clientContext = new ClientEntryFactory(clientSource, context, (byte) 7);
        ProducerFactory clientContextProducer = new ProducerFactory(clientContext, executor, (byte) 13);
        // executorHandler and executorMonitor wrap the same executor with bytes 26 and 25. The
        // first joins the signal set through add, the second through addAll.
        HandlerFactory executorHandler = new HandlerFactory(executor, (byte) 26);
        HandlerFactory renderInBrowserHandler = new HandlerFactory(renderInBrowser, (byte) 28);
        ProducerFactory renderInBrowserProducer = new ProducerFactory(renderInBrowserHandler, executor, (byte) 9);
        HandlerFactory handlerFactory = source.handlerFactory;
        Supplier handler = source.handlerProvider;
        ComposedFactory handlerSignal = new ComposedFactory(handlerFactory, handler, timeout, executor, (byte) 15);
        ContextFactory contextExtras = new ContextFactory(context, (byte) 27);
        ProducerFactory contextExtrasProducer = new ProducerFactory(contextExtras, executor, (byte) 14);
        ConstantProvider mediaConfigProvider = ConstantProvider.ofNullable(mediaConfig);
        ObserverFactory mediaObserver = new ObserverFactory(mediaConfigProvider, (byte) 1);
        ProducerFactory mediaProducer = new ProducerFactory(mediaObserver, executor, (byte) 3);
        Supplier history = source.historyProvider;
        CombinedFactory historyCollector = new CombinedFactory(history, dispatcher, primary, (byte) 18);
        ProducerFactory historyProducer = new ProducerFactory(historyCollector, executor, (byte) 4);
        HandlerFactory executorMonitor = new HandlerFactory(executor, (byte) 25);
        HandlerFactory debugHandler = new HandlerFactory(debugSettings, (byte) 27);
        ProducerFactory debugProducer = new ProducerFactory(debugHandler, executor, (byte) 8);
        DispatchFactory dispatchEntry = new DispatchFactory(dispatcher, (byte) 4);
        ProducerFactory dispatchProducer = new ProducerFactory(dispatchEntry, executor, (byte) 7);
        Supplier view = source.viewProvider;
        // viewCollector combines dispatcher and view, then gets linked with executor before
        // entering the signal set.
        CollectorFactory viewCollector = new CollectorFactory(dispatcher, view);
        LinkFactory viewLink = new LinkFactory(viewCollector, executor, (byte) 29);
        ContextFactory keySource = source.keySource;
        Supplier key = source.keyProvider;
        KeySignalFactory keySignal = new KeySignalFactory(keySource, key, timeout, (byte) 1);
        EnvironmentFactory appEnvironment = new EnvironmentFactory(context, dispatcher, appInfo, (byte) 0);
        ProducerFactory appEnvironmentProducer = new ProducerFactory(appEnvironment, executor, (byte) 12);
        WorkerFactory workerFactory = source.workerFactory;
        Supplier worker = source.workerProvider;
        ComposedFactory workerSignal = new ComposedFactory(workerFactory, worker, timeout, executor, (byte) 16);
        ContextFactory contextInfo = new ContextFactory(context, (byte) 25);
        ProducerFactory contextInfoProducer = new ProducerFactory(contextInfo, context, (byte) 6);
        ClientEntryFactory clientFactory = source.clientFactory;
        Supplier account = source.accountProvider;
        ComposedFactory accountSignal = new ComposedFactory(clientFactory, account, timeout, executor, (byte) 18);
        ContextFactory contextFlags = new ContextFactory(context, (byte) 21);
        ProducerFactory contextFlagsProducer = new ProducerFactory(contextFlags, executor, (byte) 2);
        Supplier job = source.jobProvider;
        CombinedFactory jobSettings = new CombinedFactory(dispatcher, job, settings, (byte) 29);
        AdapterFactory objectAdapter = new AdapterFactory(objectHolder, (byte) 4);
        // Assigned before contextAdapter reads it on the next line. contextFactory also becomes
        // part of rendererRegistry further down.
        this.contextFactory = new AppContextFactory(appContext, (byte) 2);
        AdapterFactory contextAdapter = new AdapterFactory(this.contextFactory, (byte) 14);
        // builder(1, 1): contextAdapter goes through addAll, the primary provider through add.
        ListBuilder adapterSetBuilder = ProviderList.builder(1, 1);
        adapterSetBuilder.addAll(contextAdapter);
        adapterSetBuilder.add(primary);
        this.adapterSet = adapterSetBuilder.build();
        CombinedFactory adapterCombination = new CombinedFactory(objectAdapter, cookie, this.adapterSet, (byte) 28);
        StateFactory commandState = new StateFactory(commandTarget, (byte) 25);
        Supplier user = source.userProvider;
        Supplier buffer = source.bufferProvider;
        Supplier collector = source.collectorProvider;
        // The command session combines nine inputs, among them commandState, commandTarget and
        // commandProducer.
        SessionEntryFactory commandSession = new SessionEntryFactory(context, commandState, user, commandTarget, commandProducer, dispatcher, loaderConfig, buffer, collector);
        QueueFactory registryQueue = new QueueFactory(registry, dispatcher, collector, (byte) 1);
        ObserverFactory adapterObserver = new ObserverFactory(this.adapterSet, (byte) 0);
        ScoresFactory scoresEntry = new ScoresFactory(scoresBinding, (byte) 0);
        AdapterFactory scoresAdapter = new AdapterFactory(scoresEntry, (byte) 25);
        ObserverFactory rendererConfigObserver = new ObserverFactory(rendererConfigProvider, (byte) 2);
        LinkFactory dispatchCommandLink = new LinkFactory(dispatcher, commandSource, (byte) 28);
        // Same SignalSourceFactory class as cacheSignals, but fed config, context, dispatcher and
        // collector.
        Supplier configSignals = Supplier.cached(new SignalSourceFactory(config, context, dispatcher, collector));
        PairFactory configSignalsProducer = new PairFactory(configSignals, executor, (byte) 23);
        Supplier requestHandler = Supplier.cached(new HandlerFactory(request, (byte) 22));
        Supplier tracker = source.trackerProvider;
        Supplier version = source.versionProvider;
        // This uses the eight-argument LoaderFactory constructor with tracker, cookie and
        // requestHandler, unlike loaderFactory near the top of the constructor.
        LoaderFactory trackerConfig = new LoaderFactory(executor, primary, tracker, cookie, dispatcher, requestHandler, request, version);
        WrapperFactory measurementWrapper = new WrapperFactory(measurement, (byte) 0);
        RequestFactory cacheRequest = new RequestFactory(context, cache, executor, (byte) 2);
        RendererFactory settingsRenderer = new RendererFactory(settings, context, executor, topicsSource, dispatcher, appInfo, (byte) 10);
        // builder(41, 2): 41 add calls and 2 addAll calls, which are executorMonitor and
        // contextInfoProducer.
        ListBuilder signalSetBuilder = ProviderList.builder(41, 2);
        signalSetBuilder.add(cacheSignalsProducer);
        signalSetBuilder.add(contextSignalProducer);
        signalSetBuilder.add(requestEventProducer);
        signalSetBuilder.add(contextDetailsProducer);
        signalSetBuilder.add(responseOptions);
        signalSetBuilder.add(parserSignal);
        signalSetBuilder.add(environmentSignal);
        signalSetBuilder.add(signalSourceProducer);
        signalSetBuilder.add(storageSignal);
        signalSetBuilder.add(locationProducer);
        signalSetBuilder.add(networkTask);
        signalSetBuilder.add(connectivityProducer);
        signalSetBuilder.add(clientContextProducer);
        signalSetBuilder.add(executorHandler);
        signalSetBuilder.add(renderInBrowserProducer);
        signalSetBuilder.add(handlerSignal);
        signalSetBuilder.add(contextExtrasProducer);
        signalSetBuilder.add(mediaProducer);
        signalSetBuilder.add(historyProducer);
        signalSetBuilder.addAll(executorMonitor);
        signalSetBuilder.add(debugProducer);
        signalSetBuilder.add(dispatchProducer);
        signalSetBuilder.add(viewLink);
        signalSetBuilder.add(keySignal);
        signalSetBuilder.add(appEnvironmentProducer);
        signalSetBuilder.add(workerSignal);
        signalSetBuilder.addAll(contextInfoProducer);
        signalSetBuilder.add(accountSignal);
        signalSetBuilder.add(contextFlagsProducer);
        signalSetBuilder.add(jobSettings);
        signalSetBuilder.add(adapterCombination);
        signalSetBuilder.add(commandSession);
        signalSetBuilder.add(registryQueue);
        signalSetBuilder.add(adapterObserver);
        signalSetBuilder.add(scoresAdapter);
        signalSetBuilder.add(rendererConfigObserver);
        signalSetBuilder.add(dispatchCommandLink);
        signalSetBuilder.add(configSignalsProducer);
        // The only entry of the signal set taken directly from source instead of built here.
        signalSetBuilder.add(source.signalCollector);
        signalSetBuilder.add(trackerConfig);
        signalSetBuilder.add(measurementWrapper);
        signalSetBuilder.add(cacheRequest);
        signalSetBuilder.add(settingsRenderer);
        ProviderList signalSet = signalSetBuilder.build();
        // Combines context, the full signal set and signals. The result is handed to
        // renderService.
        EnvironmentFactory signalEnvironment = new EnvironmentFactory(context, signalSet, signals, (byte) 2);
        // composedQueue backs the queue state set on the next lines and also the public
        // queueHandler.
        Supplier composedQueue = Supplier.cached(new ComposedFactory(registry, buffer, dispatcher, measurement, (byte) 5));
        Supplier queueState = Supplier.cached(new StateFactory(composedQueue, (byte) 0));
        // builder(0, 1): the single queueState entry is added through addAll.
        ListBuilder queueStateSetBuilder = ProviderList.builder(0, 1);
        queueStateSetBuilder.addAll(queueState);
        ProviderList queueStateSet = queueStateSetBuilder.build();
        Supplier queueStateListeners = Supplier.cached(new SetFactory(queueStateSet, (byte) 16));
        Supplier id = source.idProvider;
        // renderService takes eleven inputs, including renderCookie, signalEnvironment and
        // queueStateListeners. It is reused by renderAggregate and by rootProvider.
        ServiceFactory renderService = new ServiceFactory(renderProducer, appInfo, id, contextEntry, job, renderCookie, settings, emptyEntry, signalEnvironment, dispatcher, queueStateListeners);
        AggregateFactory renderAggregate = new AggregateFactory(context, renderService, sharedInstance, environmentLink, settings, (byte) 7);
        // serviceLink feeds serviceLinkHandler in the listener set and the public serviceHandler
        // with bytes 20 and 21.
        Supplier serviceLink = Supplier.cached(new LinkFactory(renderAggregate, settings, (byte) 25));
        Supplier serviceLinkHandler = Supplier.cached(new HandlerFactory(serviceLink, (byte) 20));
        // builder(5, 2): channelObserverEntry and listenerObserverEntry go through addAll, the
        // other five through add.
        ListBuilder listenerSetBuilder = ProviderList.builder(5, 2);
        listenerSetBuilder.add(commandWrapper);
        listenerSetBuilder.add(rendererChainEntry);
        listenerSetBuilder.add(loaderChainEntry);
        listenerSetBuilder.addAll(channelObserverEntry);
        listenerSetBuilder.addAll(listenerObserverEntry);
        listenerSetBuilder.add(queueObserverEntry);
        listenerSetBuilder.add(serviceLinkHandler);
        ProviderList listenerSet = listenerSetBuilder.build();
        // Must be set before renderManager is built, since renderManager reads this field.
        this.listenerProvider = Supplier.cached(new LinkFactory(listenerModule, listenerSet, (byte) 11));
        ScoresFactory scoresSource = new ScoresFactory(scoresBinding, (byte) 2);
        Supplier idleEntry = Supplier.cached(IdleTask.INSTANCE);
        // Read by rendererLoader and renderManager, so it must be assigned first.
        this.sessionProvider = Supplier.cached(new SessionEntryFactory(cacheAggregate, appInfo, commandState, user, context, scoresSource, idleEntry, registry, config));
        // contextModuleEntry, scoresMonitor and listenerBridge are shared by the recursive
        // renderer and rendererSelector, which take them in different argument orders.
        AppContextFactory contextModuleEntry = new AppContextFactory(appContext, (byte) 1);
        ScoresFactory scoresMonitor = new ScoresFactory(scoresBinding, (byte) 4);
        ListenerFactory listenerBridge = new ListenerFactory(listenerModule, (byte) 14);
        RendererFactory recursiveRenderer = new RendererFactory(bindingConstant, contextModuleEntry, scoresMonitor, listenerBridge, cacheAggregate, this.scoresLinkProvider, (byte) 7);
        // Renderers keyed by the adapter name they serve.
        ProviderMapBuilder recursiveRendererBuilder = ProviderMap.builder(1);
        // This entry is added with put, while the delegated and first-party maps below use
        // putFactory.
        recursiveRendererBuilder.put("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveRendererBuilder.build();
        // Wraps this registry as a constant. The third-party delegate, the RTB native factory and
        // the first-party renderer all receive it.
        ConstantProvider registryInstance = ConstantProvider.of(this);
        Supplier callback = source.callbackProvider;
        DelegateFactory thirdPartyDelegate = new DelegateFactory(cookie, registryInstance, callback, (byte) 1);
        Supplier gateway = source.gatewayProvider;
        Supplier host = source.hostProvider;
        // Both delegated renderers start from renderProducer and gateway with byte 13. They differ
        // in the third and fourth arguments: host with the third-party delegate, or requestPair
        // with the RTB native factory.
        ComposedFactory thirdPartyRenderer = new ComposedFactory(renderProducer, gateway, host, thirdPartyDelegate, (byte) 13);
        PairFactory requestPair = new PairFactory(requestHandler, request, (byte) 22);
        NativeFactory rtbNative = new NativeFactory(cookie, registryInstance, appInfo);
        ComposedFactory rtbRenderer = new ComposedFactory(renderProducer, gateway, requestPair, rtbNative, (byte) 13);
        ProviderMapBuilder delegatedRendererBuilder = ProviderMap.builder(2);
        delegatedRendererBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        delegatedRendererBuilder.putFactory("RtbRendererNative", rtbRenderer);
        ProviderMap delegatedRenderers = delegatedRendererBuilder.build();
        // lazyContext is itself wrapped by the lazy registry link, and only that link reaches the
        // first-party graph.
        Supplier lazyContext = LazyProviders.of(new ContextFactory(context, (byte) 7));
        Supplier lazyRegistryLink = LazyProviders.of(new LinkFactory(lazyContext, registry, (byte) 15));
        // Assigned before serviceProvider, which takes this field as an input.
        this.requestProvider = Supplier.cached(new RequestFactory(context, executor, signals, (byte) 0));
        TaskFactory taskFactory = source.taskFactory;
        AdapterFactory taskAdapter = new AdapterFactory(taskFactory, (byte) 12);
        AdapterFactory adapterFactory = source.adapterFactory;
        Supplier policy = source.policyProvider;
        Supplier quota = source.quotaProvider;
        Supplier notification = source.notificationProvider;
        // serviceProvider is read by firstPartyService and by firstPartyGraph, so both get the
        // same instance.
        this.serviceProvider = Supplier.cached(new ServiceFactory(cookie, config, this.requestProvider, appInfo, adapterFactory, aggregate, taskAdapter, policy, quota, module,
                notification, (byte) 5));
        Supplier timeEntry = Supplier.cached(TimeTask.INSTANCE);
        Supplier monitor = source.monitorProvider;
        Supplier lazyResolver = source.lazyResolver;
        Supplier firstPartyService = Supplier.cached(new ServiceFactory(dispatcher, callback, this.serviceProvider, cookie, module, options, monitor, timeEntry, loaderConfig, connectivity, lazyResolver));
        // The first-party loader graph takes nineteen inputs. Many repeat those of
        // firstPartyService, plus the lazy registry link and serviceProvider.
        LoaderGraphFactory firstPartyGraph = new LoaderGraphFactory(cookie, lazyRegistryLink, config, appInfo, adapterFactory, aggregate, dispatcher, firstPartyService, this.serviceProvider, executor, module, options, monitor, timeEntry, policy,
                quota, loaderConfig, connectivity, lazyResolver);
        LinkFactory firstPartyLink = new LinkFactory(firstPartyGraph, loaderConfig, (byte) 16);
        // Joins the graph, its link with loader config, and loader config again. The result
        // becomes the first-party renderer's second input.
        CombinedFactory firstPartyCombination = new CombinedFactory(firstPartyGraph, firstPartyLink, loaderConfig, (byte) 10);
        Supplier scheduler = source.schedulerProvider;
        SetupFactory firstPartyRenderer = new SetupFactory(registryInstance, firstPartyCombination, scheduler, timeEntry, loaderConfig, appInfo, cookie);
        ProviderMapBuilder firstPartyRendererBuilder = ProviderMap.builder(1);
        firstPartyRendererBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRenderers = firstPartyRendererBuilder.build();
        Supplier rendererSelector = Supplier.cached(new RendererFactory(bindingConstant, scoresMonitor, listenerBridge, contextModuleEntry, taskFactory, cacheAggregate));
        // Gathers the three renderer maps, four named renderers in total, together with
        // rendererSelector and contextFactory.
        Supplier rendererRegistry = Supplier.cached(new AggregateFactory(recursiveRenderers, delegatedRenderers, firstPartyRenderers, rendererSelector, this.contextFactory));
        // rendererLoader depends on rendererRegistry and sessionProvider, which are both built
        // above.
        RendererFactory rendererLoader = new RendererFactory(context, signals, executor, rendererRegistry, cacheAggregate, this.sessionProvider);
        // renderManager takes twelve inputs, among them listenerProvider, sessionProvider,
        // rendererRegistry and rendererLoader. It is one of rootProvider's inputs.
        ManagerFactory renderManager = new ManagerFactory(context, renderProducer, cacheAggregate, this.listenerProvider, this.sessionProvider, options, rendererRegistry, executor, this.scoresLinkProvider, signals, rendererLoader, loaderConfig);
        CommandFactory commandRecorder = new CommandFactory(commandTarget, (byte) 28);
        Supplier rendererRecorder = Supplier.cached(new ChainFactory(rendererBinder, (byte) 24));
        // builder(2, 0): the command recorder and the renderer chain with byte 24, both added
        // through add.
        ListBuilder recorderSetBuilder = ProviderList.builder(2, 0);
        recorderSetBuilder.add(commandRecorder);
        recorderSetBuilder.add(rendererRecorder);
        ProviderList recorderSet = recorderSetBuilder.build();
        Supplier recorderListeners = Supplier.cached(new SetFactory(recorderSet, (byte) 15));
        // Built from null. It fills the seventh argument position of rootProvider's
        // ServiceFactory.
        ConstantProvider absentConstant = ConstantProvider.ofNullable(null);
        ContextFactory contextNetwork = new ContextFactory(context, (byte) 15);
        ClientEntryFactory parameterFactory = source.parameterFactory;
        AdapterFactory parameterAdapter = new AdapterFactory(parameterFactory, (byte) 23);
        ParameterHolder parameterHolder = source.parameterHolder;
        Supplier attribution = source.attributionProvider;
        Supplier window = source.windowProvider;
        // parameterRenderer is shared by networkLink and cookieLink, so both refer to the same
        // node.
        RendererFactory parameterRenderer = new RendererFactory(context, parameterHolder, parameterAdapter, attribution, background, window, (byte) 5);
        LinkFactory networkLink = new LinkFactory(contextNetwork, parameterRenderer, (byte) 23);
        HandlerFactory cookieHandler = new HandlerFactory(cookie, (byte) 19);
        LinkFactory cookieLink = new LinkFactory(cookieHandler, parameterRenderer, (byte) 21);
        // networkRenderer uses cookieLink, which ties the cookie handler to parameterRenderer.
        RendererFactory networkRenderer = new RendererFactory(context, dispatcher, cookieLink, executor, sharedInstance, signals, (byte) 4);
        // Unlike the other maps, this one is wrapped in a LazyProviderMap rather than a
        // ProviderMap.
        LinkedHashMap networkMap = MapSizes.newLinkedHashMap(1);
        networkMap.put("Network", networkRenderer);
        LazyProviderMap networkRenderers = new LazyProviderMap(networkMap);
        // Links the network renderers with the same startupListeners node that the pipeline
        // received.
        LinkFactory networkStartup = new LinkFactory(networkRenderers, startupListeners, (byte) 22);
        // Takes eleven inputs, including commandLink, renderManager, recorderListeners,
        // networkLink, renderService and networkStartup.
        this.rootProvider = Supplier.cached(new ServiceFactory(pipeline, dispatcher, renderProducer, commandLink, renderManager, recorderListeners, absentConstant, networkLink, renderService, networkStartup, this.scoresLinkProvider));
        // Public factories assigned from here onward are not referenced again inside the
        // constructor.
        this.channelHandler = new HandlerFactory(channelBinder, (byte) 6);
        this.defaultHandler = new StandaloneFactory((byte) 20);
        this.commandHandler = new CommandFactory(commandTarget, (byte) 24);
        this.channelListener = new HandlerFactory(channelBinder, (byte) 4);
        this.listenerHandler = new ListenerFactory(listenerModule, (byte) 5);
        this.scoresHandler = new ScoresFactory(scoresBinding, (byte) 1);
        this.listenerObserver = new ListenerFactory(listenerModule, (byte) 10);
        this.commandListener = new CommandFactory(commandTarget, (byte) 23);
        this.rendererHandler = Supplier.cached(new ChainFactory(rendererBinder, (byte) 21));
        this.channelObserver = new HandlerFactory(channelBinder, (byte) 10);
        this.listenerMonitor = new ListenerFactory(listenerModule, (byte) 1);
        this.commandObserver = new CommandFactory(commandTarget, (byte) 25);
        this.rendererObserver = Supplier.cached(new ChainFactory(rendererBinder, (byte) 23));
        this.channelMonitor = new HandlerFactory(channelBinder, (byte) 11);
        this.listenerCallback = new ListenerFactory(listenerModule, (byte) 4);
        this.defaultListener = new StandaloneFactory((byte) 24);
        this.defaultObserver = new StandaloneFactory((byte) 26);
        this.listenerReceiver = new ListenerFactory(listenerModule, (byte) 13);
        this.commandMonitor = Supplier.cached(new CommandFactory(commandTarget, (byte) 26));
        this.queueHandler = Supplier.cached(new CommandFactory(composedQueue, (byte) 29));
        this.rendererMonitor = Supplier.cached(new ChainFactory(rendererBinder, (byte) 25));
        this.loaderHandler = Supplier.cached(new ChainFactory(loaderRequest, (byte) 29));
        // Uses a different HandlerFactory constructor that takes deviceInfo together with
        // channelBinder instead of a byte.
        this.deviceChannelHandler = new HandlerFactory(deviceInfo, channelBinder);
        this.listenerTracker = new ListenerFactory(listenerModule, (byte) 6);
        // Built from listenerModule, whereas the other StandaloneFactory fields take only a byte.
        this.listenerModuleHandler = new StandaloneFactory(listenerModule);
        this.clientHandler = Supplier.cached(new HandlerFactory(this.clientProvider, (byte) 16));
        this.serviceHandler = Supplier.cached(new HandlerFactory(serviceLink, (byte) 21));
        HandlerFactory channelSetEntry = new HandlerFactory(channelBinder, (byte) 9);
        ListenerFactory listenerSetEntry = new ListenerFactory(listenerModule, (byte) 12);
        // builder(0, 2): both entries, the channel handler with byte 9 and the listener with byte
        // 12, go through addAll.
        ListBuilder handlerSetBuilder = ProviderList.builder(0, 2);
        handlerSetBuilder.addAll(channelSetEntry);
        handlerSetBuilder.addAll(listenerSetEntry);
        ProviderList handlerSet = handlerSetBuilder.build();
        this.handlerSetProvider = Supplier.cached(new SetFactory(handlerSet, (byte) 14));
        this.listenerWatcher = new ListenerFactory(listenerModule, (byte) 0);
        this.defaultMonitor = new StandaloneFactory((byte) 27);
        this.listenerReporter = new ListenerFactory(listenerModule, (byte) 3);
        this.listenerRecorder = new ListenerFactory(listenerModule, (byte) 15);
        this.listenerNotifier = new ListenerFactory(listenerModule, (byte) 7);
        this.queueObserver = new HandlerFactory(queueSource, (byte) 13);
        this.defaultCallback = new StandaloneFactory((byte) 25);
        ListenerFactory listenerTailEntry = new ListenerFactory(listenerModule, (byte) 8);
        // builder(0, 1): the single listener entry with byte 8 goes through addAll.
        ListBuilder listenerTailSetBuilder = ProviderList.builder(0, 1);
        listenerTailSetBuilder.addAll(listenerTailEntry);
        ProviderList listenerTailSet = listenerTailSetBuilder.build();
        this.listenerSetProvider = Supplier.cached(new SetFactory(listenerTailSet, (byte) 7));
        // By this point every final field has been assigned, which the compiler requires before
        // the constructor ends.
        this.defaultReceiver = new StandaloneFactory((byte) 22);
    }
}
