/*
 * Builds a provider graph from an app component, a gallery component and a scores binding, and
 * exposes two roots, sessionState and uiModel. The constructor creates each node only after the
 * nodes it takes as inputs, so statement order is dependency order. Nodes such as serviceRef,
 * dispatcher, context, flags, shared and legacyStart are handed to many factories, so those
 * consumers all hold the same object reference. Forty-one entries (39 single, 2 collection) are
 * gathered into one ProviderSet that feeds sessionBinding. uiModel then combines navigation,
 * settings, the state factory and a five-member UI dependency set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class GraphBindings {
  /**
   * Root output that is read after construction; it is assigned partway through the constructor
   * because sessionBinding takes it as an input.
   */
  public final ScopedProvider sessionState;
  /**
   * Second root output, assigned by the constructor's last statement from navigation, settings,
   * state and the UI dependency set.
   */
  public final ScopedProvider uiModel;

  /**
   * galleryComponent backs three GalleryProviderFactory nodes (bytes 0, 1 and 2), gamec backs both
   * ServiceRef nodes and asyncScope, and app supplies every other external provider and binding.
   */
  public GraphBindings(AppComponent2 app, GalleryComponent galleryComponent, ScoresBinding gamec) {
    InstanceHolder context = app.contextInstance;

    // This resolver is shared by firebaseChecker and the state factory; every other
    // ResolverFactory below is a separate instance built from the same context with its own byte
    // value.
    ResolverFactory resolver = new ResolverFactory(context, (byte)13);

    ScopedProvider facebookHelper =
        ScopedProvider.of(new GalleryProviderFactory(galleryComponent, (byte)0));

    ScopedProvider firebaseManager = ScopedProvider.of(FutureUtils.PROVIDER);

    // Needs context, resolver, facebookHelper and firebaseManager to exist first;
    // bucketExperiments is the next node that consumes it.
    ScopedProvider firebaseChecker =
        ScopedProvider.of(
            new CheckerFactory(context,
                resolver,
                app.applicationInstance,
                facebookHelper,
                firebaseManager));

    ScopedProvider signals = ScopedProvider.of(StringUtil.PROVIDER);
    ScopedProvider renderer = ScopedProvider.of(RendererSource.PROVIDER);

    int mapCapacity = ProviderMap.INITIAL_CAPACITY;
    // LinkedHashMap keeps insertion order, so ProviderMap receives SIGNALS before RENDERER.
    LinkedHashMap flow = MapSupplier.newLinkedHashMap(2);
    flow.put(ComponentKind.SIGNALS, signals);
    flow.put(ComponentKind.RENDERER, renderer);

    ProviderMap extra = new ProviderMap(flow);

    ScopedProvider bucketExperiments =
        ScopedProvider.of(
            new SettingsFactory(
                new TransformFactory(
                    firebaseChecker,
                    extra,
                    (byte)19),
                (byte)21));

    // One instance is passed to startupHandler, eventManagers, coreApp, mediaScanner,
    // sessionEntry, configEntry, state, layout and others, so all of them share it; scoresEntry
    // builds a second ServiceRef from gamec with a different byte.
    ServiceRef serviceRef = new ServiceRef(gamec, (byte)3);

    ScopedProvider startupHandler =
        ScopedProvider.of(new StartupFactory(serviceRef, (byte)2));

    // Reused by eventManagers, mediaScanner and timeEntry, so those three get the same node.
    ScopedProvider legacyStart = ScopedProvider.of(new GalleryProviderFactory(galleryComponent, (byte)1));

    ScopedProvider eventManagers =
        ScopedProvider.of(
            new EventManagerFactory(
                context,
                app.localeProvider,
                app.preferencesBinding,
                serviceRef,
                startupHandler,
                legacyStart,
                app.cacheProvider,
                app.keyProvider));

    int setCapacity = ProviderSet.INITIAL_CAPACITY;
    List starterList = new ArrayList<>(2);
    List noCollections = Collections.EMPTY_LIST;
    starterList.add(PrimaryStarter.PROVIDER);
    starterList.add(SecondaryStarter.PROVIDER);
    // Two individual providers and no collections; Collections.EMPTY_LIST is the shared immutable
    // empty list, so an add on noCollections throws UnsupportedOperationException.
    ProviderSet starters = new ProviderSet(starterList, noCollections);

    // flags is reused by brain, preferenceProvider, combinedPreferences, configEntry and
    // bridgeComposite.
    ScopedProvider flags = app.flagsProvider;

    ScopedProvider brain = ScopedProvider.of(new ProviderFactory(eventManagers, starters,
        flags, (byte)13));

    ScopedProvider activityModel =
        ScopedProvider.of(new WrappingFactory(brain, (byte)1));

    ScopedProvider mediaSession =
        ScopedProvider.of(new MediaSessionFactory(
                app.mediaProvider,
                app.constantBinding, (byte)2));

    WrappingFactory visitors = new WrappingFactory(mediaSession, (byte)12);

    ScopedProvider executor =
        ScopedProvider.of(ExecutorSource.PROVIDER);

    // Two nested TransformFactory layers: the inner one takes a context resolver and the
    // environment provider, and the outer one adds the clock binding; calendar then pairs the
    // result with executor.
    TransformFactory calendarSources =
        new TransformFactory(
            new TransformFactory(
                new ResolverFactory(context, (byte)16),
                app.environmentProvider, (byte)24),
            app.clockBinding, (byte)26);

    ScopedProvider calendar =
        ScopedProvider.of(new SettingsFactory(
                new TransformFactory(
                    executor,
                    calendarSources, (byte)27), (byte)24));

    // Order within each list follows that list's own add calls: the providers are activityModel
    // then calendar, and the collections are bucketExperiments then visitors. Interleaving the
    // calls across the two lists changes neither.
    List screenProviders = new ArrayList<>(2);
    List screenCollections = new ArrayList<>(2);
    screenCollections.add(bucketExperiments);
    screenProviders.add(activityModel);
    screenCollections.add(visitors);
    screenProviders.add(calendar);

    DependencyFactory screens =
        new DependencyFactory(new ProviderSet(screenProviders, screenCollections), (byte)25);

    // dispatcher is the second input of most entry factories built from here up to the entry set,
    // and it is also an input of navigation and crashlytics.
    ScopedProvider dispatcher = app.dispatcherProvider;

    // navigation is reused by feeds, state and uiModel.
    ScopedProvider navigation = ScopedProvider.of(new BindingFactory(dispatcher, screens, (byte)16));

    ResolverFactory crashResolver = new ResolverFactory(context, (byte)14);

    SettingsFactory pairSettings = new SettingsFactory(app.pairBinding, (byte)23);

    CollectorFactory logcat =
        new CollectorFactory(context,
            app.registryBinding,
            pairSettings,
            app.analyticsProvider,
            app.executorProvider,
            app.workerProvider, (byte)5);

    ProviderFactory crashlytics =
        new ProviderFactory(
            dispatcher,
            crashResolver,
            logcat, (byte)16);

    SettingsFactory settings = new SettingsFactory(crashlytics, (byte)0);

    // asyncScope is consumed by both feeds and timeEntry.
    ScopedProvider asyncScope =
        ScopedProvider.of(new TransformFactory(gamec, context, (byte)10));

    ScopedProvider feeds =
        ScopedProvider.of(new CombineFactory(
                navigation, asyncScope, (byte)21));

    ScopedProvider features = app.featureProvider;

    CoreFactory coreApp =
        new CoreFactory(
            app.databaseProvider,
            serviceRef,
            context,
            features);

    // Most entries below have one shape: an inner factory wrapped by BindingFactory,
    // CombineFactory or CompositeFactory, with dispatcher as a later input.
    BindingFactory appModel = new BindingFactory(coreApp, dispatcher, (byte)0);

    BindingFactory localEntry =
        new BindingFactory(new ResolverFactory(context, (byte)26), dispatcher, (byte)10);

    ScopedProvider repository = app.repositoryProvider;

    BindingFactory repositoryEntry =
        new BindingFactory(
            new TripleFactory(repository, app.storageProvider, app.eventProvider, (byte)2),
            dispatcher, (byte)1);

    BindingFactory assetEntry =
        new BindingFactory(new ResolverFactory(context, (byte)24), dispatcher, (byte)5);

    // shared is passed to gameOption, playerEntry, storageEntry and each CompositeFactory entry
    // that goes into the set.
    ScopedProvider shared = app.sharedProvider;

    OptionFactory gameOption = new OptionFactory(app.moduleBinding, app.gameProvider, shared, (byte)1);

    CompositeFactory lookupEntry =
        new CompositeFactory(app.lookupResolver, app.lookupProvider, shared, dispatcher, (byte)17);

    CompositeFactory serviceEntry =
        new CompositeFactory(app.serviceBinding, app.serviceProvider, shared, dispatcher, (byte)19);

    CombineFactory databaseEntry = new CombineFactory(app.databaseProvider, dispatcher, (byte)27);

    CompositeFactory queryEntry =
        new CompositeFactory(app.queryResolver, app.queryProvider, shared, dispatcher, (byte)20);

    CombineFactory outputEntry = new CombineFactory(app.outputProvider, dispatcher, (byte)26);

    TripleFactory playerEntry = new TripleFactory(app.playerProvider, shared, dispatcher, (byte)3);

    BindingFactory queueEntry =
        new BindingFactory(new WrappingFactory(app.queueProvider, (byte)29), dispatcher, (byte)11);

    BindingFactory zoneEntry =
        new BindingFactory(new PairFactory(app.zoneProvider, context, (byte)7), dispatcher, (byte)13);

    WrappingFactory dispatcherEntry = new WrappingFactory(dispatcher, (byte)26);

    BindingFactory resourceEntry =
        new BindingFactory(new WrappingFactory(app.resourceProvider, (byte)28), dispatcher, (byte)9);

    CompositeFactory wrappedEntry =
        new CompositeFactory(app.wrappedBinding, app.wrappedProvider, shared, dispatcher, (byte)15);

    BindingFactory contextEntry =
        new BindingFactory(new ResolverFactory(context, (byte)27), dispatcher, (byte)14);

    BindingFactory constantEntry =
        new BindingFactory(new SingleFactory(ConstantProvider.EMPTY, (byte)1), dispatcher, (byte)3);

    ProviderFactory mediaScanner =
        new ProviderFactory(
            app.accountProvider,
            serviceRef,
            legacyStart, (byte)18);

    BindingFactory mediaEntry = new BindingFactory(mediaScanner, dispatcher, (byte)4);

    WrappingFactory dispatcherCollection = new WrappingFactory(dispatcher, (byte)25);

    BindingFactory deviceEntry =
        new BindingFactory(new WrappingFactory(app.deviceProvider, (byte)27), dispatcher, (byte)8);

    BindingFactory startupEntry =
        new BindingFactory(new StartupFactory(serviceRef, (byte)4), dispatcher, (byte)7);

    TransformFactory viewEntry =
        new TransformFactory(new ViewFactory(serviceRef, app.viewProvider), dispatcher, (byte)29);

    KeyedFactory storageEntry =
        new KeyedFactory(app.storageResolver, app.storageEntryProvider, shared, (byte)1);

    InstanceHolder application = app.applicationInstance;

    BindingFactory applicationEntry =
        new BindingFactory(new ServiceFactory(context, serviceRef, application, (byte)0), dispatcher, (byte)12);

    CompositeFactory handlerEntry =
        new CompositeFactory(app.handlerBinding, app.handlerEntryProvider, shared, dispatcher, (byte)16);

    // Unlike the other BindingFactory entries, this one takes context rather than dispatcher as
    // its second input, and it is added as a collection provider rather than a single one.
    BindingFactory contextCollection =
        new BindingFactory(new ResolverFactory(context, (byte)25), context, (byte)6);

    CompositeFactory pairEntry =
        new CompositeFactory(app.secondaryPairBinding, app.secondaryPairProvider, shared, dispatcher, (byte)18);

    BindingFactory resolverEntry =
        new BindingFactory(new ResolverFactory(context, (byte)21), dispatcher, (byte)2);

    BoundProviderFactory preferences = app.preferencesBinding;

    // Preference chain: preferenceProvider feeds combinedPreferences, which feeds preferenceChain;
    // sessionEntry takes both combinedPreferences and preferenceChain directly.
    ScopedProvider preferenceProvider =
        ScopedProvider.of(new ProviderFactory(flags, preferences, serviceRef, (byte)3));

    ScopedProvider combinedPreferences =
        ScopedProvider.of(new CombineFactory(flags, preferenceProvider, (byte)8));

    ChainFactory preferenceChain = new ChainFactory(combinedPreferences, (byte)25);

    ScopedProvider contextPreferences =
        ScopedProvider.of(new BindingFactory(context, preferences, (byte)15));

    ScopedProvider connection = app.connectionProvider;

    // Takes nine inputs, so eventManagers, contextPreferences, the preference chain and connection
    // must all exist before this point.
    SessionFactory sessionEntry =
        new SessionFactory(
            context,
            preferenceChain,
            app.userProvider,
            combinedPreferences,
            contextPreferences,
            serviceRef,
            eventManagers,
            app.bridgeProvider,
            connection);

    ConfigFactory configEntry = new ConfigFactory(flags, serviceRef, connection, (byte)1);

    ScopedProvider galleryProvider =
        ScopedProvider.of(new GalleryProviderFactory(galleryComponent, (byte)2));

    SingleFactory galleryEntry = new SingleFactory(galleryProvider, (byte)0);

    SettingsFactory scoresEntry = new SettingsFactory(new ServiceRef(gamec, (byte)0), (byte)25);

    SingleFactory emptyEntry = new SingleFactory(ConstantProvider.EMPTY, (byte)2);

    TransformFactory preferenceEntry = new TransformFactory(serviceRef, preferences, (byte)28);

    // A second CoreFactory, built on the cache provider and connection, separate from coreApp.
    ScopedProvider cacheCore =
        ScopedProvider.of(new CoreFactory(app.cacheProvider, context, serviceRef, connection));

    CombineFactory cacheEntry = new CombineFactory(cacheCore, dispatcher, (byte)23);

    ScopedProvider repositoryWrapper =
        ScopedProvider.of(new WrappingFactory(repository, (byte)22));

    // Receives both repositoryWrapper and the repository it wraps as distinct inputs.
    EventManagerFactory timeEntry =
        new EventManagerFactory(
            dispatcher,
            legacyStart,
            app.timeProvider,
            asyncScope,
            serviceRef,
            repositoryWrapper,
            repository,
            app.versionProvider);

    ResultFactory startupResult = new ResultFactory(startupHandler, (byte)0);

    ModuleFactory featureEntry = new ModuleFactory(context, features, dispatcher, (byte)2);

    BoundProviderFactory clock = app.clockBinding;

    CollectorFactory clockEntry =
        new CollectorFactory(
            clock,
            context,
            dispatcher,
            new ResolverFactory(context, (byte)19),
            serviceRef,
            application, (byte)10);

    // Single entries and collection entries gathered into one set
    ProviderSetBuilder entries = new ProviderSetBuilder(39, 2);
    // The 39 and 2 passed to the builder equal the addProvider and addCollectionProvider calls
    // that follow; keep them in step when entries are added or removed.
    entries.addProvider(appModel);
    entries.addProvider(localEntry);
    entries.addProvider(repositoryEntry);
    entries.addProvider(assetEntry);
    entries.addProvider(gameOption);
    entries.addProvider(lookupEntry);
    entries.addProvider(serviceEntry);
    entries.addProvider(databaseEntry);
    entries.addProvider(queryEntry);
    entries.addProvider(outputEntry);
    entries.addProvider(playerEntry);
    entries.addProvider(queueEntry);
    entries.addProvider(zoneEntry);
    entries.addProvider(dispatcherEntry);
    entries.addProvider(resourceEntry);
    entries.addProvider(wrappedEntry);
    entries.addProvider(contextEntry);
    entries.addProvider(constantEntry);
    entries.addProvider(mediaEntry);
    // Of the entries, dispatcherCollection and contextCollection are the only two added through
    // addCollectionProvider.
    entries.addCollectionProvider(dispatcherCollection);
    entries.addProvider(deviceEntry);
    entries.addProvider(startupEntry);
    entries.addProvider(viewEntry);
    entries.addProvider(storageEntry);
    entries.addProvider(applicationEntry);
    entries.addProvider(handlerEntry);
    entries.addCollectionProvider(contextCollection);
    entries.addProvider(pairEntry);
    entries.addProvider(resolverEntry);
    entries.addProvider(sessionEntry);
    entries.addProvider(configEntry);
    entries.addProvider(galleryEntry);
    entries.addProvider(scoresEntry);
    entries.addProvider(emptyEntry);
    entries.addProvider(preferenceEntry);
    entries.addProvider(cacheEntry);
    // Added exactly as app provides it, with no wrapping factory.
    entries.addProvider(app.extraBinding);
    entries.addProvider(timeEntry);
    entries.addProvider(startupResult);
    entries.addProvider(featureEntry);
    entries.addProvider(clockEntry);
    // sessionBinding is the only consumer of entrySet.
    ProviderSet entrySet = entries.build();

    // Assigned here, before sessionBinding, because sessionBinding reads this.sessionState; moving
    // this assignment later would break that input.
    sessionState =
        ScopedProvider.of(new ResultFactory(app.executorProvider, (byte)7));

    ServiceFactory sessionBinding = new ServiceFactory(context, entrySet, this.sessionState, (byte)2);

    ScopedProvider bridgeComposite =
        ScopedProvider.of(new CompositeFactory(flags, app.bridgeProvider, serviceRef, startupHandler, (byte)5));

    ScopedProvider bridgeChain = ScopedProvider.of(new ChainFactory(bridgeComposite, (byte)0));

    // Bridge set: no individual providers, and bridgeChain as its only collection.
    List noBridgeProviders = Collections.EMPTY_LIST;
    List bridgeCollections = new ArrayList<>(1);
    bridgeCollections.add(bridgeChain);

    ScopedProvider bridgeDependencies =
        ScopedProvider.of(new DependencyFactory(new ProviderSet(noBridgeProviders, bridgeCollections), (byte)16));

    // Gathers eleven inputs from across the graph, including sessionBinding and
    // bridgeDependencies, so it has to be built after both.
    StateFactory state =
        new StateFactory(
            navigation,
            application,
            app.ioProvider,
            resolver,
            app.jobProvider,
            feeds,
            clock,
            firebaseManager,
            sessionBinding,
            serviceRef,
            bridgeDependencies);

    ScopedProvider updateTriple =
        ScopedProvider.of(new TripleFactory(eventManagers, app.updateProvider, startupHandler, (byte)9));

    ScopedProvider updateBinding = ScopedProvider.of(new BoundProviderFactory(updateTriple, (byte)0));

    ScopedProvider layout =
        ScopedProvider.of(new LayoutFactory(
                context,
                serviceRef,
                application,
                clock,
                app.storageProvider,
                app.executorProvider,
                app.deviceProvider));

    ScopedProvider layoutChain = ScopedProvider.of(new ChainFactory(layout, (byte)23));

    ScopedProvider errorChain = ScopedProvider.of(new ChainFactory(app.errorProvider, (byte)21));

    ScopedProvider eventModule =
        ScopedProvider.of(new ModuleFactory(eventManagers, app.localeProvider, context, (byte)1));

    ScopedProvider eventWrapper = ScopedProvider.of(new WrappingFactory(eventModule, (byte)0));

    ScopedProvider metricsPair = ScopedProvider.of(new PairFactory(context, app.metricsProvider, (byte)4));

    ScopedProvider metricsWrapper = ScopedProvider.of(new WrappingFactory(metricsPair, (byte)18));

    // Five UI providers in list order, with no collections.
    List uiProviders = new ArrayList<>(5);
    List noUiCollections = Collections.EMPTY_LIST;
    uiProviders.add(updateBinding);
    uiProviders.add(layoutChain);
    uiProviders.add(errorChain);
    uiProviders.add(eventWrapper);
    uiProviders.add(metricsWrapper);

    ScopedProvider uiDependencies =
        ScopedProvider.of(new DependencyFactory(new ProviderSet(uiProviders, noUiCollections), (byte)23));

    // The last step, since it depends on navigation, settings, state and uiDependencies, all built
    // above.
    uiModel =
        ScopedProvider.of(new CompositeFactory(navigation, settings, state, uiDependencies, (byte)0));
  }

}
