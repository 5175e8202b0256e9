/*
 * Builds, in one constructor, a fixed graph of provider objects for rendering. Inputs come from
 * the parent AppComponent2's providers and from the constructor arguments, and selected nodes are
 * kept in public final fields. Each local is created before it is passed to a later constructor,
 * so the statement order is the dependency order. A few nodes are shared by many consumers: the
 * app-context ServiceRef (bundleRef), dependencyLazy, compositeLazy, compositeLazy2,
 * dispatchProvider and executor. A signal list filled by forty-one add and addAll calls feeds a
 * ClockHolder, which reaches both the cookie bridge and the renderer binder that
 * getRendererRegistry reads from.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Implements ComponentApi with three getters. Everything else is wiring done once in the
 * constructor and stored in final fields, so the graph cannot be rebuilt or swapped after
 * construction.
 */
public final class RenderingComponent implements ComponentApi {
    /**
     * Holds a reference to this same instance, so code holding the component can also reach it
     * through this field.
     */
    public final RenderingComponent self = this;
    public final AppComponent2 component;
    public final ValueContext appContext;
    public final Builder executor;
    /**
     * ServiceRef over appContext with tag 3. The constructor reuses it under the local name
     * bundleRef as an input to dozens of factories, so changing it affects most of the graph.
     */
    public final ServiceRef appContextHolder;
    /**
     * Built from appContextHolder. It is reused locally as signalsWrapper and is also the only
     * entry of rendererRegistry.
     */
    public final ProviderWrapper signalsFactory;
    public final Lazy renderConfig;
    public final Lazy adRequestConfig;
    public final ProviderWrapper consentProvider;
    public final Lazy rendererLookup;
    public final Lazy viewFactory;
    public final Lazy webViewHolder;
    public final Lazy contentProvider;
    /**
     * A one-entry list holding signalsFactory. registryCount wraps it so that it also appears in
     * the signal list.
     */
    public final ProviderList rendererRegistry;
    public final Lazy cookieBridge;
    public final Lazy clockProvider;
    public final Lazy adLoader;
    public final Lazy rendererProvider;
    /**
     * The object that getRendererRegistry casts and returns. It is built near the end of the
     * wiring, because it needs the result holder, command maps, renderer set, cache and network
     * sources and the signal ClockHolder.
     */
    public final Lazy rendererBinder;
    /**
     * This field and every field below it are filled at the end of the constructor from shared
     * nodes such as compositeLazy, compositeLazy2, dependencyLazy, caseTransformLazy and executor.
     * Nothing else in the constructor reads them back.
     */
    public final ValueWrapper signalsHolder;
    public final EmptyProvider settingsHolder;
    public final ValueTransform inflightLimit;
    public final ValueWrapper trackerHolder;
    public final SetProvider queueHolder;
    public final ItemFactory networkHolder;
    public final ServiceRef messengerHolder;
    public final SetProvider taskProvider;
    public final ValueTransform valueTransform;
    public final Lazy statusLazy;
    public final ValueWrapper valueHolder;
    public final SetProvider setHolder;
    public final EmptyProvider emptyHolder;
    public final ValueTransform transformHolder;
    public final Lazy lazyHolder;
    public final ValueWrapper wrapperHolder;
    public final SetProvider setProviderTwo;
    public final EmptyProvider fallbackHolder;
    public final EmptyProvider fallbackProvider;
    public final SetProvider taskHolder;
    public final Lazy lazySource;
    public final Lazy lazyOutput;
    public final Lazy lazyPresenter;
    public final Lazy lazyQueue;
    public final ValueWrapper wrapperSource;
    public final SetProvider setSource;
    public final EmptyProvider emptyNotifier;
    public final Lazy lazyUpdater;
    public final Lazy lazyVisibility;
    public final Lazy lazyWidth;
    public final SetProvider setHandler;
    public final EmptyProvider emptyLogger;
    public final SetProvider setController;
    public final Lazy lazyAnchor;
    public final EmptyProvider emptyScheduler;
    public final EmptyProvider emptyTimer;

    /**
     * settingsHolder and renderSettings are wrapped with Provider3.ofNullable. confirmEvent is
     * used only by wrapperSource and taskSource only by contentCase. The other arguments are
     * spread across many nodes.
     */
    public RenderingComponent(
        AppComponent2 appComponent,
        ConfirmEvent confirmEvent,
        Builder executor,
        ValueContext appContext,
        TaskSource taskSource,
        SettingsHolder settingsHolder,
        RenderSettings renderSettings
    ) {
        this.component = appComponent;
        // Stored because getSession reads appContext.value after construction.
        this.appContext = appContext;
        // Stored because getNetwork reads executor.network. executor is also the input of every
        // SetProvider built in this constructor.
        this.executor = executor;
        // Byte tags such as this 3 are passed to the constructors unchanged. ServiceRef is built
        // over appContext four more times, with tags 0, 1, 2 and 4.
        this.appContextHolder = new ServiceRef(appContext, (byte) 3);
        this.signalsFactory = new ProviderWrapper(this.appContextHolder, (byte) 1);
        // Read once and shared by renderConfig, combinedLazy and cacheCollector.
        Lazy configProvider = appComponent.configProvider;
        this.renderConfig = Lazy.of(new ProviderFactory3(configProvider, (byte) 8));
        this.adRequestConfig = Lazy.of(new ProviderWrapper(this.appContextHolder, (byte) 2));
        ServiceFactory contextFactory = appComponent.contextFactory;
        // These locals copy fields and parent providers so later calls can use short names. Each
        // copy of a field must come after the assignment it reads, or it would pick up the
        // unassigned value.
        ServiceRef bundleRef = this.appContextHolder;
        Lazy webViewProvider = appComponent.webViewProvider;
        ProviderWrapper signalsWrapper = this.signalsFactory;
        Lazy adRequestLazy = this.adRequestConfig;
        ValueTransform requestTransform = appComponent.requestTransform;
        Lazy adConfigProvider = appComponent.adConfigProvider;
        Lazy deviceTierProvider = appComponent.deviceTierProvider;
        Lazy renderConfigLazy = this.renderConfig;
        // bundleLazy combines the web view, request, ad config and device tier providers with the
        // app-context reference. It is later shared by pairLazy, codecProviderLazy, resultHolder,
        // rendererFactory, firstPartyRenderer and rendererSet.
        Lazy bundleLazy = Lazy.of(new BundleFactory(contextFactory, webViewProvider, requestTransform, bundleRef, adRequestLazy, signalsWrapper, adConfigProvider, deviceTierProvider));
        Lazy builderProvider = appComponent.builderProvider;
        Lazy providerLazy = Lazy.of(new ProviderFactory(builderProvider, requestTransform, bundleRef, (byte) 3));
        // dependencyLazy is built on providerLazy, so it must follow it. It is reused by
        // ValueTransforms tagged 27, 28, 24, 25, 23 and 26, as well as by dependencyWrap and
        // rendererFactory.
        Lazy dependencyLazy = Lazy.of(new DependencyFactory(builderProvider, providerLazy, (byte) 8));
        ValueTransform dependencyTransform = new ValueTransform(dependencyLazy, (byte) 27);
        ResolverFactory resolverFactory = new ResolverFactory(contextFactory, (byte) 13);
        this.consentProvider = new ProviderWrapper(bundleRef, (byte) 0);
        // futuresLazy is shared by caseLazy here and by clockHolder further down.
        Lazy futuresLazy = Lazy.of(FutureUtils.INSTANCE);
        ServiceFactory executorFactory = appComponent.executorFactory;
        // caseLazy needs resolverFactory and consentProvider from just above. It also feeds
        // compositeLazy, the log-source transformFactory and rendererClockLazy.
        Lazy caseLazy = Lazy.of(new CaseProvider(contextFactory, resolverFactory, executorFactory, this.consentProvider, futuresLazy));
        // Wrapped with ofNullable, unlike selfInstance further down, which uses Provider3.of. The
        // same settingsProvider is reused by settingsCount in the signal list.
        Provider3 settingsProvider = Provider3.ofNullable(settingsHolder);
        // compositeLazy is reused by ItemFactory instances tagged 26, 22, 24, 23, 21 and 25. Each
        // tag appears once.
        Lazy compositeLazy = Lazy.of(new CompositeFactory(caseLazy, settingsProvider, (byte) 1));
        Lazy itemLazy = Lazy.of(new ItemFactory(compositeLazy, (byte) 26));
        ValueTransform settingsTransform = appComponent.settingsTransform;
        Lazy timeProvider = appComponent.timeProvider;
        Lazy inspectorProvider = appComponent.inspectorProvider;
        Lazy combinedLazy = Lazy.of(new CombinedFactory(contextFactory, bundleRef, executorFactory, settingsTransform, timeProvider, configProvider, inspectorProvider));
        Lazy wrapLazy = Lazy.of(new WrapFactory(combinedLazy, (byte) 22));
        Lazy eventProvider = appComponent.eventProvider;
        Lazy wrapLazy2 = Lazy.of(new WrapFactory(eventProvider, (byte) 20));
        Lazy pairLazy = Lazy.of(new PairFactory(bundleLazy, webViewProvider, contextFactory, (byte) 1));
        Lazy itemLazy2 = Lazy.of(new ItemFactory(pairLazy, (byte) 27));
        Lazy compositeSource = appComponent.compositeSource;
        Provider3 adapterInstance = appComponent.adapterInstance;
        // compositeLazy2 is reused by ValueWrappers tagged 8, 12, 5, 6, 4, 11, 10 and 9, and by
        // wrapperSource.
        Lazy compositeLazy2 = Lazy.of(new CompositeFactory(compositeSource, adapterInstance, (byte) 2));
        ValueWrapper valueWrapper = new ValueWrapper(compositeLazy2, (byte) 8);
        // The same executor-based SetProvider class is built again further down with other tags.
        // This copy, tagged 11, belongs only to the first provider list.
        SetProvider executorSet = new SetProvider(executor, (byte) 11);
        this.rendererLookup = Lazy.of(new SourceFactory(inspectorProvider, bundleRef, adRequestLazy, (byte) 0));
        ValueWrapper lookupWrapper = new ValueWrapper(this.rendererLookup, (byte) 14);
        Lazy rendererLookupLazy = this.rendererLookup;
        Lazy pathSource = appComponent.pathSource;
        PathFactory pathFactory = new PathFactory(contextFactory, pathSource, (byte) 5);
        Lazy settingsLazy = Lazy.of(new SettingsFactory(pathFactory, (byte) 22));
        Lazy viewSource = appComponent.viewSource;
        this.viewFactory = Lazy.of(new PathFactory(contextFactory, viewSource, (byte) 4));
        Lazy viewWrapperLazy = Lazy.of(new ValueWrapper(this.viewFactory, (byte) 17));
        Lazy viewFactoryLazy = this.viewFactory;
        // The two builder arguments match the add and addAll calls that follow: 8 add calls and 2
        // addAll calls (valueWrapper and executorSet). Every ProviderList builder in this
        // constructor keeps this pairing, so changing the entries means changing both numbers.
        ListBuilder listBuilder = ProviderList.builder(8, 2);
        listBuilder.add(dependencyTransform);
        listBuilder.add(itemLazy);
        listBuilder.add(wrapLazy);
        listBuilder.add(wrapLazy2);
        listBuilder.add(itemLazy2);
        listBuilder.addAll(valueWrapper);
        listBuilder.addAll(executorSet);
        listBuilder.add(lookupWrapper);
        listBuilder.add(settingsLazy);
        listBuilder.add(viewWrapperLazy);
        ProviderList providerList = listBuilder.build();
        // setFactory feeds both resultHolder and networkSource, so this first provider list
        // reaches the renderer binder along two paths.
        SetFactory setFactory = new SetFactory(providerList, (byte) 11);
        Lazy dispatchProvider = appComponent.dispatchProvider;
        Lazy outputProvider = appComponent.outputProvider;
        // resultHolder takes ten inputs, including setFactory built just above. It is consumed
        // only by rendererBinder.
        ResultHolder resultHolder = new ResultHolder(adapterInstance, contextFactory, executorFactory, bundleRef, signalsWrapper, renderConfigLazy, bundleLazy, dispatchProvider, outputProvider, setFactory);
        Lazy signalsLazy = Lazy.of(StringUtil.INSTANCE);
        Lazy rendererLazy = Lazy.of(RendererDefaults.INSTANCE);
        int initialState = LinkedMapSerializer.initialState;
        // LinkedHashMap keeps insertion order, so SIGNALS is the first entry and RENDERER the
        // second. newMap(2) matches the two puts.
        LinkedHashMap sourceMap = BaseSynchronizer.newMap(2);
        sourceMap.put(LogSource.SIGNALS, signalsLazy);
        sourceMap.put(LogSource.RENDERER, rendererLazy);
        LinkedMapSerializer sourceSerializer = new LinkedMapSerializer(sourceMap);
        // Pairs caseLazy with the two-entry log-source serializer. The result reaches listBuilder2
        // through settingsLazy2, which is added with addAll rather than add.
        TransformFactory transformFactory = new TransformFactory(caseLazy, sourceSerializer, (byte) 19);
        Lazy settingsLazy2 = Lazy.of(new SettingsFactory(transformFactory, (byte) 21));
        // Two add calls and no addAll calls. digestCodec comes before StringCodec in the resulting
        // list.
        ListBuilder codecBuilder = ProviderList.builder(2, 0);
        codecBuilder.add(CommonUtils2.digestCodec);
        codecBuilder.add(StringCodec.INSTANCE);
        ProviderList codecList = codecBuilder.build();
        // Unlike the other ProviderFactory instances, this one receives a whole ProviderList (the
        // two codecs) as its middle input.
        Lazy codecProviderLazy = Lazy.of(new ProviderFactory(bundleLazy, codecList, builderProvider, (byte) 13));
        Lazy wrapperLazy = Lazy.of(new ValueWrapper(codecProviderLazy, (byte) 1));
        ValueWrapper compositeWrapper = new ValueWrapper(compositeLazy2, (byte) 12);
        Lazy subtypeLazy = Lazy.of(Subtype.INSTANCE);
        // A chain of three TransformFactories: appContextResolver with appContextProvider (tag
        // 24), then with settingsTransform (tag 26), then subtypeLazy with that result (tag 27).
        // The end of the chain becomes settingsLazy3. transformFactory1 is also reused later by
        // clockCase.
        ResolverFactory appContextResolver = new ResolverFactory(contextFactory, (byte) 16);
        Lazy appContextProvider = appComponent.appContextProvider;
        TransformFactory transformFactory1 = new TransformFactory(appContextResolver, appContextProvider, (byte) 24);
        TransformFactory transformFactory2 = new TransformFactory(transformFactory1, settingsTransform, (byte) 26);
        TransformFactory transformFactory3 = new TransformFactory(subtypeLazy, transformFactory2, (byte) 27);
        Lazy settingsLazy3 = Lazy.of(new SettingsFactory(transformFactory3, (byte) 24));
        // Two add calls (wrapperLazy, settingsLazy3) and two addAll calls (settingsLazy2,
        // compositeWrapper), matching builder(2, 2).
        ListBuilder listBuilder2 = ProviderList.builder(2, 2);
        listBuilder2.addAll(settingsLazy2);
        listBuilder2.add(wrapperLazy);
        listBuilder2.addAll(compositeWrapper);
        listBuilder2.add(settingsLazy3);
        ProviderList providerList2 = listBuilder2.build();
        SetFactory setFactory1 = new SetFactory(providerList2, (byte) 25);
        // providerPairLazy pairs dispatchProvider with setFactory1. It is reused by
        // dependencyPairLazy, clockHolder, all three renderer switches, rendererSet and
        // rendererBinder.
        Lazy providerPairLazy = Lazy.of(new ProviderPair(dispatchProvider, setFactory1, (byte) 16));
        ResolverFactory appMeasurementNpaFactory = appComponent.appMeasurementNpaFactory;
        SettingsFactory npaSettings = new SettingsFactory(appMeasurementNpaFactory, (byte) 3);
        ValueTransform inspectorServerData = new ValueTransform(inspectorProvider, (byte) 8);
        ValueTransform deviceTier = new ValueTransform(deviceTierProvider, (byte) 9);
        // Three setup entries in insertion order, with keys used exactly as spelled here. They are
        // merged with the eleven command entries below into commandFactory.
        LinkedHashMap setupMap = BaseSynchronizer.newMap(3);
        setupMap.put("setAppMeasurementNPA", npaSettings);
        setupMap.put("setInspectorServerData", inspectorServerData);
        setupMap.put("SetDeviceTier", deviceTier);
        LinkedMapSerializer setupSerializer = new LinkedMapSerializer(setupMap);
        // webViewHolder and contentProvider, further down, are both TransformFactories over
        // appContext. They differ in their second input (contextFactory versus adRequestLazy) and
        // in their tag (10 versus 9).
        this.webViewHolder = Lazy.of(new TransformFactory(appContext, contextFactory, (byte) 10));
        ValueTransform cookieTransform = new ValueTransform(this.webViewHolder, (byte) 11);
        Lazy renderInBrowserProvider = appComponent.renderInBrowserProvider;
        ValueTransform renderInBrowser = new ValueTransform(renderInBrowserProvider, (byte) 10);
        // BoolProvider is built over settingsTransform four times, with tags 0, 1, 3 and 2. Only
        // this first one is wrapped with Lazy.of before it goes into the map.
        Lazy boolLazy = Lazy.of(new BoolProvider(settingsTransform, (byte) 0));
        BoolProvider verticalOptedOut = new BoolProvider(settingsTransform, (byte) 1);
        ResolverFactory consentConfig = new ResolverFactory(contextFactory, (byte) 9);
        Lazy webViewLazy = this.webViewHolder;
        ValueTransform inspectorGesture = new ValueTransform(inspectorProvider, (byte) 7);
        ValueTransform testMode = new ValueTransform(inspectorProvider, (byte) 12);
        // The only map value made through Providers.of over a singleton instead of a tagged
        // factory.
        Factory privacyConsent = Providers.of(AbstractStateHolder.INSTANCE);
        ResolverFactory topicsResolver = new ResolverFactory(contextFactory, (byte) 19);
        SettingsFactory topicsSettings = new SettingsFactory(topicsResolver, (byte) 2);
        BoolProvider inflightAdLimit = new BoolProvider(settingsTransform, (byte) 3);
        BoolProvider queueCapacity = new BoolProvider(settingsTransform, (byte) 2);
        // MapBuilder(11) matches the eleven put calls that follow. topicsResolver, used by
        // topicsSettings here, is reused later by settingsCollector.
        MapBuilder mapBuilder = new MapBuilder(11);
        mapBuilder.put("setCookie", cookieTransform);
        mapBuilder.put("setRenderInBrowser", renderInBrowser);
        mapBuilder.put("contentUrlOptedOutSetting", boolLazy);
        mapBuilder.put("contentVerticalOptedOutSetting", verticalOptedOut);
        mapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        mapBuilder.put("setInspectorGesture", inspectorGesture);
        mapBuilder.put("setTestMode", testMode);
        mapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        mapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSettings);
        mapBuilder.put("setZenithTotalInflightAdLimit", inflightAdLimit);
        mapBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
        LinkedMapSerializer commandSerializer = mapBuilder.build();
        // Joins the three-entry setup serializer and the eleven-entry command serializer, so
        // fourteen named entries reach rendererBinder through this one factory.
        TransformFactory commandFactory = new TransformFactory(setupSerializer, commandSerializer, (byte) 1);
        Lazy componentProvider = appComponent.componentProvider;
        Lazy queueProvider = appComponent.queueProvider;
        ComponentSource componentSource = new ComponentSource(componentProvider, queueProvider, viewSource, (byte) 1);
        this.contentProvider = Lazy.of(new TransformFactory(appContext, adRequestLazy, (byte) 9));
        // The only use of the taskSource argument. caseLazy1, built from it, feeds adLoader,
        // recursiveRenderer, rendererCollector and rendererSet.
        CaseProvider contentCase = new CaseProvider(taskSource, builderProvider, componentSource, this.contentProvider, outputProvider, (byte) 10);
        Lazy contentProviderLazy = this.contentProvider;
        Lazy caseLazy1 = Lazy.of(contentCase);
        // requestPairLazy feeds both requestPairFactory, in the cookie list, and rendererFactory,
        // in the signal list.
        Lazy requestPairLazy = Lazy.of(new ProviderPair(contextFactory, requestTransform, (byte) 15));
        ProviderFactory3 requestPairFactory = new ProviderFactory3(requestPairLazy, (byte) 4);
        Lazy itemLazy3 = Lazy.of(new ItemFactory(compositeLazy, (byte) 22));
        Lazy itemLazy4 = Lazy.of(new ItemFactory(pairLazy, (byte) 28));
        ValueWrapper compositeWrapper2 = new ValueWrapper(compositeLazy2, (byte) 5);
        SetProvider executorSet2 = new SetProvider(executor, (byte) 2);
        ValueWrapper lookupWrapper2 = new ValueWrapper(rendererLookupLazy, (byte) 15);
        // Combines providerPairLazy with the web view holder. It is consumed only by clockHolder.
        Lazy dependencyPairLazy = Lazy.of(new DependencyFactory(providerPairLazy, webViewLazy, (byte) 21));
        Lazy dataProvider = appComponent.dataProvider;
        Lazy formatProvider = appComponent.formatProvider;
        ContextFactory dataContext = new ContextFactory(dataProvider, bundleRef, contextFactory, formatProvider);
        // ProviderPair is built once with each tag from 0 to 16 across this constructor; tags 15
        // and 16 were used above for requestPairLazy and providerPairLazy. Most of the signal
        // pairs, like this one, take dispatchProvider as their second input.
        ProviderPair dataSignal = new ProviderPair(dataContext, dispatchProvider, (byte) 0);
        ResolverFactory contextResolver = new ResolverFactory(contextFactory, (byte) 26);
        ProviderPair contextSignal = new ProviderPair(contextResolver, dispatchProvider, (byte) 10);
        Lazy resourceProvider = appComponent.resourceProvider;
        Lazy environmentProvider = appComponent.environmentProvider;
        ComponentSource resourceSource = new ComponentSource(resourceProvider, timeProvider, environmentProvider, (byte) 2);
        ProviderPair resourceSignal = new ProviderPair(resourceSource, dispatchProvider, (byte) 1);
        ResolverFactory deviceResolver = new ResolverFactory(contextFactory, (byte) 24);
        ProviderPair deviceSignal = new ProviderPair(deviceResolver, dispatchProvider, (byte) 5);
        PairFactory configPairFactory = appComponent.configPairFactory;
        Lazy configValueProvider = appComponent.configValueProvider;
        Lazy sharedConfigProvider = appComponent.sharedConfigProvider;
        ConfigFactory configSignal = new ConfigFactory(configPairFactory, configValueProvider, sharedConfigProvider, (byte) 1);
        ResolverFactory signalResolver = appComponent.signalResolver;
        Lazy signalValueProvider = appComponent.signalValueProvider;
        // SwitchProvider signal sources follow one pattern: a resolver or factory from the parent,
        // its value provider, sharedConfigProvider and dispatchProvider. Across these signal
        // switches the tags run from 15 to 20.
        SwitchProvider signalSwitch = new SwitchProvider(signalResolver, signalValueProvider, sharedConfigProvider, dispatchProvider, (byte) 17);
        ProviderFactory2 signalProviderFactory = appComponent.signalProviderFactory;
        Lazy signalOptionsProvider = appComponent.signalOptionsProvider;
        SwitchProvider optionsSwitch = new SwitchProvider(signalProviderFactory, signalOptionsProvider, sharedConfigProvider, dispatchProvider, (byte) 19);
        // DependencyFactory pairs a parent provider directly with dispatchProvider. The tags, 27
        // here and 26 for optionsDependency, are distinct.
        DependencyFactory dataDependency = new DependencyFactory(dataProvider, dispatchProvider, (byte) 27);
        ResolverFactory extraSignalResolver = appComponent.extraSignalResolver;
        Lazy extraSignalProvider = appComponent.extraSignalProvider;
        SwitchProvider extraSignalSwitch = new SwitchProvider(extraSignalResolver, extraSignalProvider, sharedConfigProvider, dispatchProvider, (byte) 20);
        Lazy optionsProvider = appComponent.optionsProvider;
        DependencyFactory optionsDependency = new DependencyFactory(optionsProvider, dispatchProvider, (byte) 26);
        Lazy preferencesProvider = appComponent.preferencesProvider;
        ComponentSource preferencesSource = new ComponentSource(preferencesProvider, sharedConfigProvider, dispatchProvider, (byte) 3);
        Lazy queryProvider = appComponent.queryProvider;
        ValueWrapper queryWrapper = new ValueWrapper(queryProvider, (byte) 29);
        ProviderPair querySignal = new ProviderPair(queryWrapper, dispatchProvider, (byte) 11);
        PathFactory pathResolver = new PathFactory(pathSource, contextFactory, (byte) 7);
        ProviderPair pathSignal = new ProviderPair(pathResolver, dispatchProvider, (byte) 13);
        // dispatchWrapper (tag 26) goes into the signal list with add, while dispatchSetWrapper
        // (tag 25) goes in with addAll.
        ValueWrapper dispatchWrapper = new ValueWrapper(dispatchProvider, (byte) 26);
        ValueWrapper renderInBrowserWrapper = new ValueWrapper(renderInBrowserProvider, (byte) 28);
        ProviderPair renderInBrowserSignal = new ProviderPair(renderInBrowserWrapper, dispatchProvider, (byte) 9);
        ValueWrapper signalWrapper = appComponent.signalWrapper;
        Lazy wrappedSignalProvider = appComponent.wrappedSignalProvider;
        SwitchProvider wrappedSignalSwitch = new SwitchProvider(signalWrapper, wrappedSignalProvider, sharedConfigProvider, dispatchProvider, (byte) 15);
        ResolverFactory systemResolver = new ResolverFactory(contextFactory, (byte) 27);
        ProviderPair systemSignal = new ProviderPair(systemResolver, dispatchProvider, (byte) 14);
        // renderSettings goes through ofNullable before being counted, the same way settingsHolder
        // is handled above.
        Provider3 renderSettingsInstance = Provider3.ofNullable(renderSettings);
        CountFactory renderSettingsCount = new CountFactory(renderSettingsInstance, (byte) 1);
        ProviderPair renderSettingsSignal = new ProviderPair(renderSettingsCount, dispatchProvider, (byte) 3);
        Lazy analyticsProvider = appComponent.analyticsProvider;
        ProviderFactory analyticsFactory = new ProviderFactory(analyticsProvider, bundleRef, signalsWrapper, (byte) 18);
        ProviderPair analyticsSignal = new ProviderPair(analyticsFactory, dispatchProvider, (byte) 4);
        ValueWrapper dispatchSetWrapper = new ValueWrapper(dispatchProvider, (byte) 25);
        ValueWrapper inspectorWrapper = new ValueWrapper(inspectorProvider, (byte) 27);
        ProviderPair inspectorSignal = new ProviderPair(inspectorWrapper, dispatchProvider, (byte) 8);
        ProviderWrapper bundleWrapper = new ProviderWrapper(bundleRef, (byte) 4);
        ProviderPair bundleSignal = new ProviderPair(bundleWrapper, dispatchProvider, (byte) 7);
        Lazy versionProvider = appComponent.versionProvider;
        // versionMap is the only MapFactory here. It combines the app-context reference with the
        // parent's version provider.
        MapFactory versionMap = new MapFactory(bundleRef, versionProvider);
        TransformFactory versionSignal = new TransformFactory(versionMap, dispatchProvider, (byte) 29);
        ResolverFactory sizeResolver = appComponent.sizeResolver;
        Lazy sizeProvider = appComponent.sizeProvider;
        SizeFactory sizeSignal = new SizeFactory(sizeResolver, sizeProvider, sharedConfigProvider, (byte) 1);
        ProviderFactory2 executorFactoryPair = new ProviderFactory2(contextFactory, bundleRef, executorFactory, (byte) 0);
        ProviderPair executorSignal = new ProviderPair(executorFactoryPair, dispatchProvider, (byte) 12);
        ColorSource colorSource = appComponent.colorSource;
        Lazy colorProvider = appComponent.colorProvider;
        SwitchProvider colorSwitch = new SwitchProvider(colorSource, colorProvider, sharedConfigProvider, dispatchProvider, (byte) 16);
        ResolverFactory packageResolver = new ResolverFactory(contextFactory, (byte) 25);
        // Unlike its neighbours, this pair takes contextFactory rather than dispatchProvider as
        // its second input, and it is added to the signal list with addAll.
        ProviderPair packageSignals = new ProviderPair(packageResolver, contextFactory, (byte) 6);
        PathFactory signalPathFactory = appComponent.signalPathFactory;
        Lazy pathSignalProvider = appComponent.pathSignalProvider;
        SwitchProvider pathSwitch = new SwitchProvider(signalPathFactory, pathSignalProvider, sharedConfigProvider, dispatchProvider, (byte) 18);
        ResolverFactory screenResolver = new ResolverFactory(contextFactory, (byte) 21);
        ProviderPair screenSignal = new ProviderPair(screenResolver, dispatchProvider, (byte) 2);
        WrapFactory dependencyWrap = new WrapFactory(dependencyLazy, (byte) 25);
        Lazy userAgentProvider = appComponent.userAgentProvider;
        Lazy bundleProvider = appComponent.bundleProvider;
        Lazy cacheConfigProvider = appComponent.cacheConfigProvider;
        // rendererFactory takes nine inputs, including both dependencyWrap and the dependencyLazy
        // it wraps.
        RendererFactory rendererFactory = new RendererFactory(contextFactory, dependencyWrap, userAgentProvider, dependencyLazy, requestPairLazy, bundleRef, bundleLazy, bundleProvider, cacheConfigProvider);
        SourceFactory cacheSourceFactory = new SourceFactory(builderProvider, bundleRef, cacheConfigProvider, (byte) 1);
        ListBuilder registryBuilder = ProviderList.builder(1, 0);
        registryBuilder.add(signalsWrapper);
        // Built from a single add, matching builder(1, 0).
        this.rendererRegistry = registryBuilder.build();
        CountFactory registryCount = new CountFactory(this.rendererRegistry, (byte) 0);
        ServiceRef appContextRef = new ServiceRef(appContext, (byte) 0);
        SettingsFactory appContextSettings = new SettingsFactory(appContextRef, (byte) 25);
        CountFactory settingsCount = new CountFactory(settingsProvider, (byte) 2);
        TransformFactory requestTransformFactory = new TransformFactory(bundleRef, requestTransform, (byte) 28);
        Lazy adConfigContext = Lazy.of(new ContextFactory(adConfigProvider, contextFactory, bundleRef, cacheConfigProvider));
        DependencyFactory adConfigDependency = new DependencyFactory(adConfigContext, dispatchProvider, (byte) 23);
        Lazy resourceWrapperLazy = Lazy.of(new ValueWrapper(resourceProvider, (byte) 22));
        Lazy trackingProvider = appComponent.trackingProvider;
        Lazy viewabilityProvider = appComponent.viewabilityProvider;
        BundleFactory trackingBundle = new BundleFactory(dispatchProvider, signalsWrapper, trackingProvider, webViewLazy, bundleRef, resourceWrapperLazy, resourceProvider, viewabilityProvider);
        ProviderFactory3 adRequestFactory = new ProviderFactory3(adRequestLazy, (byte) 0);
        PairFactory formatPair = new PairFactory(contextFactory, formatProvider, dispatchProvider, (byte) 2);
        // Reuses topicsResolver from the command map, so the topics resolver is shared between the
        // command path and the signal path.
        CollectorFactory settingsCollector = new CollectorFactory(settingsTransform, contextFactory, dispatchProvider, topicsResolver, bundleRef, executorFactory, (byte) 10);
        // Signal sources collected into one set.
        ListBuilder signalBuilder = ProviderList.builder(39, 2);
        signalBuilder.add(dataSignal);
        signalBuilder.add(contextSignal);
        signalBuilder.add(resourceSignal);
        signalBuilder.add(deviceSignal);
        signalBuilder.add(configSignal);
        signalBuilder.add(signalSwitch);
        signalBuilder.add(optionsSwitch);
        signalBuilder.add(dataDependency);
        signalBuilder.add(extraSignalSwitch);
        signalBuilder.add(optionsDependency);
        signalBuilder.add(preferencesSource);
        signalBuilder.add(querySignal);
        signalBuilder.add(pathSignal);
        signalBuilder.add(dispatchWrapper);
        signalBuilder.add(renderInBrowserSignal);
        signalBuilder.add(wrappedSignalSwitch);
        signalBuilder.add(systemSignal);
        signalBuilder.add(renderSettingsSignal);
        signalBuilder.add(analyticsSignal);
        signalBuilder.addAll(dispatchSetWrapper);
        signalBuilder.add(inspectorSignal);
        signalBuilder.add(bundleSignal);
        signalBuilder.add(versionSignal);
        signalBuilder.add(sizeSignal);
        signalBuilder.add(executorSignal);
        signalBuilder.add(colorSwitch);
        signalBuilder.addAll(packageSignals);
        signalBuilder.add(pathSwitch);
        signalBuilder.add(screenSignal);
        signalBuilder.add(rendererFactory);
        signalBuilder.add(cacheSourceFactory);
        signalBuilder.add(registryCount);
        signalBuilder.add(appContextSettings);
        signalBuilder.add(settingsCount);
        signalBuilder.add(requestTransformFactory);
        signalBuilder.add(adConfigDependency);
        // The only signal-list entry taken straight from a parent field rather than from a local
        // built here.
        signalBuilder.add(appComponent.extraSignalSource);
        signalBuilder.add(trackingBundle);
        signalBuilder.add(adRequestFactory);
        signalBuilder.add(formatPair);
        signalBuilder.add(settingsCollector);
        ProviderList signalList = signalBuilder.build();
        // Collects the whole signal list together with contextFactory and renderConfigLazy. Its
        // only consumer is clockHolder.
        ProviderFactory2 signalCollector = new ProviderFactory2(contextFactory, signalList, renderConfigLazy, (byte) 2);
        // switchLazy is also reused by lazyOutput. The single-entry list here comes from one
        // addAll call, matching builder(0, 1).
        Lazy switchLazy = Lazy.of(new SwitchProvider(builderProvider, bundleProvider, bundleRef, adRequestLazy, (byte) 5));
        Lazy switchWrapLazy = Lazy.of(new WrapFactory(switchLazy, (byte) 0));
        ListBuilder switchBuilder = ProviderList.builder(0, 1);
        switchBuilder.addAll(switchWrapLazy);
        ProviderList switchList = switchBuilder.build();
        Lazy switchSetLazy = Lazy.of(new SetFactory(switchList, (byte) 16));
        Lazy idProvider = appComponent.idProvider;
        Lazy jsonProvider = appComponent.jsonProvider;
        // clockHolder gathers the signal collector, providerPairLazy, dependencyPairLazy and
        // switchSetLazy. It is consumed both by clockCase and directly by rendererBinder.
        ClockHolder clockHolder = new ClockHolder(providerPairLazy, executorFactory, idProvider, resolverFactory, jsonProvider, dependencyPairLazy, settingsTransform, futuresLazy, signalCollector, bundleRef, switchSetLazy);
        CaseProvider clockCase = new CaseProvider(contextFactory, clockHolder, subtypeLazy, transformFactory1, settingsTransform, (byte) 7);
        // caseTransformLazy feeds caseWrapperLazy in the cookie list and, through lazyVisibility,
        // a public field.
        Lazy caseTransformLazy = Lazy.of(new TransformFactory(clockCase, settingsTransform, (byte) 25));
        Lazy caseWrapperLazy = Lazy.of(new ValueWrapper(caseTransformLazy, (byte) 20));
        // Five add calls and two addAll calls (compositeWrapper2, executorSet2), matching
        // builder(5, 2).
        ListBuilder cookieBuilder = ProviderList.builder(5, 2);
        cookieBuilder.add(requestPairFactory);
        cookieBuilder.add(itemLazy3);
        cookieBuilder.add(itemLazy4);
        cookieBuilder.addAll(compositeWrapper2);
        cookieBuilder.addAll(executorSet2);
        cookieBuilder.add(lookupWrapper2);
        cookieBuilder.add(caseWrapperLazy);
        ProviderList cookieList = cookieBuilder.build();
        // The cookie bridge combines executor with the seven-entry cookie list. It is read back as
        // cookieBridgeLazy for rendererSet.
        this.cookieBridge = Lazy.of(new TransformFactory(executor, cookieList, (byte) 11));
        ServiceRef appContextRef2 = new ServiceRef(appContext, (byte) 2);
        // Must be assigned before the next statement, because adLoader reads this.clockProvider.
        this.clockProvider = Lazy.of(ResultFactory.INSTANCE);
        this.adLoader = Lazy.of(new RendererFactory(caseLazy1, executorFactory, dependencyWrap, userAgentProvider, contextFactory, appContextRef2, this.clockProvider, builderProvider, adConfigProvider));
        // Wraps the component that is still being constructed. Fields assigned after this point,
        // such as rendererProvider and rendererBinder, are not yet set when selfInstance is
        // created.
        Provider3 selfInstance = Provider3.of(this);
        Lazy signalContextProvider = appComponent.signalContextProvider;
        // thirdPartySignal and rtbSignal take the same three inputs and differ only by tag, 3
        // versus 2.
        SignalFactory thirdPartySignal = new SignalFactory(webViewLazy, signalContextProvider, selfInstance, (byte) 3);
        Lazy rendererConfigProvider = appComponent.rendererConfigProvider;
        Lazy adapterProvider = appComponent.adapterProvider;
        // Both renderer switches use tag 13 and the same first two inputs. They differ in the
        // adapter provider and the signal factory they receive.
        SwitchProvider thirdPartySwitch = new SwitchProvider(providerPairLazy, rendererConfigProvider, adapterProvider, thirdPartySignal, (byte) 13);
        SignalFactory rtbSignal = new SignalFactory(webViewLazy, signalContextProvider, selfInstance, (byte) 2);
        Lazy rtbAdapterProvider = appComponent.rtbAdapterProvider;
        SwitchProvider rtbSwitch = new SwitchProvider(providerPairLazy, rendererConfigProvider, rtbAdapterProvider, rtbSignal, (byte) 13);
        // Combines both switches with the app-context reference into the ThirdPartyRenderer entry.
        ProviderFactory thirdPartyRenderer = new ProviderFactory(thirdPartySwitch, rtbSwitch, bundleRef, (byte) 11);
        CompositeFactory selfComposite = new CompositeFactory(webViewLazy, selfInstance, (byte) 7);
        DependencyFactory resourceDependency = new DependencyFactory(resourceWrapperLazy, resourceProvider, (byte) 22);
        SwitchProvider rtbRewardedRenderer = new SwitchProvider(providerPairLazy, rendererConfigProvider, selfComposite, resourceDependency, (byte) 10);
        Lazy adLoaderLazy = this.adLoader;
        // Assigned before rendererClockLazy below reads it through this.rendererProvider.
        this.rendererProvider = Lazy.of(new PairFactory(contextFactory, dispatchProvider, renderConfigLazy, (byte) 0));
        ComponentSource componentSourceFactory = appComponent.componentSourceFactory;
        SettingsFactory componentSettings = new SettingsFactory(componentSourceFactory, (byte) 12);
        SettingsFactory settingsFactory = appComponent.settingsFactory;
        Lazy paramsProvider = appComponent.paramsProvider;
        Lazy quotaProvider = appComponent.quotaProvider;
        Lazy networkProvider = appComponent.networkProvider;
        Lazy rendererClockLazy = Lazy.of(new ClockHolder(webViewLazy, adConfigProvider, this.rendererProvider, executorFactory, settingsFactory, caseLazy, componentSettings, paramsProvider, quotaProvider, viewSource, networkProvider, (byte) 5));
        Lazy cookieBridgeLazy = this.cookieBridge;
        // Receives selfInstance and rendererClockLazy, tagged 5, which itself depends on
        // rendererProvider from just above.
        RendererHolder firstPartyRenderer = new RendererHolder(webViewLazy, executorFactory, bundleRef, signalContextProvider, selfInstance, rendererClockLazy, paramsProvider, bundleLazy, viewSource, (byte) 2);
        ServiceRef appContextRef4 = new ServiceRef(appContext, (byte) 4);
        SetProvider executorSet3 = new SetProvider(executor, (byte) 14);
        // Built from the contentProvider and caseLazy1 chain, plus a dedicated executor
        // SetProvider tagged 14.
        CollectorFactory recursiveRenderer = new CollectorFactory(adapterInstance, appContextRef4, executorSet3, appContextRef2, caseLazy1, contentProviderLazy, (byte) 9);
        // Renderers keyed by name.
        MapBuilder rendererMapBuilder = LinkedMapSerializer.wrap(4);
        // wrap(4) matches the four putEntry calls. The names are the map keys exactly as written.
        rendererMapBuilder.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.putEntry("RtbRendererRewarded", rtbRewardedRenderer);
        rendererMapBuilder.putEntry("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.putEntry("RecursiveRenderer", recursiveRenderer);
        LinkedMapSerializer rendererMap = rendererMapBuilder.build();
        // rendererMapLazy is shared by rendererCollector and rendererSet, so both see the same
        // four renderers.
        Lazy rendererMapLazy = Lazy.of(new SettingsFactory(rendererMap, (byte) 11));
        CollectorFactory rendererCollector = new CollectorFactory(contextFactory, renderConfigLazy, dispatchProvider, rendererMapLazy, caseLazy1, adLoaderLazy);
        // rendererSet takes twelve inputs, including the cookie bridge, the ad loader and
        // rendererCollector. It is consumed only by rendererBinder.
        RendererSet rendererSet = new RendererSet(contextFactory, providerPairLazy, caseLazy1, cookieBridgeLazy, adLoaderLazy, outputProvider, rendererMapLazy, dispatchProvider, contentProviderLazy, renderConfigLazy, rendererCollector, bundleLazy);
        ValueTransform dependencyTransform2 = new ValueTransform(dependencyLazy, (byte) 28);
        Lazy itemLazy5 = Lazy.of(new ItemFactory(compositeLazy, (byte) 24));
        ListBuilder pairBuilder = ProviderList.builder(2, 0);
        pairBuilder.add(dependencyTransform2);
        pairBuilder.add(itemLazy5);
        ProviderList pairList = pairBuilder.build();
        Lazy pairSetLazy = Lazy.of(new SetFactory(pairList, (byte) 15));
        // Wraps null explicitly. The result is passed into rendererBinder as its seventh input.
        Provider3 nullInstance = Provider3.ofNullable(null);
        ResolverFactory cacheResolver = new ResolverFactory(contextFactory, (byte) 15);
        PathFactory cachePathFactory = appComponent.cachePathFactory;
        SettingsFactory cachePathSettings = new SettingsFactory(cachePathFactory, (byte) 23);
        CacheSource cacheSource = appComponent.cacheSource;
        Lazy cacheIndexProvider = appComponent.cacheIndexProvider;
        Lazy writerProvider = appComponent.writerProvider;
        // cacheCollector is shared by cacheTransform and diskCacheSource, so both cache paths use
        // the same collector.
        CollectorFactory cacheCollector = new CollectorFactory(contextFactory, cacheSource, cachePathSettings, cacheIndexProvider, configProvider, writerProvider, (byte) 5);
        TransformFactory cacheTransform = new TransformFactory(cacheResolver, cacheCollector, (byte) 23);
        ValueWrapper webViewWrapper = new ValueWrapper(webViewLazy, (byte) 19);
        TransformFactory diskCacheSource = new TransformFactory(webViewWrapper, cacheCollector, (byte) 21);
        // networkCollector reads the disk cache source built just above, and so depends on
        // cacheCollector.
        CollectorFactory networkCollector = new CollectorFactory(contextFactory, bundleRef, diskCacheSource, dispatchProvider, subtypeLazy, renderConfigLazy, (byte) 4);
        // A one-entry map keyed "Network", matching newMap(1).
        LinkedHashMap networkMap = BaseSynchronizer.newMap(1);
        networkMap.put("Network", networkCollector);
        ProviderMap providerMap = new ProviderMap(networkMap);
        // Pairs the network map with setFactory from the first provider list. The result goes into
        // rendererBinder.
        TransformFactory networkSource = new TransformFactory(providerMap, setFactory, (byte) 22);
        // The eleven inputs gather every major branch built above: results, commands, renderers,
        // caches, signals, network and content.
        this.rendererBinder = Lazy.of(new ClockHolder(resultHolder, bundleRef, providerPairLazy, commandFactory, rendererSet, pairSetLazy, nullInstance, cacheTransform, clockHolder, networkSource, contentProviderLazy));
        this.signalsHolder = new ValueWrapper(compositeLazy2, (byte) 6);
        this.settingsHolder = new EmptyProvider((byte) 20);
        this.inflightLimit = new ValueTransform(dependencyLazy, (byte) 24);
        this.trackerHolder = new ValueWrapper(compositeLazy2, (byte) 4);
        this.queueHolder = new SetProvider(executor, (byte) 5);
        // The only consumer of AbstractMapView.INSTANCE. It feeds networkHolder, an ItemFactory
        // tagged 19.
        Lazy mapViewLazy = Lazy.of(AbstractMapView.INSTANCE);
        this.networkHolder = new ItemFactory(mapViewLazy, (byte) 19);
        this.messengerHolder = new ServiceRef(appContext, (byte) 1);
        this.taskProvider = new SetProvider(executor, (byte) 10);
        this.valueTransform = new ValueTransform(dependencyLazy, (byte) 25);
        this.statusLazy = Lazy.of(new ItemFactory(compositeLazy, (byte) 23));
        this.valueHolder = new ValueWrapper(compositeLazy2, (byte) 11);
        this.setHolder = new SetProvider(executor, (byte) 4);
        this.emptyHolder = new EmptyProvider((byte) 22);
        this.transformHolder = new ValueTransform(dependencyLazy, (byte) 23);
        this.lazyHolder = Lazy.of(new ItemFactory(compositeLazy, (byte) 21));
        this.wrapperHolder = new ValueWrapper(compositeLazy2, (byte) 10);
        this.setProviderTwo = new SetProvider(executor, (byte) 1);
        this.fallbackHolder = new EmptyProvider((byte) 24);
        this.fallbackProvider = new EmptyProvider((byte) 26);
        this.taskHolder = new SetProvider(executor, (byte) 13);
        this.lazySource = Lazy.of(new ValueTransform(dependencyLazy, (byte) 26));
        this.lazyOutput = Lazy.of(new ValueTransform(switchLazy, (byte) 29));
        this.lazyPresenter = Lazy.of(new ItemFactory(compositeLazy, (byte) 25));
        this.lazyQueue = Lazy.of(new ItemFactory(pairLazy, (byte) 29));
        // The only use of the confirmEvent argument. It is paired with compositeLazy2 instead of a
        // tag.
        this.wrapperSource = new ValueWrapper(confirmEvent, compositeLazy2);
        this.setSource = new SetProvider(executor, (byte) 6);
        // Unlike the other EmptyProvider fields, which take a byte tag, this one takes the
        // executor.
        this.emptyNotifier = new EmptyProvider(executor);
        this.lazyUpdater = Lazy.of(new ValueWrapper(viewFactoryLazy, (byte) 16));
        this.lazyVisibility = Lazy.of(new ValueWrapper(caseTransformLazy, (byte) 21));
        ValueWrapper compositeWrapper3 = new ValueWrapper(compositeLazy2, (byte) 9);
        SetProvider executorSet4 = new SetProvider(executor, (byte) 12);
        // Two addAll calls, matching builder(0, 2). Both entries are tagged wrappers:
        // compositeLazy2 with tag 9 and executor with tag 12.
        ListBuilder widthBuilder = ProviderList.builder(0, 2);
        widthBuilder.addAll(compositeWrapper3);
        widthBuilder.addAll(executorSet4);
        ProviderList widthList = widthBuilder.build();
        this.lazyWidth = Lazy.of(new SetFactory(widthList, (byte) 14));
        this.setHandler = new SetProvider(executor, (byte) 0);
        this.emptyLogger = new EmptyProvider((byte) 27);
        this.setController = new SetProvider(executor, (byte) 3);
        SetProvider executorSet5 = new SetProvider(executor, (byte) 8);
        // One addAll call, matching builder(0, 1), with executor tagged 8.
        ListBuilder anchorBuilder = ProviderList.builder(0, 1);
        anchorBuilder.addAll(executorSet5);
        ProviderList anchorList = anchorBuilder.build();
        this.lazyAnchor = Lazy.of(new SetFactory(anchorList, (byte) 7));
        this.emptyScheduler = new EmptyProvider((byte) 25);
        this.emptyTimer = new EmptyProvider((byte) 23);
    }

    @Override
    public final Session2 getSession() {
        // Casts appContext.value to Session2 and passes it to Check.checkNotNull before returning
        // it.
        Session2 session = (Session2) this.appContext.value;
        Check.checkNotNull(session);
        return session;
    }

    @Override
    public final NetworkSource getNetwork() {
        // Casts executor.network to Network and returns it through the NetworkSource return type.
        return (Network) this.executor.network;
    }

    @Override
    public final RendererRegistry getRendererRegistry() {
        // Takes the object produced by rendererBinder and casts it to RendererRegistry.
        return (RendererRegistry) this.rendererBinder.get();
    }
}
