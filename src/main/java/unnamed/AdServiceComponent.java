/*
 * Builds, in one constructor, the object graph for an ad-serving component. It reads shared
 * providers from a ParentComponent, wraps the module objects passed in, and combines them through
 * factory objects into provider sets, keyed maps and larger assemblies. Data flows strictly
 * forward: each factory takes providers built above it as constructor arguments, so a provider
 * must be created before every line that consumes it. Many nodes are shared by several consumers,
 * chiefly contextBinding, dataSource, assembly, dispatcher, requestTracking and
 * experimentReference. The public final fields expose selected nodes, and the final group of
 * fields is never read again inside this class.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the providers of this component from its parent component and the given modules.
 */
public final class AdServiceComponent {
    /**
     * Holds this same instance and is assigned first, so it is non-null before any other field is
     * set.
     */
    public final AdServiceComponent self;
    /**
     * Source of contextBinding, baseSource and most other shared providers read during
     * construction; parentModule.componentInstance also feeds the dispatcher, requestAssembly and
     * recursiveRenderer.
     */
    public final ParentComponent parentModule;
    /**
     * The AdModule received as context; besides this field it feeds thirteen AdModuleFactory
     * instances, each with a different byte argument, plus moduleListeners, recursiveRenderer and
     * adModuleConstant.
     */
    public final AdModule context;
    /**
     * Uncached AdConfigFactory over adConfigModule and the most widely shared input: dataState,
     * assembly, request and bid bindings, loaders, renderers and rootAssembly all take it, so
     * changing how it is built affects nearly every assembly.
     */
    public final AdConfigFactory dataSource;
    /**
     * Cached StateFactory over dataSource; the uncached dataSourceState local is built with
     * another byte argument and is a separate object, not this one.
     */
    public final CachedProvider dataState;
    public final CachedProvider inspectorConfig;
    /**
     * Cached link of adConfigModule with the parent's contextBinding; the cookie setting,
     * trackingAssembly, the renderer factories and configWrapper all read this one instance.
     */
    public final CachedProvider configBinding;
    /**
     * One-element set holding only SharedBindings.DEFAULT; it is also wrapped as an optional entry
     * inside the large adEntries set.
     */
    public final ProviderSet bindingSet;
    /**
     * Cached reference over the parent's experimentProvider, shared by entryBinding,
     * requestAssembly, executionTriple, rendererSelection, coordinator and networkAdapter.
     */
    public final CachedProvider experimentReference;
    public final CachedProvider moduleListeners;
    public final CachedProvider mediationPair;
    /**
     * Cached link of adConfigModule with dataState; loader, recursiveRenderer, coordinator and
     * rootAssembly all receive this one instance.
     */
    public final CachedProvider configState;
    public final CachedProvider loaderAggregate;
    public final CachedProvider executionTriple;
    /**
     * Top of the graph: it is built after every local it combines (requestAssembly, settings,
     * coordinator, trackingSetProvider, networkRequest, requestRoot and adapterObservers) and is
     * not read anywhere else in this class.
     */
    public final CachedProvider rootAssembly;
    /**
     * From here to the end, fields are built in the constructor but never read again inside it;
     * several wrap the same source with different byte arguments, so they are distinct objects,
     * not aliases of one another.
     */
    public final WrapperFactory dispatchListener;
    public final ConstantFactory constantListener;
    public final SourceFactory requestTrackingListener;
    public final WrapperFactory dispatchObserver;
    public final AdModuleFactory adModuleListener;
    public final ListenerFactory baseListener;
    public final AdConfigFactory configListener;
    public final AdModuleFactory adModuleObserver;
    public final SourceFactory requestTrackingObserver;
    public final CachedProvider eventObserver;
    public final WrapperFactory dispatchHandler;
    public final AdModuleFactory adModuleHandler;
    public final ConstantFactory constantObserver;
    public final SourceFactory requestTrackingHandler;
    public final CachedProvider eventHandler;
    public final WrapperFactory dispatchCallback;
    public final AdModuleFactory adModuleCallback;
    public final ConstantFactory constantHandler;
    public final ConstantFactory constantCallback;
    public final AdModuleFactory adModuleDelegate;
    public final CachedProvider requestTrackingCallback;
    public final CachedProvider bidStateSource;
    public final CachedProvider eventCallback;
    public final CachedProvider assemblyCallback;
    public final WrapperFactory extraDispatch;
    public final AdModuleFactory adModuleMonitor;
    public final ConstantFactory adModuleConstant;
    public final CachedProvider mediationWrapper;
    public final CachedProvider loaderWrapper;
    public final CachedProvider dispatchSetFactory;
    public final AdModuleFactory adModuleTracker;
    public final ConstantFactory constantTracker;
    public final AdModuleFactory adModuleReporter;
    public final CachedProvider trackerSetFactory;
    public final ConstantFactory constantReporter;
    public final ConstantFactory constantMonitor;

    /**
     * Requires a non-null parentModule, because its fields are read unconditionally from the start
     * and a null parent fails with NullPointerException before anything is wired. eventModule and
     * callbackModule are the only modules passed through InstanceProvider.ofNullable, the same
     * call used further down with a literal null; loaderModule, rendererModule and extraModule go
     * straight into a factory. The statements must stay in this order because each factory takes
     * earlier results as arguments.
     */
    public AdServiceComponent(ParentComponent parentModule, ExtraModule extraModule, AdModule context, AdConfigModule adConfigModule, LoaderModule loaderModule, RendererModule rendererModule, EventModule eventModule, CallbackModule callbackModule) {
        // InstanceProvider.of(this) later hands this same object to renderer factories while every
        // field assigned after that point is still null, so nothing reached through it may read
        // those fields during construction.
        this.self = this;
        this.parentModule = parentModule;
        this.context = context;
        // contextBinding is read once and threaded into most factories below, so every binding
        // that needs the parent's context receives this one object.
        LazyBinding contextBinding = parentModule.contextBinding;
        SourceFactory baseSource = parentModule.baseSource;
        // contextSource is cached so that contextSourceReference in the module set and
        // requestAggregate share one wrapper instance.
        CachedProvider contextSource = CachedProvider.of(new PairFactory(contextBinding, baseSource, (byte) 15));
        ReferenceFactory contextSourceReference = new ReferenceFactory(contextSource, (byte) 4);
        ContextFactory contextFactory = new ContextFactory(contextBinding, (byte) 13);
        // defaults is shared by composite and requestRoot.
        CachedProvider defaults = CachedProvider.of(DefaultsFactory.INSTANCE);
        LazyBinding hostBinding = parentModule.hostBinding;
        ConstantFactory sharedConstant = SharedFactories.CONSTANT;
        // composite combines context, a context-derived factory, the host binding, a shared
        // constant and defaults; it then feeds eventCombiner, the kind-keyed link and
        // rendererAssembly.
        CachedProvider composite = CachedProvider.of(new QuintFactory(contextBinding, contextFactory, hostBinding, sharedConstant, defaults));
        // ofNullable is used here because eventModule may be absent; eventInstance feeds both
        // eventCombiner and the optional eventEntry in the ad entry set.
        InstanceProvider eventInstance = InstanceProvider.ofNullable(eventModule);
        // eventCombiner is the single source for six ListenerFactory instances (byte arguments 22,
        // 26, 24, 23, 21 and 25), which land in the module set, the observer set, the tracking set
        // and three fields.
        CachedProvider eventCombiner = CachedProvider.of(new CombinerFactory(composite, eventInstance, (byte) 1));
        CachedProvider eventListener = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 22));
        // dataSource has to be assigned here, before dataState, assembly and every other consumer
        // reads it.
        this.dataSource = new AdConfigFactory(adConfigModule, (byte) 3);
        this.dataState = CachedProvider.of(new StateFactory(this.dataSource, (byte) 2));
        CachedProvider settingsProvider = parentModule.settingsProvider;
        BindingFactory defaultBinding = SharedBindings.DEFAULT;
        // assembly takes eight inputs, including dataSource and dataState assigned just above; it
        // is reused by assemblyTriple, assemblyEntries, requestAggregate, trackingAssembly is not
        // among them, requestAssembly, firstPartyRenderer and coordinator.
        CachedProvider assembly = CachedProvider.of(new AssemblyFactory(contextBinding, settingsProvider, baseSource, this.dataSource, this.dataState, defaultBinding, parentModule.stateProvider, parentModule.deviceTierProvider));
        // assemblyTriple is the common source of assemblyListener (28), assemblyObserver (27) and
        // the assemblyCallback field (29).
        CachedProvider assemblyTriple = CachedProvider.of(new TripleFactory(assembly, settingsProvider, contextBinding, (byte) 1));
        CachedProvider assemblyListener = CachedProvider.of(new ListenerFactory(assemblyTriple, (byte) 28));
        // dispatcher joins the parent's dispatchProvider with its componentInstance and backs nine
        // WrapperFactory instances below, including extraDispatch, which uses a constructor
        // without a byte argument.
        CachedProvider dispatcher = CachedProvider.of(new CombinerFactory(parentModule.dispatchProvider, parentModule.componentInstance, (byte) 2));
        WrapperFactory dispatchWrapper = new WrapperFactory(dispatcher, (byte) 5);
        AdModuleFactory adModuleBinding = new AdModuleFactory(context, (byte) 2);
        CachedProvider inspectorProvider = parentModule.inspectorProvider;
        // inspectorConfig combines the parent's inspectorProvider with dataSource and dataState;
        // it is wrapped once for the module set (15) and once for the observer set (14).
        this.inspectorConfig = CachedProvider.of(new ConfigFactory(inspectorProvider, this.dataSource, this.dataState, (byte) 0));
        WrapperFactory inspectorWrapper = new WrapperFactory(this.inspectorConfig, (byte) 15);
        CachedProvider signals = CachedProvider.of(SignalsFactory.INSTANCE);
        BindingFactory rendererBinding = RendererBindings.INSTANCE;
        CachedProvider renderer = CachedProvider.of(rendererBinding);
        int sizeHint = ProviderMap.sizeHint;
        // The map is sized for exactly its two entries, and LinkedHashMap keeps insertion order,
        // signals first, then renderer.
        LinkedHashMap kindMap = SharedBindings.newMap(2);
        kindMap.put(ComponentKind.SIGNALS, signals);
        kindMap.put(ComponentKind.RENDERER, renderer);
        ProviderMap kindProviders = new ProviderMap(kindMap);
        // compositeKinds links composite with the two kind-keyed providers; the cached adapter
        // over it is added to listenerSet as a collection provider.
        LinkFactory compositeKinds = new LinkFactory(composite, kindProviders, (byte) 19);
        CachedProvider compositeKindsAdapter = CachedProvider.of(new AdapterFactory(compositeKinds, (byte) 21));
        // In every set built here the two sizes passed to ProviderSet.builder equal the number of
        // addProvider calls and of addCollectionProvider calls that follow; here 2 and 0 for two
        // single entries. Keep both counts in step whenever an entry is added or removed.
        ProviderSetBuilder entrySetBuilder = ProviderSet.builder(2, 0);
        entrySetBuilder.addProvider(PrimarySetEntry.INSTANCE);
        entrySetBuilder.addProvider(SecondarySetEntry.INSTANCE);
        ProviderSet entrySet = entrySetBuilder.build();
        CachedProvider requestProvider = parentModule.requestProvider;
        // assemblyEntries combines assembly, the two-entry set and the parent's requestProvider,
        // then is wrapped and added to listenerSet as a single entry.
        CachedProvider assemblyEntries = CachedProvider.of(new ThreeWayFactory(assembly, entrySet, requestProvider, (byte) 13));
        CachedProvider assemblyEntriesWrapper = CachedProvider.of(new WrapperFactory(assemblyEntries, (byte) 1));
        WrapperFactory dispatchCollection = new WrapperFactory(dispatcher, (byte) 12);
        // The session chain runs sessionContext, then sessionLink with the parent's
        // sessionProvider, then a link with sharedSource, then a link with emptySource, and
        // finally a cached adapter; sessionLink is reused later by sessionRoot.
        CachedProvider emptySource = CachedProvider.of(EmptySourceFactory.INSTANCE);
        ContextFactory sessionContext = new ContextFactory(contextBinding, (byte) 16);
        LinkFactory sessionLink = new LinkFactory(sessionContext, parentModule.sessionProvider, (byte) 24);
        SourceFactory sharedSource = parentModule.sharedSource;
        LinkFactory sharedSessionLink = new LinkFactory(sessionLink, sharedSource, (byte) 26);
        LinkFactory emptySessionLink = new LinkFactory(emptySource, sharedSessionLink, (byte) 27);
        CachedProvider sessionAdapter = CachedProvider.of(new AdapterFactory(emptySessionLink, (byte) 24));
        // Two collection providers (compositeKindsAdapter, dispatchCollection) and two single ones
        // (assemblyEntriesWrapper, sessionAdapter), matching builder(2, 2).
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(2, 2);
        listenerSetBuilder.addCollectionProvider(compositeKindsAdapter);
        listenerSetBuilder.addProvider(assemblyEntriesWrapper);
        listenerSetBuilder.addCollectionProvider(dispatchCollection);
        listenerSetBuilder.addProvider(sessionAdapter);
        ProviderSet listenerSet = listenerSetBuilder.build();
        SetBackedFactory listenerSetFactory = new SetBackedFactory(listenerSet, (byte) 25);
        CachedProvider commonProvider = parentModule.commonProvider;
        // commonListeners pairs the parent's commonProvider with listenerSet and is shared by
        // configListeners, requestRoot, three renderer factories, coordinator and rootAssembly.
        CachedProvider commonListeners = CachedProvider.of(new PairFactory(commonProvider, listenerSetFactory, (byte) 16));
        this.configBinding = CachedProvider.of(new LinkFactory(adConfigModule, contextBinding, (byte) 10));
        CachedProvider configListeners = CachedProvider.of(new PairLinkFactory(commonListeners, this.configBinding, (byte) 21));
        CachedProvider loaderProvider = parentModule.loaderProvider;
        CachedProvider lifecycleProvider = parentModule.lifecycleProvider;
        // From here to the adEntries builder each factory becomes one entry of that set; most are
        // paired with commonProvider, and the listener, impression, click, close, open, reward,
        // app-event and load entries also take commonPairProvider.
        QuadFactory loaderQuad = new QuadFactory(loaderProvider, this.dataSource, contextBinding, lifecycleProvider);
        PairFactory loaderEntry = new PairFactory(loaderQuad, commonProvider, (byte) 0);
        ContextFactory layoutContext = new ContextFactory(contextBinding, (byte) 26);
        PairFactory layoutEntry = new PairFactory(layoutContext, commonProvider, (byte) 10);
        CachedProvider registryProvider = parentModule.registryProvider;
        TripletFactory registryTriplet = new TripletFactory(registryProvider, parentModule.metadataProvider, parentModule.extrasProvider, (byte) 2);
        PairFactory registryEntry = new PairFactory(registryTriplet, commonProvider, (byte) 1);
        ContextFactory displayContext = new ContextFactory(contextBinding, (byte) 24);
        PairFactory displayEntry = new PairFactory(displayContext, commonProvider, (byte) 5);
        CachedProvider commonPairProvider = parentModule.commonPairProvider;
        TrioFactory listenerTrio = new TrioFactory(parentModule.listenerTriple, parentModule.listenerProvider, commonPairProvider, (byte) 1);
        QuadLinkFactory impressionEntry = new QuadLinkFactory(parentModule.impressionFactory, parentModule.impressionProvider, commonPairProvider, commonProvider, (byte) 17);
        QuadLinkFactory clickEntry = new QuadLinkFactory(parentModule.clickFactory, parentModule.clickProvider, commonPairProvider, commonProvider, (byte) 19);
        PairLinkFactory loaderLinkEntry = new PairLinkFactory(loaderProvider, commonProvider, (byte) 27);
        QuadLinkFactory closeEntry = new QuadLinkFactory(parentModule.closeFactory, parentModule.closeProvider, commonPairProvider, commonProvider, (byte) 20);
        PairLinkFactory mediaEntry = new PairLinkFactory(parentModule.mediaProvider, commonProvider, (byte) 26);
        TripletFactory adapterEntry = new TripletFactory(parentModule.adapterProvider, commonPairProvider, commonProvider, (byte) 3);
        WrapperFactory metricsWrapper = new WrapperFactory(parentModule.metricsProvider, (byte) 29);
        PairFactory metricsEntry = new PairFactory(metricsWrapper, commonProvider, (byte) 11);
        CachedProvider zoneProvider = parentModule.zoneProvider;
        BoundPairFactory zonePair = new BoundPairFactory(zoneProvider, contextBinding, (byte) 7);
        PairFactory zoneEntry = new PairFactory(zonePair, commonProvider, (byte) 13);
        WrapperFactory commonWrapper = new WrapperFactory(commonProvider, (byte) 26);
        CachedProvider renderInBrowserProvider = parentModule.renderInBrowserProvider;
        WrapperFactory renderInBrowserWrapper = new WrapperFactory(renderInBrowserProvider, (byte) 28);
        PairFactory renderInBrowserEntry = new PairFactory(renderInBrowserWrapper, commonProvider, (byte) 9);
        QuadLinkFactory openEntry = new QuadLinkFactory(parentModule.openFactory, parentModule.openProvider, commonPairProvider, commonProvider, (byte) 15);
        ContextFactory storageContext = new ContextFactory(contextBinding, (byte) 27);
        PairFactory storageEntry = new PairFactory(storageContext, commonProvider, (byte) 14);
        // ofNullable lets callbackModule be absent; it reaches the ad entries only through
        // OptionalFactory and callbackEntry.
        InstanceProvider callbackInstance = InstanceProvider.ofNullable(callbackModule);
        OptionalFactory callbackFactory = new OptionalFactory(callbackInstance, (byte) 1);
        PairFactory callbackEntry = new PairFactory(callbackFactory, commonProvider, (byte) 3);
        ThreeWayFactory auctionBinding = new ThreeWayFactory(parentModule.auctionProvider, this.dataSource, defaultBinding, (byte) 18);
        PairFactory auctionEntry = new PairFactory(auctionBinding, commonProvider, (byte) 4);
        WrapperFactory commonCollection = new WrapperFactory(commonProvider, (byte) 25);
        WrapperFactory inspectorSettings = new WrapperFactory(inspectorProvider, (byte) 27);
        PairFactory inspectorEntry = new PairFactory(inspectorSettings, commonProvider, (byte) 8);
        StateFactory dataSourceState = new StateFactory(this.dataSource, (byte) 4);
        PairFactory dataSourceEntry = new PairFactory(dataSourceState, commonProvider, (byte) 7);
        ConfigPairFactory viewConfig = new ConfigPairFactory(this.dataSource, parentModule.viewProvider);
        LinkFactory viewEntry = new LinkFactory(viewConfig, commonProvider, (byte) 29);
        KeyedFactory loadEntry = new KeyedFactory(parentModule.loadFactory, parentModule.loadProvider, commonPairProvider, (byte) 1);
        TripleBindingFactory hostTriple = new TripleBindingFactory(contextBinding, this.dataSource, hostBinding, (byte) 0);
        PairFactory hostEntry = new PairFactory(hostTriple, commonProvider, (byte) 12);
        QuadLinkFactory rewardEntry = new QuadLinkFactory(parentModule.rewardFactory, parentModule.rewardProvider, commonPairProvider, commonProvider, (byte) 16);
        ContextFactory localeContext = new ContextFactory(contextBinding, (byte) 25);
        // localeCollection is paired with contextBinding instead of commonProvider and is added to
        // adEntries as a collection provider, one of only two there.
        PairFactory localeCollection = new PairFactory(localeContext, contextBinding, (byte) 6);
        QuadLinkFactory appEventEntry = new QuadLinkFactory(parentModule.appEventFactory, parentModule.appEventProvider, commonPairProvider, commonProvider, (byte) 18);
        ContextFactory networkContext = new ContextFactory(contextBinding, (byte) 21);
        PairFactory networkContextEntry = new PairFactory(networkContext, commonProvider, (byte) 2);
        // requestState and requestTracking both start from the parent's requestProvider;
        // requestTracking then backs requestTrackingForward, requestAggregate, three SourceFactory
        // locals and four SourceFactory fields.
        CachedProvider requestState = CachedProvider.of(new ThreeWayFactory(requestProvider, baseSource, this.dataSource, (byte) 3));
        CachedProvider requestTracking = CachedProvider.of(new PairLinkFactory(requestProvider, requestState, (byte) 8));
        // requestTrackingForward is shared by requestAggregate and loaderAggregate.
        ForwardingFactory requestTrackingForward = new ForwardingFactory(requestTracking, (byte) 25);
        CachedProvider updateProvider = parentModule.updateProvider;
        CachedProvider bidProvider = parentModule.bidProvider;
        CachedProvider cacheProvider = parentModule.cacheProvider;
        // requestAggregate combines nine inputs, among them contextSource and assembly from above;
        // it stays uncached and becomes one entry of adEntries.
        AggregateFactory requestAggregate = new AggregateFactory(contextBinding, requestTrackingForward, updateProvider, requestTracking, contextSource, this.dataSource, assembly, bidProvider, cacheProvider);
        ConfigFactory cacheConfig = new ConfigFactory(requestProvider, this.dataSource, cacheProvider, (byte) 1);
        // One single provider and no collection providers, matching builder(1, 0); the built set
        // is stored in the bindingSet field before bindingSetEntry wraps it.
        ProviderSetBuilder bindingSetBuilder = ProviderSet.builder(1, 0);
        bindingSetBuilder.addProvider(defaultBinding);
        this.bindingSet = bindingSetBuilder.build();
        OptionalFactory bindingSetEntry = new OptionalFactory(this.bindingSet, (byte) 0);
        // Five AdConfigFactory instances wrap adConfigModule in total, with byte arguments 3, 0,
        // 2, 4 and 1; each is a separate object, so this one is not dataSource.
        AdConfigFactory configDefaults = new AdConfigFactory(adConfigModule, (byte) 0);
        AdapterFactory configAdapter = new AdapterFactory(configDefaults, (byte) 25);
        OptionalFactory eventEntry = new OptionalFactory(eventInstance, (byte) 2);
        LinkFactory baseSourceEntry = new LinkFactory(this.dataSource, baseSource, (byte) 28);
        CachedProvider stateQuad = CachedProvider.of(new QuadFactory(parentModule.stateProvider, contextBinding, this.dataSource, cacheProvider));
        PairLinkFactory stateEntry = new PairLinkFactory(stateQuad, commonProvider, (byte) 23);
        // registryWrapper is cached so that trackingAssembly and registryLink share one wrapper
        // over the parent's registryProvider.
        CachedProvider registryWrapper = CachedProvider.of(new WrapperFactory(registryProvider, (byte) 22));
        AssemblyFactory trackingAssembly = new AssemblyFactory(commonProvider, defaultBinding, parentModule.trackingProvider, this.configBinding, this.dataSource, registryWrapper, registryProvider, parentModule.visibilityProvider);
        ReferenceFactory dataStateReference = new ReferenceFactory(this.dataState, (byte) 0);
        TripleFactory lifecycleTriple = new TripleFactory(contextBinding, lifecycleProvider, commonProvider, (byte) 2);
        ContextFactory sharedContext = new ContextFactory(contextBinding, (byte) 19);
        // sharedEntry takes six inputs, including sharedContext, which topicsSetting also adapts
        // later.
        FlexibleFactory sharedEntry = new FlexibleFactory(sharedSource, contextBinding, commonProvider, sharedContext, this.dataSource, hostBinding, (byte) 10);
        // The forty-one calls below split into 39 addProvider and 2 addCollectionProvider
        // (commonCollection and localeCollection), giving builder(39, 2);
        // parentModule.extraSetEntry is the only entry taken from the parent without a local
        // wrapper.
        ProviderSetBuilder adEntriesBuilder = ProviderSet.builder(39, 2);
        adEntriesBuilder.addProvider(loaderEntry);
        adEntriesBuilder.addProvider(layoutEntry);
        adEntriesBuilder.addProvider(registryEntry);
        adEntriesBuilder.addProvider(displayEntry);
        adEntriesBuilder.addProvider(listenerTrio);
        adEntriesBuilder.addProvider(impressionEntry);
        adEntriesBuilder.addProvider(clickEntry);
        adEntriesBuilder.addProvider(loaderLinkEntry);
        adEntriesBuilder.addProvider(closeEntry);
        adEntriesBuilder.addProvider(mediaEntry);
        adEntriesBuilder.addProvider(adapterEntry);
        adEntriesBuilder.addProvider(metricsEntry);
        adEntriesBuilder.addProvider(zoneEntry);
        adEntriesBuilder.addProvider(commonWrapper);
        adEntriesBuilder.addProvider(renderInBrowserEntry);
        adEntriesBuilder.addProvider(openEntry);
        adEntriesBuilder.addProvider(storageEntry);
        adEntriesBuilder.addProvider(callbackEntry);
        adEntriesBuilder.addProvider(auctionEntry);
        adEntriesBuilder.addCollectionProvider(commonCollection);
        adEntriesBuilder.addProvider(inspectorEntry);
        adEntriesBuilder.addProvider(dataSourceEntry);
        adEntriesBuilder.addProvider(viewEntry);
        adEntriesBuilder.addProvider(loadEntry);
        adEntriesBuilder.addProvider(hostEntry);
        adEntriesBuilder.addProvider(rewardEntry);
        adEntriesBuilder.addCollectionProvider(localeCollection);
        adEntriesBuilder.addProvider(appEventEntry);
        adEntriesBuilder.addProvider(networkContextEntry);
        adEntriesBuilder.addProvider(requestAggregate);
        adEntriesBuilder.addProvider(cacheConfig);
        adEntriesBuilder.addProvider(bindingSetEntry);
        adEntriesBuilder.addProvider(configAdapter);
        adEntriesBuilder.addProvider(eventEntry);
        adEntriesBuilder.addProvider(baseSourceEntry);
        adEntriesBuilder.addProvider(stateEntry);
        adEntriesBuilder.addProvider(parentModule.extraSetEntry);
        adEntriesBuilder.addProvider(trackingAssembly);
        adEntriesBuilder.addProvider(dataStateReference);
        adEntriesBuilder.addProvider(lifecycleTriple);
        adEntriesBuilder.addProvider(sharedEntry);
        ProviderSet adEntries = adEntriesBuilder.build();
        CachedProvider experimentProvider = parentModule.experimentProvider;
        this.experimentReference = CachedProvider.of(new ReferenceFactory(experimentProvider, (byte) 8));
        // entryBinding joins contextBinding, the full adEntries set and experimentReference, and
        // is consumed only by requestRoot.
        TripleBindingFactory entryBinding = new TripleBindingFactory(contextBinding, adEntries, this.experimentReference, (byte) 2);
        // bidState combines requestProvider, bidProvider, dataSource and dataState; it is
        // forwarded into bidSet and also exposed through the bidStateSource field.
        CachedProvider bidState = CachedProvider.of(new QuadLinkFactory(requestProvider, bidProvider, this.dataSource, this.dataState, (byte) 5));
        CachedProvider bidStateForward = CachedProvider.of(new ForwardingFactory(bidState, (byte) 0));
        // No single providers and one collection provider, matching builder(0, 1).
        ProviderSetBuilder bidSetBuilder = ProviderSet.builder(0, 1);
        bidSetBuilder.addCollectionProvider(bidStateForward);
        ProviderSet bidSet = bidSetBuilder.build();
        CachedProvider bidSetFactory = CachedProvider.of(new SetBackedFactory(bidSet, (byte) 16));
        // requestRoot takes eleven inputs and is not cached; sessionRoot and rootAssembly each
        // receive this same factory object.
        RootAssemblyFactory requestRoot = new RootAssemblyFactory(commonListeners, hostBinding, parentModule.inputProvider, contextFactory, parentModule.jobProvider, configListeners, sharedSource, defaults, entryBinding, this.dataSource, bidSetFactory);
        QuintFactory sessionRoot = new QuintFactory(contextBinding, requestRoot, emptySource, sessionLink, sharedSource, (byte) 7);
        // loaderLink extends sessionRoot with sharedSource; it is wrapped twice, with byte 20 for
        // the module set and byte 21 for the loaderWrapper field.
        CachedProvider loaderLink = CachedProvider.of(new LinkFactory(sessionRoot, sharedSource, (byte) 25));
        CachedProvider loaderLinkWrapper = CachedProvider.of(new WrapperFactory(loaderLink, (byte) 20));
        // Five single and two collection providers, matching builder(5, 2); the collection ones
        // are dispatchWrapper and adModuleBinding.
        ProviderSetBuilder moduleSetBuilder = ProviderSet.builder(5, 2);
        moduleSetBuilder.addProvider(contextSourceReference);
        moduleSetBuilder.addProvider(eventListener);
        moduleSetBuilder.addProvider(assemblyListener);
        moduleSetBuilder.addCollectionProvider(dispatchWrapper);
        moduleSetBuilder.addCollectionProvider(adModuleBinding);
        moduleSetBuilder.addProvider(inspectorWrapper);
        moduleSetBuilder.addProvider(loaderLinkWrapper);
        ProviderSet moduleSet = moduleSetBuilder.build();
        // moduleListeners links context with moduleSet and is later given to coordinator.
        this.moduleListeners = CachedProvider.of(new LinkFactory(context, moduleSet, (byte) 11));
        SourceFactory requestTrackingSource = new SourceFactory(requestTracking, (byte) 27);
        CachedProvider eventCombinerListener = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 26));
        // contextAssembly draws on seven inputs and is reached only through contextAssemblyForward
        // in the observer set.
        CachedProvider contextAssembly = CachedProvider.of(new ContextAssemblyFactory(contextBinding, this.dataSource, hostBinding, sharedSource, parentModule.metadataProvider, experimentProvider, inspectorProvider));
        CachedProvider contextAssemblyForward = CachedProvider.of(new ForwardingFactory(contextAssembly, (byte) 22));
        CachedProvider eventForward = CachedProvider.of(new ForwardingFactory(parentModule.eventProvider, (byte) 20));
        CachedProvider assemblyObserver = CachedProvider.of(new ListenerFactory(assemblyTriple, (byte) 27));
        WrapperFactory dispatchObserverWrapper = new WrapperFactory(dispatcher, (byte) 8);
        AdModuleFactory adModuleObserverBinding = new AdModuleFactory(context, (byte) 11);
        WrapperFactory inspectorObserver = new WrapperFactory(this.inspectorConfig, (byte) 14);
        BoundPairFactory contextZone = new BoundPairFactory(contextBinding, zoneProvider, (byte) 5);
        CachedProvider contextZoneAdapter = CachedProvider.of(new AdapterFactory(contextZone, (byte) 22));
        CachedProvider mediationProvider = parentModule.mediationProvider;
        // mediationPair is shared by mediationObserver (17) in the observer set and the
        // mediationWrapper field (16).
        this.mediationPair = CachedProvider.of(new BoundPairFactory(contextBinding, mediationProvider, (byte) 4));
        CachedProvider mediationObserver = CachedProvider.of(new WrapperFactory(this.mediationPair, (byte) 17));
        // Eight single and two collection providers, matching builder(8, 2).
        ProviderSetBuilder observerSetBuilder = ProviderSet.builder(8, 2);
        observerSetBuilder.addProvider(requestTrackingSource);
        observerSetBuilder.addProvider(eventCombinerListener);
        observerSetBuilder.addProvider(contextAssemblyForward);
        observerSetBuilder.addProvider(eventForward);
        observerSetBuilder.addProvider(assemblyObserver);
        observerSetBuilder.addCollectionProvider(dispatchObserverWrapper);
        observerSetBuilder.addCollectionProvider(adModuleObserverBinding);
        observerSetBuilder.addProvider(inspectorObserver);
        observerSetBuilder.addProvider(contextZoneAdapter);
        observerSetBuilder.addProvider(mediationObserver);
        ProviderSet observerSet = observerSetBuilder.build();
        // observerSetFactory is shared by requestAssembly and adapterObservers, so both see the
        // same ten-entry set.
        SetBackedFactory observerSetFactory = new SetBackedFactory(observerSet, (byte) 11);
        // requestAssembly takes ten inputs, including assembly, experimentReference and the
        // observer set, and feeds only rootAssembly.
        RequestAssemblyFactory requestAssembly = new RequestAssemblyFactory(parentModule.componentInstance, contextBinding, hostBinding, this.dataSource, defaultBinding, this.experimentReference, assembly, commonProvider, parentModule.observerProvider, observerSetFactory);
        AdapterFactory measurementSetting = new AdapterFactory(parentModule.measurementFactory, (byte) 3);
        SourceFactory inspectorServerSetting = new SourceFactory(inspectorProvider, (byte) 8);
        SourceFactory deviceTierSetting = new SourceFactory(parentModule.deviceTierProvider, (byte) 9);
        // Keys are plain strings matched by equals, so case counts: "SetDeviceTier" and
        // "setDeviceTier" would be different keys.
        LinkedHashMap settingMap = SharedBindings.newMap(3);
        settingMap.put("setAppMeasurementNPA", measurementSetting);
        settingMap.put("setInspectorServerData", inspectorServerSetting);
        settingMap.put("SetDeviceTier", deviceTierSetting);
        ProviderMap settingProviders = new ProviderMap(settingMap);
        SourceFactory cookieSetting = new SourceFactory(this.configBinding, (byte) 11);
        SourceFactory renderInBrowserSetting = new SourceFactory(renderInBrowserProvider, (byte) 10);
        CachedProvider contentUrlSetting = CachedProvider.of(new SettingFactory(sharedSource, (byte) 0));
        SettingFactory contentVerticalSetting = new SettingFactory(sharedSource, (byte) 1);
        ContextFactory measurementConsentSetting = new ContextFactory(contextBinding, (byte) 9);
        SourceFactory inspectorGestureSetting = new SourceFactory(inspectorProvider, (byte) 7);
        SourceFactory testModeSetting = new SourceFactory(inspectorProvider, (byte) 12);
        // privacyConsentSetting is the only setting built through OnceProvider.wrap instead of a
        // factory constructor.
        OnceValue privacyConsentSetting = OnceProvider.wrap(PrivacyConsentFactory.INSTANCE);
        AdapterFactory topicsSetting = new AdapterFactory(sharedContext, (byte) 2);
        SettingFactory inflightLimitSetting = new SettingFactory(sharedSource, (byte) 3);
        SettingFactory queueCapacitySetting = new SettingFactory(sharedSource, (byte) 2);
        // Sized for its eleven putValue calls; the three keys above and these eleven are all
        // distinct, so combining the two maps gives fourteen named settings.
        ProviderMapBuilder settingBuilder = new ProviderMapBuilder(11);
        settingBuilder.putValue("setCookie", cookieSetting);
        settingBuilder.putValue("setRenderInBrowser", renderInBrowserSetting);
        settingBuilder.putValue("contentUrlOptedOutSetting", contentUrlSetting);
        settingBuilder.putValue("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingBuilder.putValue("setAppMeasurementConsentConfig", measurementConsentSetting);
        settingBuilder.putValue("setInspectorGesture", inspectorGestureSetting);
        settingBuilder.putValue("setTestMode", testModeSetting);
        settingBuilder.putValue("setPrivacyPreservingApiConsent", privacyConsentSetting);
        settingBuilder.putValue("invokeGetTopicsApiWithRecordObservation", topicsSetting);
        settingBuilder.putValue("setZenithTotalInflightAdLimit", inflightLimitSetting);
        settingBuilder.putValue("setZenithDefaultQueueCapacity", queueCapacitySetting);
        ProviderMap namedSettings = settingBuilder.build();
        // settings joins the three-entry and eleven-entry maps and is consumed only by
        // rootAssembly.
        LinkFactory settings = new LinkFactory(settingProviders, namedSettings, (byte) 1);
        TripletFactory fetchTriplet = new TripletFactory(parentModule.fetchProvider, parentModule.queryProvider, mediationProvider, (byte) 1);
        this.configState = CachedProvider.of(new LinkFactory(adConfigModule, this.dataState, (byte) 9));
        // loaderModule is used only here; loader is then shared by loaderAggregate,
        // recursiveRenderer, rendererSelection and coordinator.
        CachedProvider loader = CachedProvider.of(new QuintFactory(loaderModule, requestProvider, fetchTriplet, this.configState, parentModule.observerProvider, (byte) 10));
        AdConfigFactory configLoader = new AdConfigFactory(adConfigModule, (byte) 2);
        CachedProvider staticValue = CachedProvider.of(StaticValueFactory.INSTANCE);
        // loaderAggregate uses the same AggregateFactory class as requestAggregate, but with
        // loader, configLoader and staticValue as inputs, and it is cached.
        this.loaderAggregate = CachedProvider.of(new AggregateFactory(loader, hostBinding, requestTrackingForward, updateProvider, contextBinding, configLoader, staticValue, requestProvider, parentModule.stateProvider));
        // Wraps this component while its later fields are still unassigned; configSelf,
        // thirdPartyBinding, firstPartyRenderer, selfLink and customTabsRenderer all receive it.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        CombinerFactory configSelf = new CombinerFactory(this.configBinding, selfInstance, (byte) 6);
        PairLinkFactory registryLink = new PairLinkFactory(registryWrapper, registryProvider, (byte) 22);
        CachedProvider rendererRegistryProvider = parentModule.rendererRegistryProvider;
        // The RTB interstitial, third-party and custom renderers all combine commonListeners with
        // the parent's rendererRegistryProvider and differ in the last two inputs.
        QuadLinkFactory rtbInterstitialRenderer = new QuadLinkFactory(commonListeners, rendererRegistryProvider, configSelf, registryLink, (byte) 6);
        ThirdPartyRendererFactory thirdPartyBinding = new ThirdPartyRendererFactory(this.configBinding, hostBinding, selfInstance);
        QuadLinkFactory thirdPartyRenderer = new QuadLinkFactory(commonListeners, rendererRegistryProvider, parentModule.thirdPartyProvider, thirdPartyBinding, (byte) 13);
        // executionTriple must be assigned before rendererAssembly, which takes it as an input.
        this.executionTriple = CachedProvider.of(new TripleFactory(contextBinding, commonProvider, this.experimentReference, (byte) 0));
        AdapterFactory timingAdapter = new AdapterFactory(parentModule.timingTriple, (byte) 12);
        // rendererAssembly reuses RootAssemblyFactory with twelve arguments, ending in a byte, and
        // is consumed only by firstPartyRenderer.
        CachedProvider rendererAssembly = CachedProvider.of(new RootAssemblyFactory(this.configBinding, parentModule.stateProvider, this.executionTriple, hostBinding, parentModule.listenerAdapter, composite, timingAdapter, parentModule.policyProvider, parentModule.quotaProvider, mediationProvider, parentModule.nativeProvider,
                (byte) 5));
        CachedProvider clockProvider = parentModule.clockProvider;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.configBinding, hostBinding, this.dataSource, clockProvider, selfInstance, rendererAssembly, parentModule.policyProvider, assembly, mediationProvider, (byte) 1);
        RendererModuleFactory customBinding = new RendererModuleFactory(rendererModule, (byte) 0);
        InstanceLinkFactory selfLink = new InstanceLinkFactory(selfInstance, (byte) 2);
        QuadLinkFactory customRenderer = new QuadLinkFactory(commonListeners, rendererRegistryProvider, customBinding, selfLink, (byte) 14);
        CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(this.configBinding, clockProvider, selfInstance, renderInBrowserProvider, mediationProvider);
        // The recursive renderer gets its own AdConfigFactory, RendererModuleFactory and
        // AdModuleFactory instances, separate from those used elsewhere, plus the shared loader
        // and configState.
        AdConfigFactory recursiveConfig = new AdConfigFactory(adConfigModule, (byte) 4);
        RendererModuleFactory recursiveBinding = new RendererModuleFactory(rendererModule, (byte) 1);
        AdModuleFactory recursiveModule = new AdModuleFactory(context, (byte) 14);
        FlexibleFactory recursiveRenderer = new FlexibleFactory(parentModule.componentInstance, recursiveConfig, recursiveBinding, recursiveModule, loader, this.configState, (byte) 8);
        // Sized for its six renderers; each is stored under its string key and the whole map is
        // adapted once into rendererAdapter.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
        rendererMapBuilder.putProvider("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererMapBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.putProvider("CustomRenderer", customRenderer);
        rendererMapBuilder.putProvider("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = rendererMapBuilder.build();
        // rendererAdapter is shared by rendererSelection and coordinator, so both look up the same
        // renderer map.
        CachedProvider rendererAdapter = CachedProvider.of(new AdapterFactory(renderers, (byte) 11));
        FlexibleFactory rendererSelection = new FlexibleFactory(contextBinding, this.experimentReference, commonProvider, rendererAdapter, loader, this.loaderAggregate);
        // coordinator collects twelve inputs, including rendererSelection built just above, which
        // is why that factory has to exist first.
        CoordinatorFactory coordinator = new CoordinatorFactory(contextBinding, commonListeners, loader, this.moduleListeners, this.loaderAggregate, parentModule.observerProvider, rendererAdapter, commonProvider, this.configState, this.experimentReference, rendererSelection, assembly);
        SourceFactory requestTrackingEntry = new SourceFactory(requestTracking, (byte) 28);
        CachedProvider eventCombinerEntry = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 24));
        // Two single entries over requestTracking and eventCombiner, matching builder(2, 0).
        ProviderSetBuilder trackingSetBuilder = ProviderSet.builder(2, 0);
        trackingSetBuilder.addProvider(requestTrackingEntry);
        trackingSetBuilder.addProvider(eventCombinerEntry);
        ProviderSet trackingSet = trackingSetBuilder.build();
        CachedProvider trackingSetProvider = CachedProvider.of(new SetBackedFactory(trackingSet, (byte) 15));
        // An InstanceProvider made from a literal null; it fills one argument slot of
        // rootAssembly.
        InstanceProvider absentInstance = InstanceProvider.ofNullable(null);
        ContextFactory networkRequestContext = new ContextFactory(contextBinding, (byte) 15);
        AdapterFactory networkPairAdapter = new AdapterFactory(parentModule.networkPairFactory, (byte) 23);
        // networkStack is shared by networkRequest and configNetwork, so both links wrap the same
        // factory object.
        FlexibleFactory networkStack = new FlexibleFactory(contextBinding, parentModule.networkInstanceFactory, networkPairAdapter, parentModule.networkStateProvider, experimentProvider, parentModule.networkWorkerProvider, (byte) 5);
        LinkFactory networkRequest = new LinkFactory(networkRequestContext, networkStack, (byte) 23);
        WrapperFactory configWrapper = new WrapperFactory(this.configBinding, (byte) 19);
        LinkFactory configNetwork = new LinkFactory(configWrapper, networkStack, (byte) 21);
        FlexibleFactory networkAdapter = new FlexibleFactory(contextBinding, this.dataSource, configNetwork, commonProvider, emptySource, this.experimentReference, (byte) 4);
        // A one-entry map under the key "Network", wrapped by ProviderMapProvider and linked with
        // observerSetFactory.
        LinkedHashMap adapterMap = SharedBindings.newMap(1);
        adapterMap.put("Network", networkAdapter);
        ProviderMapProvider adapters = new ProviderMapProvider(adapterMap);
        LinkFactory adapterObservers = new LinkFactory(adapters, observerSetFactory, (byte) 22);
        this.rootAssembly = CachedProvider.of(new RootAssemblyFactory(requestAssembly, this.dataSource, commonListeners, settings, coordinator, trackingSetProvider, absentInstance, networkRequest, requestRoot, adapterObservers, this.configState));
        // The remaining fields are built from sources already created above and are never read
        // again inside this constructor, so they can be reordered among themselves without
        // affecting the rest of the graph.
        this.dispatchListener = new WrapperFactory(dispatcher, (byte) 6);
        this.constantListener = new ConstantFactory((byte) 20);
        this.requestTrackingListener = new SourceFactory(requestTracking, (byte) 24);
        this.dispatchObserver = new WrapperFactory(dispatcher, (byte) 4);
        this.adModuleListener = new AdModuleFactory(context, (byte) 5);
        CachedProvider baseValues = CachedProvider.of(BaseValueFactory.INSTANCE);
        this.baseListener = new ListenerFactory(baseValues, (byte) 10);
        this.configListener = new AdConfigFactory(adConfigModule, (byte) 1);
        this.adModuleObserver = new AdModuleFactory(context, (byte) 10);
        this.requestTrackingObserver = new SourceFactory(requestTracking, (byte) 25);
        this.eventObserver = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 23));
        this.dispatchHandler = new WrapperFactory(dispatcher, (byte) 11);
        this.adModuleHandler = new AdModuleFactory(context, (byte) 4);
        this.constantObserver = new ConstantFactory((byte) 22);
        this.requestTrackingHandler = new SourceFactory(requestTracking, (byte) 23);
        this.eventHandler = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 21));
        this.dispatchCallback = new WrapperFactory(dispatcher, (byte) 10);
        this.adModuleCallback = new AdModuleFactory(context, (byte) 1);
        this.constantHandler = new ConstantFactory((byte) 24);
        this.constantCallback = new ConstantFactory((byte) 26);
        this.adModuleDelegate = new AdModuleFactory(context, (byte) 13);
        this.requestTrackingCallback = CachedProvider.of(new SourceFactory(requestTracking, (byte) 26));
        this.bidStateSource = CachedProvider.of(new SourceFactory(bidState, (byte) 29));
        this.eventCallback = CachedProvider.of(new ListenerFactory(eventCombiner, (byte) 25));
        this.assemblyCallback = CachedProvider.of(new ListenerFactory(assemblyTriple, (byte) 29));
        // extraModule is used only here, through a WrapperFactory constructor that takes the
        // module and dispatcher and no byte argument.
        this.extraDispatch = new WrapperFactory(extraModule, dispatcher);
        this.adModuleMonitor = new AdModuleFactory(context, (byte) 6);
        // Unlike the other ConstantFactory fields, which take a byte, this one is built from
        // context.
        this.adModuleConstant = new ConstantFactory(context);
        this.mediationWrapper = CachedProvider.of(new WrapperFactory(this.mediationPair, (byte) 16));
        this.loaderWrapper = CachedProvider.of(new WrapperFactory(loaderLink, (byte) 21));
        WrapperFactory dispatchCollectionEntry = new WrapperFactory(dispatcher, (byte) 9);
        AdModuleFactory adModuleCollection = new AdModuleFactory(context, (byte) 12);
        // Two collection providers over dispatcher and context, matching builder(0, 2).
        ProviderSetBuilder dispatchSetBuilder = ProviderSet.builder(0, 2);
        dispatchSetBuilder.addCollectionProvider(dispatchCollectionEntry);
        dispatchSetBuilder.addCollectionProvider(adModuleCollection);
        ProviderSet dispatchSet = dispatchSetBuilder.build();
        this.dispatchSetFactory = CachedProvider.of(new SetBackedFactory(dispatchSet, (byte) 14));
        this.adModuleTracker = new AdModuleFactory(context, (byte) 0);
        this.constantTracker = new ConstantFactory((byte) 27);
        this.adModuleReporter = new AdModuleFactory(context, (byte) 3);
        AdModuleFactory trackerModuleEntry = new AdModuleFactory(context, (byte) 8);
        // One collection provider over a context-based factory, matching builder(0, 1).
        ProviderSetBuilder trackerSetBuilder = ProviderSet.builder(0, 1);
        trackerSetBuilder.addCollectionProvider(trackerModuleEntry);
        ProviderSet trackerSet = trackerSetBuilder.build();
        this.trackerSetFactory = CachedProvider.of(new SetBackedFactory(trackerSet, (byte) 7));
        this.constantReporter = new ConstantFactory((byte) 25);
        this.constantMonitor = new ConstantFactory((byte) 23);
    }
}
