/*
 * Wires a fixed object graph in a single constructor. It takes an application-level component and
 * a few per-instance inputs, builds many provider objects from them, and publishes a subset as
 * public final fields. Most intermediate providers are locals that feed later ones. Some, such as
 * clock, timeoutRef, bridgeLink, eventBus, typeRegistry and configProvider, are passed to many
 * consumers, so those consumers share one object instead of each building its own. Each step only
 * receives objects created above it, so the order of statements follows the dependencies, and many
 * bindings differ only in the byte argument given to the same holder class.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DependencyGraph {

  /**
   * Field initializers run before the constructor body, so self already refers to this graph when
   * the body starts; graphInstance later wraps the same reference.
   */
  public final DependencyGraph self = this;

  /**
   * The application-level component; the constructor reads most shared bindings, such as
   * contextBinding, executorProvider and configSource, from its fields rather than from
   * parameters.
   */
  public final AppComponent2 appContext;

  public final Builder baseProvider;

  public final ValueContext config;

  public final Module executor;

  /**
   * Built from config near the start and passed into many later factories, so every use of
   * this.rendererFactory refers to one instance; adapterProvider is created from it on the next
   * step.
   */
  public final ServiceHolder rendererFactory;

  public final Lazy adapterProvider;

  /**
   * Source for many ValueWrapper bindings (webView, proxyFactory, eventWrapper, eventWrapper2,
   * viewabilityProvider, pixelProvider, lockProvider, expiryProvider, tokenProvider); each wrapper
   * is a separate object around this same Lazy.
   */
  public final Lazy eventBus;

  public final Lazy renderEngine;

  /**
   * Created from config and contextBinding, then handed to analyticsHelper, the renderers, the
   * first- and third-party factories and requestWrapper, so all of them share one instance.
   */
  public final Lazy requestQueue;

  /**
   * A one-entry list holding CoreBindings.CORE, kept as a field because assetUtilHelper and a
   * SingleSource in the shared entry set both reuse it.
   */
  public final ProviderList pipelineDefinition;

  public final Lazy cookieProvider;

  public final Lazy measurementProvider;

  public final Lazy settingsProvider;

  public final Lazy linkProvider;

  public final Lazy adUnitProvider;

  public final Lazy contextCache;

  public final OptionFactory bannerRegistry;

  /**
   * Wraps the name-keyed renderer map; adCollector and adLoader both receive this same Lazy, so
   * both resolve renderers from one map.
   */
  public final Lazy rendererRegistry;

  /**
   * The top of the ad-loading chain, built late because it needs signalAggregate, setters,
   * adLoader, bridgeSet, networkLink, loaderClock and adapterLink from above.
   */
  public final Lazy adLoaderProvider;

  public final ValueWrapper viewabilityProvider;

  public final ConstantProvider clickProvider;

  public final StorageHolder storageProvider;

  public final ValueWrapper pixelProvider;

  public final TaskHolder gestureProvider;

  public final ServiceHolder scoresProvider;

  public final TaskHolder adaptersProvider;

  public final StorageHolder cacheProvider;

  public final Lazy auctionProvider;

  public final ValueWrapper lockProvider;

  public final TaskHolder retryProvider;

  public final StorageHolder optOutProvider;

  public final Lazy sessionHandler;

  public final ValueWrapper expiryProvider;

  public final TaskHolder throttleProvider;

  public final ConstantProvider scheduler;

  public final ConstantProvider reportingProvider;

  public final TaskHolder callbackProvider;

  public final Lazy trackerProvider;

  public final Lazy transformProvider;

  public final Lazy metricsProvider;

  public final Lazy queueHandler;

  public final Lazy topicsHandler;

  public final Lazy adProvider;

  public final TaskHolder consentSource;

  public final ConstantProvider listProvider;

  public final Lazy interstitialProvider;

  public final TaskHolder limiterProvider;

  public final ConstantProvider flagProvider;

  public final TaskHolder handlerFactory;

  public final ExecutorBinding sdkProvider;

  public final ValueWrapper tokenProvider;

  public final TaskHolder rewardProvider;

  public final ConstantProvider reportingGate;

  public final TaskHolder timeoutProvider;

  public final TaskHolder consentProvider;

  public final ValueWrapper bridgeProvider;

  public final ExecutorBinding executorBinding;

  public final Lazy taskSetProvider;

  public final ConstantProvider constantProvider;

  public final ConstantProvider fallbackProvider;

  /**
   * Does all wiring in one pass, and the class has no other methods, so a new binding means adding
   * a step here after every object it needs. Of the parameters, only gs and qr go through
   * FieldHolder.ofNullable before use; the rest are passed on directly.
   */
  public DependencyGraph(
      AppComponent2 appContext,
      TrackerContext bridgePlayFragment,
      Module executor,
      ModuleOption mainWindow,
      Builder baseProvider,
      ValueContext config,
      TaskSource cookieFactory,
      Writer2 waProvider,
      RequestContext so,
      GestureSource gs,
      MeasurementSource qr) {
    this.appContext = appContext;
    this.baseProvider = baseProvider;
    this.config = config;
    this.executor = executor;
    // Read once into locals and reused below; contextBinding feeds a large share of the factories
    // in this constructor.
    ServiceFactory contextBinding = appContext.contextBinding;
    StorageHolder dbHelper = appContext.dbHelper;
    // contextLazy is used twice: by contextProvider on the next line and again by the
    // ComposedProvider entry in the shared entry set.
    Lazy contextLazy = Lazy.of(new PairProvider(contextBinding, dbHelper, (byte) 15));
    ValueHolder contextProvider = new ValueHolder(contextLazy, (byte) 4);
    // developerMode is reused by coroutineContext here and by loaderClock further down.
    AppHolder developerMode = new AppHolder(contextBinding, (byte) 13);
    // lazyTimeout goes to both coroutineContext and loaderClock, so both get the same Lazy.
    Lazy lazyTimeout = Lazy.of(DirectExecutorHolder.DIRECT);
    ContextBinding applicationBinding = appContext.applicationBinding;
    // coroutineContext is shared by clock, clientProvider and firstPartyClock.
    Lazy coroutineContext =
        Lazy.of(
            new CompositeFactory(
                contextBinding, developerMode, applicationBinding, AppBindings.CLOCK, lazyTimeout));
    // gestureInstance is used by clock and by a SingleSource in the shared entry set, so both see
    // the same wrapper around gs.
    FieldHolder gestureInstance = FieldHolder.ofNullable(gs);
    // clock is the base of six LinkedFactory bindings (contextContainer, clockLink, clockLink2,
    // auctionProvider, sessionHandler, metricsProvider) that differ only in their byte tag.
    Lazy clock = Lazy.of(new BoundFactory(coroutineContext, gestureInstance, (byte) 1));
    Lazy contextContainer = Lazy.of(new LinkedFactory(clock, (byte) 22));
    this.rendererFactory = new ServiceHolder(config, (byte) 3);
    // adapterProvider is built from rendererFactory, so the two assignments have to stay in this
    // order.
    this.adapterProvider = Lazy.of(new StateFactory(this.rendererFactory, (byte) 2));
    Lazy workManagerProvider = appContext.workManagerProvider;
    // configProvider is later given to timeoutRef, cacheHandler, the ComposedProvider entry,
    // signalAggregate, firstPartyFactory and adLoader; all of them receive this one Lazy.
    Lazy configProvider =
        Lazy.of(
            new ConfigFactory(
                contextBinding,
                workManagerProvider,
                dbHelper,
                this.rendererFactory,
                this.adapterProvider,
                CoreBindings.CORE,
                appContext.clockProvider,
                appContext.deviceTierProvider));
    // timeoutRef backs three LinkedFactory bindings: configHandler just below, plus timeoutLink
    // and queueHandler further down.
    Lazy timeoutRef =
        Lazy.of(new TripleFactory(configProvider, workManagerProvider, contextBinding, (byte) 1));
    Lazy configHandler = Lazy.of(new LinkedFactory(timeoutRef, (byte) 28));
    // eventBus has to be assigned before webView and proxyFactory, which wrap it.
    this.eventBus =
        Lazy.of(new BoundFactory(appContext.trackerSource, appContext.instanceHolder, (byte) 2));
    ValueWrapper webView = new ValueWrapper(this.eventBus, (byte) 5);
    TaskHolder orientation = new TaskHolder(baseProvider, (byte) 2);
    Lazy inspectorProvider = appContext.inspectorProvider;
    this.renderEngine =
        Lazy.of(
            new BridgeFactory(
                inspectorProvider, this.rendererFactory, this.adapterProvider, (byte) 0));
    // One of three ValueWrappers over renderEngine, alongside renderWrapper and bridgeProvider,
    // each with its own tag (15, 14 and 13).
    ValueWrapper exceptionHandler = new ValueWrapper(this.renderEngine, (byte) 15);
    Lazy vastAdapterRef = Lazy.of(GraphEntries.SIGNALS);
    Lazy initializationAdapter = Lazy.of(RendererBindings.RENDERER);
    int defaultCapacity = ProviderMap.defaultSize;
    // The size argument matches the two puts that follow; LinkedHashMap keeps insertion order, so
    // SIGNALS comes before RENDERER when the map is iterated.
    LinkedHashMap map = MapSizes.newLinkedHashMap(2);
    map.put(RenderStage.SIGNALS, vastAdapterRef);
    map.put(RenderStage.RENDERER, initializationAdapter);
    ProviderMap signalMap = new ProviderMap(map);
    NetworkHolder clientProvider = new NetworkHolder(coroutineContext, signalMap, (byte) 19);
    Lazy formatAdapter = Lazy.of(new ConfigHolder2(clientProvider, (byte) 21));
    // In every list built in this constructor, the two builder arguments equal the number of
    // addProvider and addCollectionProvider calls that follow, here 2 and 0; adding or removing an
    // entry puts them out of step.
    ListBuilder builder = ProviderList.builder(2, 0);
    builder.addProvider(GraphEntries.CONFIG_ENTRY);
    builder.addProvider(GraphEntries.CACHE_ENTRY);
    ProviderList providerList = builder.build();
    Lazy configSource = appContext.configSource;
    // cacheHandler combines configProvider with providerList and configSource; weakHandler wraps
    // it before it goes into builder2.
    Lazy cacheHandler =
        Lazy.of(new ProviderFactory(configProvider, providerList, configSource, (byte) 13));
    Lazy weakHandler = Lazy.of(new ValueWrapper(cacheHandler, (byte) 1));
    ValueWrapper proxyFactory = new ValueWrapper(this.eventBus, (byte) 12);
    Lazy appProvider = Lazy.of(AppBindings.APP);
    NetworkHolder eventHolder =
        new NetworkHolder(
            new AppHolder(contextBinding, (byte) 16), appContext.eventProvider, (byte) 24);
    StorageHolder storageBinding = appContext.storageBinding;
    NetworkHolder storageHolder = new NetworkHolder(eventHolder, storageBinding, (byte) 26);
    NetworkHolder cacheInitializer = new NetworkHolder(appProvider, storageHolder, (byte) 27);
    Lazy pendingList = Lazy.of(new ConfigHolder2(cacheInitializer, (byte) 24));
    // Mixes two collection providers and two single providers; providerList2 becomes the contents
    // of the SetFactory inside typeRegistry.
    ListBuilder builder2 = ProviderList.builder(2, 2);
    builder2.addCollectionProvider(formatAdapter);
    builder2.addProvider(weakHandler);
    builder2.addCollectionProvider(proxyFactory);
    builder2.addProvider(pendingList);
    ProviderList providerList2 = builder2.build();
    Lazy executorProvider = appContext.executorProvider;
    // typeRegistry is reused by analyticsHelper, loaderClock, rtbRenderer, thirdPartyRenderer,
    // customRenderer, adLoader and adLoaderProvider.
    Lazy typeRegistry =
        Lazy.of(
            new PairProvider(
                executorProvider, new SetFactory(providerList2, (byte) 25), (byte) 16));
    this.requestQueue = Lazy.of(new NetworkHolder(config, contextBinding, (byte) 10));
    Lazy analyticsHelper =
        Lazy.of(new DependencyFactory(typeRegistry, this.requestQueue, (byte) 21));
    // The only use of bridgePlayFragment; the resulting wrapper is shared by injectorHelper,
    // assetUtilHelper and recursiveRenderer.
    ConfigHolder2 buildConfigWrapper = new ConfigHolder2(bridgePlayFragment, (byte) 4);
    // injectorHelper, testUtilHelper and assetUtilHelper each pair a factory with
    // executorProvider, and they become the first three entries of the shared entry set.
    NetworkHolder injectorHelper =
        new NetworkHolder(
            new ProviderFactory(contextBinding, this.rendererFactory, buildConfigWrapper, (byte) 17),
            executorProvider,
            (byte) 4);
    NetworkHolder testUtilHelper =
        new NetworkHolder(
            new StateFactory(this.rendererFactory, (byte) 3), executorProvider, (byte) 5);
    // pipelineDefinition is built here because assetUtilHelper, on the next step, captures it.
    ListBuilder builder3 = ProviderList.builder(1, 0);
    builder3.addProvider(CoreBindings.CORE);
    this.pipelineDefinition = builder3.build();
    NetworkHolder assetUtilHelper =
        new NetworkHolder(
            new ProviderFactory(
                buildConfigWrapper, this.requestQueue, this.pipelineDefinition, (byte) 28),
            executorProvider,
            (byte) 6);
    Lazy formatProvider = appContext.formatProvider;
    Lazy handlerProvider = appContext.handlerProvider;
    Lazy webViewProvider = appContext.webViewProvider;
    Lazy sizeProvider = appContext.sizeProvider;
    Lazy renderInBrowserProvider = appContext.renderInBrowserProvider;
    Lazy configBridge =
        Lazy.of(new ProviderFactory(configSource, dbHelper, this.rendererFactory, (byte) 3));
    // bridgeLink is reused by bridgeWrapper, the ComposedProvider entry, and each StorageHolder
    // built over it below (bridgeStorage, bridgeStore, storageProvider, cacheProvider,
    // optOutProvider, trackerProvider).
    Lazy bridgeLink = Lazy.of(new DependencyFactory(configSource, configBridge, (byte) 8));
    // bridgeWrapper is handed to both the ComposedProvider entry in the shared set and
    // adUnitProvider.
    WrapFactory bridgeWrapper = new WrapFactory(bridgeLink, (byte) 25);
    Lazy cacheCombiner =
        Lazy.of(
            new SourceCombiner(
                appContext.clockProvider,
                contextBinding,
                this.rendererFactory,
                appContext.cacheConfigProvider));
    Lazy webViewWrapper = Lazy.of(new ValueWrapper(webViewProvider, (byte) 22));
    // topicsAppHolder is shared by the last CollectorFactory entry of the shared set and by the
    // topicsApi setter.
    AppHolder topicsAppHolder = new AppHolder(contextBinding, (byte) 19);
    // Providers contributed to the shared set, 42 single ones and 2 collections.
    ListBuilder entryBuilder = ProviderList.builder(42, 2);
    // Entries mix fresh objects with objects shared by bindings outside the set, such as
    // pipelineDefinition, gestureInstance, bridgeLink, contextLazy and configProvider.
    entryBuilder.addProvider(injectorHelper);
    entryBuilder.addProvider(testUtilHelper);
    entryBuilder.addProvider(assetUtilHelper);
    entryBuilder.addProvider(
        new PairProvider(
            new SourceCombiner(
                appContext.dataProvider, this.rendererFactory, contextBinding, formatProvider),
            executorProvider,
            (byte) 0));
    entryBuilder.addProvider(
        new PairProvider(new AppHolder(contextBinding, (byte) 26), executorProvider, (byte) 10));
    entryBuilder.addProvider(
        new PairProvider(
            new ComponentSource(
                webViewProvider, appContext.serviceAdapter, appContext.consentManager, (byte) 2),
            executorProvider,
            (byte) 1));
    entryBuilder.addProvider(
        new PairProvider(new AppHolder(contextBinding, (byte) 24), executorProvider, (byte) 5));
    entryBuilder.addProvider(
        new ChainFactory(
            new TripleFactory(
                appContext.inputProvider, appContext.jobProvider, contextBinding, (byte) 3),
            appContext.gestureStateProvider,
            handlerProvider,
            (byte) 1));
    entryBuilder.addProvider(
        new SwitchProvider(
            new AppHolder(contextBinding, (byte) 22),
            appContext.scriptProvider,
            handlerProvider,
            executorProvider,
            (byte) 17));
    entryBuilder.addProvider(
        new SwitchProvider(
            new TripleSource(contextBinding, applicationBinding, appContext.connectivityBinding),
            appContext.localeProvider,
            handlerProvider,
            executorProvider,
            (byte) 19));
    entryBuilder.addProvider(
        new DependencyFactory(appContext.dataProvider, executorProvider, (byte) 27));
    entryBuilder.addProvider(
        new SwitchProvider(
            new AppHolder(contextBinding, (byte) 29),
            appContext.nativeProvider,
            handlerProvider,
            executorProvider,
            (byte) 20));
    entryBuilder.addProvider(
        new DependencyFactory(appContext.offlineProvider, executorProvider, (byte) 26));
    entryBuilder.addProvider(
        new ComponentSource(appContext.pingProvider, handlerProvider, executorProvider, (byte) 3));
    entryBuilder.addProvider(
        new PairProvider(
            new ValueWrapper(appContext.qualityProvider, (byte) 29), executorProvider, (byte) 11));
    entryBuilder.addProvider(
        new PairProvider(
            new PairSource(sizeProvider, contextBinding, (byte) 7), executorProvider, (byte) 13));
    entryBuilder.addProvider(new ValueWrapper(executorProvider, (byte) 26));
    entryBuilder.addProvider(
        new PairProvider(
            new ValueWrapper(renderInBrowserProvider, (byte) 28), executorProvider, (byte) 9));
    entryBuilder.addProvider(
        new SwitchProvider(
            new ValueWrapper(formatProvider, (byte) 24),
            appContext.trackingProvider,
            handlerProvider,
            executorProvider,
            (byte) 15));
    entryBuilder.addProvider(
        new PairProvider(new AppHolder(contextBinding, (byte) 27), executorProvider, (byte) 14));
    // The only place qr enters the graph, through FieldHolder.ofNullable and a SingleSource.
    entryBuilder.addProvider(
        new PairProvider(
            new SingleSource(FieldHolder.ofNullable(qr), (byte) 1), executorProvider, (byte) 3));
    entryBuilder.addProvider(
        new PairProvider(
            new ProviderFactory(
                appContext.adRequestProvider, this.rendererFactory, CoreBindings.CORE, (byte) 18),
            executorProvider,
            (byte) 4));
    // One of the two collection entries of this set; the other is the PairProvider added through
    // addCollectionProvider further down.
    entryBuilder.addCollectionProvider(new ValueWrapper(executorProvider, (byte) 25));
    entryBuilder.addProvider(
        new PairProvider(
            new ValueWrapper(inspectorProvider, (byte) 27), executorProvider, (byte) 8));
    entryBuilder.addProvider(
        new PairProvider(
            new StateFactory(this.rendererFactory, (byte) 4), executorProvider, (byte) 7));
    entryBuilder.addProvider(
        new NetworkHolder(
            new ServiceConfigFactory(this.rendererFactory, appContext.viewProvider),
            executorProvider,
            (byte) 29));
    entryBuilder.addProvider(
        new TripleProvider(
            new AppHolder(contextBinding, (byte) 20),
            appContext.videoProvider,
            handlerProvider,
            (byte) 1));
    entryBuilder.addProvider(
        new PairProvider(
            new TripleSource(contextBinding, this.rendererFactory, applicationBinding, (byte) 0),
            executorProvider,
            (byte) 12));
    entryBuilder.addProvider(
        new SwitchProvider(
            new ApplicationSource(applicationBinding, (byte) 1),
            appContext.extrasProvider,
            handlerProvider,
            executorProvider,
            (byte) 16));
    entryBuilder.addCollectionProvider(
        new PairProvider(new AppHolder(contextBinding, (byte) 25), contextBinding, (byte) 6));
    entryBuilder.addProvider(
        new SwitchProvider(
            new PairSource(contextBinding, appContext.yieldProvider, (byte) 6),
            appContext.appOpenProvider,
            handlerProvider,
            executorProvider,
            (byte) 18));
    entryBuilder.addProvider(
        new PairProvider(new AppHolder(contextBinding, (byte) 21), executorProvider, (byte) 2));
    // Takes nine inputs, several of them shared elsewhere (bridgeWrapper, bridgeLink, contextLazy,
    // configProvider), so changing any of those bindings also affects this entry.
    entryBuilder.addProvider(
        new ComposedProvider(
            contextBinding,
            bridgeWrapper,
            appContext.userAgentProvider,
            bridgeLink,
            contextLazy,
            this.rendererFactory,
            configProvider,
            appContext.bannerConfigProvider,
            appContext.cacheConfigProvider));
    entryBuilder.addProvider(
        new BridgeFactory(
            configSource, this.rendererFactory, appContext.cacheConfigProvider, (byte) 1));
    entryBuilder.addProvider(new SingleSource(this.pipelineDefinition, (byte) 0));
    entryBuilder.addProvider(new ConfigHolder2(new ServiceHolder(config, (byte) 0), (byte) 25));
    entryBuilder.addProvider(new SingleSource(gestureInstance, (byte) 2));
    entryBuilder.addProvider(new NetworkHolder(this.rendererFactory, dbHelper, (byte) 28));
    entryBuilder.addProvider(new DependencyFactory(cacheCombiner, executorProvider, (byte) 23));
    // The component's defaultSetEntry is added as it is, without a wrapper.
    entryBuilder.addProvider(appContext.defaultSetEntry);
    entryBuilder.addProvider(
        new ConfigFactory(
            executorProvider,
            CoreBindings.CORE,
            appContext.timerProvider,
            this.requestQueue,
            this.rendererFactory,
            webViewWrapper,
            webViewProvider,
            appContext.versionProvider));
    entryBuilder.addProvider(new ValueHolder(this.adapterProvider, (byte) 0));
    entryBuilder.addProvider(
        new TripleFactory(contextBinding, formatProvider, executorProvider, (byte) 2));
    entryBuilder.addProvider(
        new CollectorFactory(
            storageBinding,
            contextBinding,
            executorProvider,
            topicsAppHolder,
            this.rendererFactory,
            applicationBinding,
            (byte) 10));
    // entrySet reaches the loader only through entrySource, which loaderClock consumes.
    ProviderList entrySet = entryBuilder.build();
    // Must exist before entrySource; it is later reused by signalAggregate, contextCache,
    // adCollector, adLoader and networkAdapter.
    this.cookieProvider = Lazy.of(new ValueHolder(appContext.cookieStoreProvider, (byte) 8));
    TripleSource entrySource =
        new TripleSource(contextBinding, entrySet, this.cookieProvider, (byte) 2);
    // bannerConfig feeds both bannerWrapper and the transformProvider field, so both share one
    // instance.
    Lazy bannerConfig =
        Lazy.of(
            new SwitchProvider(
                configSource,
                appContext.bannerConfigProvider,
                this.rendererFactory,
                this.adapterProvider,
                (byte) 5));
    Lazy bannerWrapper = Lazy.of(new WrapFactory(bannerConfig, (byte) 0));
    ListBuilder builder4 = ProviderList.builder(0, 1);
    builder4.addCollectionProvider(bannerWrapper);
    ProviderList providerList4 = builder4.build();
    Lazy bannerSet = Lazy.of(new SetFactory(providerList4, (byte) 16));
    // Gathers typeRegistry, analyticsHelper, entrySource, bannerSet and others; loaderFactory uses
    // it, and adLoaderProvider uses it again directly.
    ClockHolder loaderClock =
        new ClockHolder(
            typeRegistry,
            applicationBinding,
            appContext.inputProvider,
            developerMode,
            appContext.jobProvider,
            analyticsHelper,
            storageBinding,
            lazyTimeout,
            entrySource,
            this.rendererFactory,
            bannerSet);
    CompositeFactory loaderFactory =
        new CompositeFactory(
            contextBinding, loaderClock, appProvider, eventHolder, storageBinding, (byte) 7);
    // loaderLink is shared by loaderWrapper, which goes into builder5, and by the adProvider
    // field.
    Lazy loaderLink = Lazy.of(new NetworkHolder(loaderFactory, storageBinding, (byte) 25));
    Lazy loaderWrapper = Lazy.of(new ValueWrapper(loaderLink, (byte) 20));
    ListBuilder builder5 = ProviderList.builder(5, 2);
    builder5.addProvider(contextProvider);
    builder5.addProvider(contextContainer);
    builder5.addProvider(configHandler);
    builder5.addCollectionProvider(webView);
    builder5.addCollectionProvider(orientation);
    builder5.addProvider(exceptionHandler);
    builder5.addProvider(loaderWrapper);
    ProviderList providerList5 = builder5.build();
    // adLoader receives this field, so it has to be assigned before adLoader is built.
    this.measurementProvider =
        Lazy.of(new NetworkHolder(baseProvider, providerList5, (byte) 11));
    StorageHolder bridgeStorage = new StorageHolder(bridgeLink, (byte) 27);
    Lazy clockLink = Lazy.of(new LinkedFactory(clock, (byte) 26));
    Lazy combinedProvider =
        Lazy.of(
            new CombinedFactory(
                contextBinding,
                this.rendererFactory,
                applicationBinding,
                storageBinding,
                appContext.serviceAdapter,
                appContext.cookieStoreProvider,
                inspectorProvider));
    Lazy combinedWrapper = Lazy.of(new WrapFactory(combinedProvider, (byte) 22));
    Lazy eventLoggerWrapper =
        Lazy.of(new WrapFactory(appContext.eventLoggerProvider, (byte) 20));
    Lazy timeoutLink = Lazy.of(new LinkedFactory(timeoutRef, (byte) 27));
    ValueWrapper eventWrapper = new ValueWrapper(this.eventBus, (byte) 8);
    TaskHolder baseTask = new TaskHolder(baseProvider, (byte) 11);
    ValueWrapper renderWrapper = new ValueWrapper(this.renderEngine, (byte) 14);
    Lazy sizeLink =
        Lazy.of(
            new ConfigHolder2(new PairSource(contextBinding, sizeProvider, (byte) 5), (byte) 22));
    Lazy mediaProvider = appContext.mediaProvider;
    this.settingsProvider = Lazy.of(new PairSource(contextBinding, mediaProvider, (byte) 4));
    Lazy settingsWrapper = Lazy.of(new ValueWrapper(this.settingsProvider, (byte) 17));
    Lazy optionProvider = Lazy.of(new OptionFactory(so, (byte) 0));
    ListBuilder builder6 = ProviderList.builder(9, 2);
    builder6.addProvider(bridgeStorage);
    builder6.addProvider(clockLink);
    builder6.addProvider(combinedWrapper);
    builder6.addProvider(eventLoggerWrapper);
    builder6.addProvider(timeoutLink);
    builder6.addCollectionProvider(eventWrapper);
    builder6.addCollectionProvider(baseTask);
    builder6.addProvider(renderWrapper);
    builder6.addProvider(sizeLink);
    builder6.addProvider(settingsWrapper);
    builder6.addProvider(optionProvider);
    ProviderList providerList6 = builder6.build();
    // signalSet is referenced twice: inside signalAggregate and again by adapterLink near the end.
    SetFactory signalSet = new SetFactory(providerList6, (byte) 11);
    AggregateFactory signalAggregate =
        new AggregateFactory(
            appContext.instanceHolder,
            contextBinding,
            applicationBinding,
            this.rendererFactory,
            CoreBindings.CORE,
            this.cookieProvider,
            configProvider,
            executorProvider,
            appContext.optionsProvider,
            signalSet);
    ConfigHolder2 measurementNpa = new ConfigHolder2(appContext.measurementNpaBinding, (byte) 3);
    StorageHolder inspectorServerData = new StorageHolder(inspectorProvider, (byte) 8);
    StorageHolder deviceTier = new StorageHolder(appContext.deviceTierProvider, (byte) 9);
    // Setters looked up by method name.
    ProviderMapBuilder setterBuilder = ProviderMap.builder(3);
    setterBuilder.put("setAppMeasurementNPA", measurementNpa);
    setterBuilder.put("setInspectorServerData", inspectorServerData);
    setterBuilder.put("SetDeviceTier", deviceTier);
    ProviderMap setterMap = setterBuilder.build();
    StorageHolder cookieSetter = new StorageHolder(this.requestQueue, (byte) 11);
    StorageHolder renderInBrowser = new StorageHolder(renderInBrowserProvider, (byte) 10);
    // Wrapped in Lazy.of, unlike contentVerticalOptedOut on the next line; both come from
    // storageBinding with different tags.
    Lazy contentUrlOptedOut = Lazy.of(new SettingFactory(storageBinding, (byte) 0));
    SettingFactory contentVerticalOptedOut = new SettingFactory(storageBinding, (byte) 1);
    AppHolder measurementConsent = new AppHolder(contextBinding, (byte) 9);
    StorageHolder inspectorGesture = new StorageHolder(inspectorProvider, (byte) 7);
    StorageHolder testMode = new StorageHolder(inspectorProvider, (byte) 12);
    // Built from the constant ConsentValues.DEFAULT rather than from any binding.
    InstanceProvider privacyConsent = InstanceProvider.of(ConsentValues.DEFAULT);
    ConfigHolder2 topicsApi = new ConfigHolder2(topicsAppHolder, (byte) 2);
    SettingFactory inflightLimit = new SettingFactory(storageBinding, (byte) 3);
    SettingFactory queueCapacity = new SettingFactory(storageBinding, (byte) 2);
    // Eleven puts follow, matching the builder argument; the values mix StorageHolder,
    // SettingFactory, AppHolder, ConfigHolder2, a Lazy and an InstanceProvider.
    ProviderMapBuilder setterBuilder2 = ProviderMap.builder(11);
    setterBuilder2.put("setCookie", cookieSetter);
    setterBuilder2.put("setRenderInBrowser", renderInBrowser);
    setterBuilder2.put("contentUrlOptedOutSetting", contentUrlOptedOut);
    setterBuilder2.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
    setterBuilder2.put("setAppMeasurementConsentConfig", measurementConsent);
    setterBuilder2.put("setInspectorGesture", inspectorGesture);
    setterBuilder2.put("setTestMode", testMode);
    setterBuilder2.put("setPrivacyPreservingApiConsent", privacyConsent);
    setterBuilder2.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
    setterBuilder2.put("setZenithTotalInflightAdLimit", inflightLimit);
    setterBuilder2.put("setZenithDefaultQueueCapacity", queueCapacity);
    ProviderMap setterMap2 = setterBuilder2.build();
    // Joins both setter maps into one holder; adLoaderProvider is its only consumer.
    NetworkHolder setters = new NetworkHolder(setterMap, setterMap2, (byte) 1);
    ComponentSource flagSource =
        new ComponentSource(
            appContext.flagsProvider, appContext.queueProvider, mediaProvider, (byte) 1);
    // linkProvider is reused by cookieFactoryProvider, recursiveRenderer, adLoader and
    // adLoaderProvider.
    this.linkProvider = Lazy.of(new NetworkHolder(config, this.adapterProvider, (byte) 9));
    // The only use of the cookieFactory parameter; the result is shared by adUnitProvider,
    // recursiveRenderer, adCollector and adLoader.
    Lazy cookieFactoryProvider =
        Lazy.of(
            new CompositeFactory(
                cookieFactory,
                configSource,
                flagSource,
                this.linkProvider,
                appContext.optionsProvider,
                (byte) 10));
    ServiceHolder scoresHolder = new ServiceHolder(config, (byte) 2);
    Lazy fallback = Lazy.of(FallbackSource.INSTANCE);
    this.adUnitProvider =
        Lazy.of(
            new ComposedProvider(
                cookieFactoryProvider,
                applicationBinding,
                bridgeWrapper,
                appContext.userAgentProvider,
                contextBinding,
                scoresHolder,
                fallback,
                configSource,
                appContext.clockProvider));
    // Hands the graph to graphBinding, firstPartyFactory, thirdPartyFactory and customRenderer
    // while the constructor is still running, so fields assigned below this step, such as
    // adLoaderProvider, are not yet set here.
    FieldHolder graphInstance = FieldHolder.of(this);
    BoundFactory graphBinding = new BoundFactory(this.requestQueue, graphInstance, (byte) 5);
    DependencyFactory webViewLink =
        new DependencyFactory(webViewWrapper, appContext.webViewProvider, (byte) 22);
    Lazy rendererConfig = appContext.rendererConfigProvider;
    SwitchProvider rtbRenderer =
        new SwitchProvider(typeRegistry, rendererConfig, graphBinding, webViewLink, (byte) 3);
    this.contextCache =
        Lazy.of(
            new TripleFactory(contextBinding, executorProvider, this.cookieProvider, (byte) 0));
    // The third OptionFactory over so, after tags 0 and before 1; it is shared by firstPartyClock
    // and recursiveRenderer.
    this.bannerRegistry = new OptionFactory(so, (byte) 2);
    Lazy firstPartyClock =
        Lazy.of(
            new ClockHolder(
                this.requestQueue,
                appContext.clockProvider,
                this.contextCache,
                applicationBinding,
                appContext.lifecycleBinding,
                coroutineContext,
                this.bannerRegistry,
                appContext.placementProvider,
                appContext.queryProvider,
                mediaProvider,
                appContext.networkProvider,
                (byte) 5));
    Lazy firstPartyBinding =
        Lazy.of(
            new ProviderFactory(
                this.requestQueue, applicationBinding, this.rendererFactory, (byte) 4));
    Lazy sessionSource = appContext.sessionProvider;
    CombinedFactory firstPartyFactory =
        new CombinedFactory(
            graphInstance,
            this.requestQueue,
            sessionSource,
            firstPartyClock,
            this.rendererFactory,
            firstPartyBinding,
            configProvider,
            (byte) 3);
    ConfigHolder2 firstPartyRenderer = new ConfigHolder2(firstPartyFactory, (byte) 9);
    // recursiveConfig, recursiveSource, recursiveTask, recursiveExecutor and recursiveOption are
    // only used as arguments of recursiveRenderer.
    ServiceHolder recursiveConfig = new ServiceHolder(config, (byte) 4);
    CustomSourceFactory recursiveSource = new CustomSourceFactory(waProvider, (byte) 1);
    TaskHolder recursiveTask = new TaskHolder(baseProvider, (byte) 14);
    ExecutorBinding recursiveExecutor = new ExecutorBinding(executor, (byte) 1);
    Lazy recursiveOption = Lazy.of(new OptionFactory(so, (byte) 1));
    // Registered twice, directly as RecursiveRendererBanner and inside rendererSwitcher, so both
    // names lead to this one instance.
    AggregateFactory recursiveRenderer =
        new AggregateFactory(
            appContext.instanceHolder,
            recursiveConfig,
            recursiveSource,
            recursiveTask,
            recursiveExecutor,
            this.bannerRegistry,
            buildConfigWrapper,
            recursiveOption,
            cookieFactoryProvider,
            this.linkProvider);
    ThirdPartyFactory thirdPartyFactory =
        new ThirdPartyFactory(this.requestQueue, graphInstance, sessionSource, (byte) 0);
    // Like recursiveRenderer, it appears both under its own name and inside rendererSwitcher.
    SwitchProvider thirdPartyRenderer =
        new SwitchProvider(
            typeRegistry,
            rendererConfig,
            appContext.thirdPartyProvider,
            thirdPartyFactory,
            (byte) 13);
    NetworkHolder rendererSwitcher =
        new NetworkHolder(recursiveRenderer, thirdPartyRenderer, (byte) 7);
    // waProvider feeds two CustomSourceFactory objects: tag 1 for recursiveRenderer and tag 0 for
    // customRenderer.
    CustomSourceFactory customSource = new CustomSourceFactory(waProvider, (byte) 0);
    CompositeFactory customRenderer =
        new CompositeFactory(
            this.requestQueue, graphInstance, typeRegistry, rendererConfig, customSource);
    // Renderers selectable by name.
    ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
    // Six puts match ProviderMap.builder(6); the keys are exact strings.
    rendererBuilder.put("RtbRendererBanner", rtbRenderer);
    rendererBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
    rendererBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
    rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
    rendererBuilder.put("CustomRenderer", customRenderer);
    rendererBuilder.put("RecursiveRendererBanner", recursiveRenderer);
    ProviderMap rendererMap = rendererBuilder.build();
    this.rendererRegistry = Lazy.of(new ConfigHolder2(rendererMap, (byte) 11));
    // Only used as an argument to adLoader.
    CollectorFactory adCollector =
        new CollectorFactory(
            contextBinding,
            this.cookieProvider,
            executorProvider,
            this.rendererRegistry,
            cookieFactoryProvider,
            this.adUnitProvider);
    AdLoaderFactory adLoader =
        new AdLoaderFactory(
            contextBinding,
            typeRegistry,
            cookieFactoryProvider,
            this.measurementProvider,
            this.adUnitProvider,
            appContext.optionsProvider,
            this.rendererRegistry,
            executorProvider,
            this.linkProvider,
            this.cookieProvider,
            adCollector,
            configProvider);
    StorageHolder bridgeStore = new StorageHolder(bridgeLink, (byte) 28);
    Lazy clockLink2 = Lazy.of(new LinkedFactory(clock, (byte) 24));
    ListBuilder builder7 = ProviderList.builder(2, 0);
    builder7.addProvider(bridgeStore);
    builder7.addProvider(clockLink2);
    ProviderList providerList7 = builder7.build();
    Lazy bridgeSet = Lazy.of(new SetFactory(providerList7, (byte) 15));
    // Built from a literal null, so adLoaderProvider receives an empty holder in that slot.
    FieldHolder emptyInstance = FieldHolder.ofNullable(null);
    AppHolder networkAppHolder = new AppHolder(contextBinding, (byte) 15);
    ConfigHolder2 signalConfig = new ConfigHolder2(appContext.signalBinding, (byte) 23);
    // networkCollector is shared by networkLink and requestLink.
    CollectorFactory networkCollector =
        new CollectorFactory(
            contextBinding,
            appContext.registryBinding,
            signalConfig,
            appContext.adIdProvider,
            appContext.cookieStoreProvider,
            appContext.windowProvider,
            (byte) 5);
    NetworkHolder networkLink = new NetworkHolder(networkAppHolder, networkCollector, (byte) 23);
    ValueWrapper requestWrapper = new ValueWrapper(this.requestQueue, (byte) 19);
    NetworkHolder requestLink = new NetworkHolder(requestWrapper, networkCollector, (byte) 21);
    CollectorFactory networkAdapter =
        new CollectorFactory(
            contextBinding,
            this.rendererFactory,
            requestLink,
            executorProvider,
            appProvider,
            this.cookieProvider,
            (byte) 4);
    // A single-entry map keyed "Network"; LazyProviderMap wraps it, and adapterLink joins it with
    // signalSet.
    LinkedHashMap adapterEntries = MapSizes.newLinkedHashMap(1);
    adapterEntries.put("Network", networkAdapter);
    LazyProviderMap adapterMap = new LazyProviderMap(adapterEntries);
    NetworkHolder adapterLink = new NetworkHolder(adapterMap, signalSet, (byte) 22);
    this.adLoaderProvider =
        Lazy.of(
            new ClockHolder(
                signalAggregate,
                this.rendererFactory,
                typeRegistry,
                setters,
                adLoader,
                bridgeSet,
                emptyInstance,
                networkLink,
                loaderClock,
                adapterLink,
                this.linkProvider));
    // The remaining fields are holders over bindings made above. TaskHolder over baseProvider, for
    // example, appears with tags 0 through 15 across locals and fields, so the tag is the only
    // difference between them.
    this.viewabilityProvider = new ValueWrapper(this.eventBus, (byte) 6);
    // This ConstantProvider takes only a tag and no input binding; reportingGate uses the overload
    // that takes baseProvider instead.
    this.clickProvider = new ConstantProvider((byte) 20);
    this.storageProvider = new StorageHolder(bridgeLink, (byte) 24);
    this.pixelProvider = new ValueWrapper(this.eventBus, (byte) 4);
    this.gestureProvider = new TaskHolder(baseProvider, (byte) 5);
    this.scoresProvider = new ServiceHolder(config, (byte) 1);
    this.adaptersProvider = new TaskHolder(baseProvider, (byte) 10);
    this.cacheProvider = new StorageHolder(bridgeLink, (byte) 23);
    this.auctionProvider = Lazy.of(new LinkedFactory(clock, (byte) 21));
    this.lockProvider = new ValueWrapper(this.eventBus, (byte) 10);
    this.retryProvider = new TaskHolder(baseProvider, (byte) 1);
    this.optOutProvider = new StorageHolder(bridgeLink, (byte) 25);
    this.sessionHandler = Lazy.of(new LinkedFactory(clock, (byte) 23));
    this.expiryProvider = new ValueWrapper(this.eventBus, (byte) 11);
    this.throttleProvider = new TaskHolder(baseProvider, (byte) 4);
    this.scheduler = new ConstantProvider((byte) 24);
    this.reportingProvider = new ConstantProvider((byte) 26);
    this.callbackProvider = new TaskHolder(baseProvider, (byte) 13);
    this.trackerProvider = Lazy.of(new StorageHolder(bridgeLink, (byte) 26));
    this.transformProvider = Lazy.of(new StorageHolder(bannerConfig, (byte) 29));
    this.metricsProvider = Lazy.of(new LinkedFactory(clock, (byte) 25));
    this.queueHandler = Lazy.of(new LinkedFactory(timeoutRef, (byte) 29));
    this.topicsHandler = Lazy.of(new ValueWrapper(this.settingsProvider, (byte) 16));
    this.adProvider = Lazy.of(new ValueWrapper(loaderLink, (byte) 21));
    this.consentSource = new TaskHolder(baseProvider, (byte) 9);
    this.listProvider = new ConstantProvider((byte) 22);
    // eventWrapper2 and baseTask2 exist only to fill providerList8 for interstitialProvider.
    ValueWrapper eventWrapper2 = new ValueWrapper(this.eventBus, (byte) 9);
    TaskHolder baseTask2 = new TaskHolder(baseProvider, (byte) 12);
    ListBuilder builder8 = ProviderList.builder(0, 2);
    builder8.addCollectionProvider(eventWrapper2);
    builder8.addCollectionProvider(baseTask2);
    ProviderList providerList8 = builder8.build();
    this.interstitialProvider = Lazy.of(new SetFactory(providerList8, (byte) 14));
    this.limiterProvider = new TaskHolder(baseProvider, (byte) 0);
    this.flagProvider = new ConstantProvider((byte) 27);
    this.handlerFactory = new TaskHolder(baseProvider, (byte) 3);
    this.sdkProvider = new ExecutorBinding(executor, (byte) 0);
    // Uses a ValueWrapper constructor that takes mainWindow and eventBus without a tag; this is
    // the only use of mainWindow.
    this.tokenProvider = new ValueWrapper(mainWindow, this.eventBus);
    this.rewardProvider = new TaskHolder(baseProvider, (byte) 6);
    this.reportingGate = new ConstantProvider(baseProvider);
    this.timeoutProvider = new TaskHolder(baseProvider, (byte) 15);
    this.consentProvider = new TaskHolder(baseProvider, (byte) 7);
    this.bridgeProvider = new ValueWrapper(this.renderEngine, (byte) 13);
    // executor backs three ExecutorBinding objects: tag 1 inside recursiveRenderer, tag 0 for
    // sdkProvider and tag 2 here.
    this.executorBinding = new ExecutorBinding(executor, (byte) 2);
    TaskHolder baseTask3 = new TaskHolder(baseProvider, (byte) 8);
    ListBuilder builder9 = ProviderList.builder(0, 1);
    builder9.addCollectionProvider(baseTask3);
    ProviderList providerList9 = builder9.build();
    // A set built from one collection entry, baseTask3, following the same builder(0, 1) pattern
    // as bannerSet.
    this.taskSetProvider = Lazy.of(new SetFactory(providerList9, (byte) 7));
    this.constantProvider = new ConstantProvider((byte) 25);
    this.fallbackProvider = new ConstantProvider((byte) 23);
  }
}
