/*
 * Adapts an ad source to the AdBuilder contract in one of three variants, chosen by the
 * constructor and stored in kind. loadAd and createAd both switch on kind and cast the shared
 * Object fields adapter, config and params to the types that variant keeps there, so each
 * constructor and its switch branches must agree on those types. loadAd passes the request's ad
 * unit, extras and session data to the loader carried in the AdParams. createAd builds a
 * dependency graph for the ad, sends ten of the graph's listener objects through the request's
 * responder, and then returns the built ad object. Loader and remote failures reach callers as
 * AdRenderException, and the RTB branch of createAd can also reject a request with
 * WrappedException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The class is final and kind is final, so an instance never changes variant. Since the
 * constructors assign only 0, 1 or 2, the default branch of each switch runs only for kind 2.
 */
public final class AdRendererAdapter
    implements AdBuilder {
  // 0 = banner, 1 = native adapter, 2 = native RTB
  public final byte kind;
  /**
   * loadAd wraps this in a fresh LogValue for every loader call.
   */
  public final Context context;
  /**
   * Only the kind-1 constructor sets this, to a ConfigHolder. createAd reads it as a View on the
   * non-unified banner path and as a NativeListener on the RTB path, and those constructors leave
   * it null. It must therefore be assigned through this public field before createAd runs for
   * those variants.
   */
  public Object adapter;
  /**
   * Holds the component that the variant's createAd branch builds its graph from: a
   * DependencyGraph for kind 0, an AdServiceComponent for kind 1 and a ServiceRegistry for kind 2.
   * Any other type fails the cast in createAd.
   */
  public final Object config;
  /**
   * Holds a Priority for kind 1, which is used when subscribing to the bus in createAd. Holds a
   * ConfigHolder for kind 2, whose adapterStatus selects the load call. The kind-0 constructor
   * leaves it null, yet the unified banner path of createAd reads it as an InterscrollerAdView.
   */
  public Object params;

  /**
   * Only config is set, so adapter and params start as null.
   */
  public AdRendererAdapter(Context context, DependencyGraph applicationComponent) {
    kind = 0;
    this.context = context;
    config = applicationComponent;
  }

  /**
   * This is the only constructor that sets all four reference fields.
   */
  public AdRendererAdapter(Context context, ConfigHolder listeners,
      AdServiceComponent adServiceComponent,
      Priority priority) {
    kind = 1;
    this.context = context;
    adapter = listeners;
    config = adServiceComponent;
    params = priority;
  }

  /**
   * clickPoint becomes params, and loadAd compares its adapterStatus against a flag. adapter stays
   * null here.
   */
  public AdRendererAdapter(Context context, ServiceRegistry activityComponent,
      ConfigHolder clickPoint) {
    kind = 2;
    this.context = context;
    config = activityComponent;
    params = clickPoint;
  }

  /**
   * The loader is taken from adapterLoadRequest.loadAdParams, and the responder from the same
   * request receives results. Kinds 0 and 2 also hand the loader a callback built with this
   * adapter and the request.
   */
  @Override
  public final void loadAd(Identity identity, Config2 loadAdConfig, AdParams adapterLoadRequest)
      throws AdRenderException {
    switch (kind) {
      case 0:
        try {
          ((BannerAdLoader) adapterLoadRequest.loadAdParams).setAdUnit(loadAdConfig.requestId);
          // The flag and the config must both agree. When enableInterscroller is on and useUnified
          // is true, the loader receives loadWithSignals; otherwise it receives loadAd. Both calls
          // take the same arguments, so only the entry point differs.
          if ((Boolean) Registry.instance.flags.getValue(FlagHolder.enableInterscroller)
              && loadAdConfig.useUnified) {
            ((BannerAdLoader) adapterLoadRequest.loadAdParams).loadWithSignals(
                loadAdConfig.adUnit,
                loadAdConfig.extras.toString(),
                ((Session2) identity.holder.data).result,
                new LogValue(context),
                new LoadCallback(this, adapterLoadRequest),
                (AdCallback) adapterLoadRequest.responder,
                ((Session2) identity.holder.data).flag);
          } else {
            ((BannerAdLoader) adapterLoadRequest.loadAdParams).loadAd(loadAdConfig.adUnit,
                loadAdConfig.extras.toString(),
                ((Session2) identity.holder.data).result,
                new LogValue(context),
                new LoadCallback(this, adapterLoadRequest),
                (AdCallback) adapterLoadRequest.responder,
                ((Session2) identity.holder.data).flag);
          }
          return;
        } catch (RemoteException e) {
          throw new AdRenderException(e);
        }

      case 1:
        {
          // Every argument is computed before the try block. A failure in extras.toString() or
          // GlobalContext.serialize therefore propagates as is rather than as AdRenderException.
          NativeAdapter nativeAdapter = (NativeAdapter) adapterLoadRequest.loadAdParams;
          Session2 session = (Session2) identity.holder.data;
          String extras = loadAdConfig.extras.toString();
          String customData = GlobalContext.serialize(loadAdConfig.customData);
          AdCallback callback = (AdCallback) adapterLoadRequest.responder;
          AdRequest request = session.result;
          try {
            // Unlike kinds 0 and 2, this call neither sets the ad unit nor passes a callback that
            // holds this adapter. The delegate receives only the context, request, extras,
            // serialized custom data and responder callback.
            nativeAdapter.delegate.loadAd(new LogValue(context),
                request,
                extras,
                customData,
                callback);
            return;
          } catch (Throwable e) {
            throw new AdRenderException(e);
          }
        }
      // Runs for kind 2, the only other value the constructors assign.
      default:
        try {
          ((BannerAdLoader) adapterLoadRequest.loadAdParams).setAdUnit(loadAdConfig.requestId);
          // For example, an adapterStatus of 1 against a minAdapterStatus of 2 takes
          // loadAdWithoutSignals. A status of 2 or more takes loadAdWithBids, which also receives
          // the session timeouts, so equality counts as meeting the minimum.
          if (((ConfigHolder) params).adapterStatus
              < (Integer) Registry.instance.flags.getValue(FlagHolder.minAdapterStatus)) {
            ((BannerAdLoader) adapterLoadRequest.loadAdParams).loadAdWithoutSignals(
                loadAdConfig.adUnit, loadAdConfig.extras.toString(),
                ((Session2) identity.holder.data).result,
                new LogValue(context),
                new FullLoadCallback(this, adapterLoadRequest),
                (AdCallback) adapterLoadRequest.responder);
          } else {
            ((BannerAdLoader) adapterLoadRequest.loadAdParams).loadAdWithBids(
                loadAdConfig.adUnit,
                loadAdConfig.extras.toString(),
                ((Session2) identity.holder.data).result,
                new LogValue(context),
                new FullLoadCallback(this, adapterLoadRequest),
                (AdCallback) adapterLoadRequest.responder,
                ((Session2) identity.holder.data).timeouts);
          }
          return;
        } catch (RemoteException e) {
          throw new AdRenderException(e);
        }
    }
  }

  /**
   * Each branch sends exactly ten listener objects through adapterCreateRequest.responder before
   * it returns. The responder therefore has them before the caller receives the ad object.
   */
  @Override
  public final Object createAd(Identity identity, Config2 loadAdConfig,
      AdParams adapterCreateRequest) throws WrappedException, AdRenderException {
    switch (kind) {
      case 0:
        {
          View view;
          // This is the same condition as in loadAd's banner branch. Here it decides whether the
          // view comes from params or from adapter.
          if ((Boolean) Registry.instance.flags.getValue(FlagHolder.enableInterscroller)
              && loadAdConfig.useUnified) {
            boolean isFullscreen;
            // Both remote calls share one try block, so a RemoteException from either one becomes
            // an AdRenderException.
            try {
              view = (View) LogValue.unwrap(
                  ((InterscrollerAdView) params).getView());
              isFullscreen = ((InterscrollerAdView) params).isFullscreen();
            } catch (RemoteException e) {
              throw new AdRenderException(e);
            }
            // A null view is rejected at this point because the ViewHolder, the tracker and the
            // returned presenter all use it.
            if (view == null) {
              throw new AdRenderException(new Exception(
                  "BannerRtbAdapterWrapper interscrollerView should not be null"));
            }
            // A fullscreen view is passed through a ViewCallable on EmptyHolder.executor at
            // background priority. get() blocks this thread until that work finishes, and an
            // interruption or a failure inside the callable is rethrown as AdRenderException.
            if (isFullscreen) {
              try {
                view = (View) FutureUtils.submit(EmptyHolder.executor,
                    new ViewCallable(this, view, loadAdConfig, (byte) 7),
                    Priorities.background).get();
              } catch (InterruptedException | ExecutionException e) {
                throw new AdRenderException(e);
              }
            }
          } else {
            // The non-unified path takes the view stored in adapter and does not check it for
            // null.
            view = (View) adapter;
          }
          DependencyGraph component = (DependencyGraph) config;
          ScopeHolder scopeHolder =
              new ScopeHolder(identity, loadAdConfig, adapterCreateRequest.adUnitId);
          // The format comes from the first entry of loadAdConfig.formats, so that collection must
          // not be empty.
          ViewHolder viewHolder = new ViewHolder(view, null,
              new FieldWriter(adapterCreateRequest, (byte) 2),
              (AdFormatInfo) loadAdConfig.formats.get(0));
          AppComponent appComponent = component.appComponent;
          DependencyGraph parent = component.parentComponent;
          // The child graph combines the component's app and parent components with the per-ad
          // scope and view holders. The view is then registered with the graph's
          // ViewabilityTracker and the response is sent. In that response the broadcaster comes
          // from parent.reportingGate, not from the child graph.
          DependencyGraph2 graph =
              new DependencyGraph2(appComponent, parent, scopeHolder, viewHolder);
          ((ViewabilityTracker) graph.loaderProvider.get()).trackView(view);
          ((ResponseSender) adapterCreateRequest.responder).sendResponse(new AdEventSet(
              (ObjectSet) graph.menuProvider.get(), (ViewTransitionCallbacks) graph.drawerProvider.get(),
              (Engine) graph.footerProvider.get(),
              (ServiceBinder) graph.tabsProvider.get(), graph.buildSetBundle(),
              ((ListenerBroadcaster) parent.reportingGate.get()),
              (EventForwarder) graph.filterProvider.get(), (ResultCache) graph.sortProvider.get(),
              (ClockSource) graph.headerProvider.get(), (Tracker) graph.itemProvider.get()));
          // The root presenter is built only after the response has been sent.
          return graph.buildRootPresenter();
        }
      case 1:
        {
          ScopeHolder scopeHolder =
              new ScopeHolder(identity, loadAdConfig, adapterCreateRequest.adUnitId);
          // The request module wraps a QueryInfoFactory that holds this adapter, the create
          // request and the load config.
          RequestModule requestModule = new RequestModule(
              new QueryInfoFactory(this, adapterCreateRequest, loadAdConfig, (byte) 21, false),
              null, (byte) 1);
          AdServiceComponent component = (AdServiceComponent) config;
          AppComponent appComponent = component.appComponent;
          AdServiceComponent parent = component.parentComponent;
          ServiceGraph graph = new ServiceGraph(appComponent, parent, scopeHolder, requestModule);
          Bus bus = (EventBus) graph.busProvider.get();
          // The native adapter from the create request is wrapped in a ResponseWrapper and
          // subscribed to the graph's bus with the Priority held in params. This happens before
          // the response is sent and before createManager.
          bus.subscribe(
              new ResponseWrapper((NativeAdapter) adapterCreateRequest.loadAdParams, (byte) 0),
              (Priority) params);
          ((ResponseSender) adapterCreateRequest.responder).sendResponse(
              new AdEventSet2((ObjectSet) graph.objectSetProvider.get(),
                  (ViewTransitionCallbacks) graph.viewTransitionProvider.get(),
                  (Engine) graph.engineProvider.get(),
                  (ServiceBinder) graph.serviceBinderProvider.get(),
                  (Store) graph.storeProvider.get(),
                  ((ListenerBroadcaster) parent.analyticsProvider.get()),
                  (EventForwarder) graph.eventForwarderProvider.get(),
                  (ResultCache) graph.resultCacheProvider.get(),
                  (ClockSource) graph.clockProvider.get(), (Tracker) graph.trackerProvider.get()));
          // Compared with kind 0, the fifth response value here is the graph's Store rather than a
          // bundle, and the broadcaster comes from parent.analyticsProvider.
          return graph.createManager();
        }
      default:
        {
          // Two keyword checks run in order. A request lacking "6" fails with code 2 even if the
          // listener check would also fail.
          List keywords = ((Session2) identity.holder.data).keywords;
          if (!keywords.contains("6")) {
            throw new WrappedException(2, "Unified must be used for RTB.");
          }

          // adapter must hold a NativeListener at this point. Codes are matched by their decimal
          // text: keywords ["6", "3"] with a resolver code of 3 pass, while a code of 4 throws
          // code 1.
          TypeResolver typeResolver = TypeResolver.resolve((NativeListener) adapter);
          if (!keywords.contains(Integer.toString(typeResolver.code()))) {
            throw new WrappedException(1, "No corresponding native ad listener");
          }

          // From here the graph is wired by hand. Each CachedProvider.of wraps one factory, and
          // related providers go into a ProviderSet made of a providers list and a collections
          // list. A ListenerSetFactory then turns each set into one of the listener objects cast
          // and sent in the response.
          ServiceRegistry serviceRegistry = (ServiceRegistry) config;
          ScopeHolder scopeHolder =
              new ScopeHolder(identity, loadAdConfig, adapterCreateRequest.adUnitId);
          TypeBinding typeBinding = new TypeBinding(typeResolver, (byte) 26);
          NativeListener listener = (NativeListener) adapter;
          // requestData carries the NativeListener from adapter and feeds the three
          // RequestDataFactory instances that assembly takes.
          AdRequestData requestData = new AdRequestData(null, null, listener);
          AppComponent app = serviceRegistry.appComponent;
          ServiceRegistry component = serviceRegistry.parentComponent;
          // scopeHolder is exposed through four ScopeFactory instances that differ only in their
          // byte argument. scopeFactory and secondScopeFactory feed most of the factories below.
          ScopeFactory scopeFactory = new ScopeFactory(scopeHolder, (byte) 0);
          ZeroTag firstTag = new ZeroTag((byte) 3);
          ScopeFactory secondScopeFactory = new ScopeFactory(scopeHolder, (byte) 3);
          // nativeReporting is reused by three adapters, which place it in the load, engine and
          // store listener sets.
          CachedProvider nativeReporting = CachedProvider.of(new ReportingFactory(
              component.activityProvider, scopeFactory, firstTag, secondScopeFactory,
              app.applicationProvider, app.settingsProvider, app.registry));
          CachedProvider nativeReportingListener =
              CachedProvider.of(new ProviderAdapter(nativeReporting, (byte) 18));
          // Each ArrayList capacity below equals the number of entries that list receives. For
          // example, the object set gets five providers and three collections.
          List loadProviders = new ArrayList<>(1);
          List loadCollections = new ArrayList<>(2);
          loadCollections.add(component.firstLoadListeners);
          loadCollections.add(component.secondLoadListeners);
          loadProviders.add(nativeReportingListener);
          ProviderSet loadSet = new ProviderSet(loadProviders, loadCollections);
          CachedProvider loadListeners =
              CachedProvider.of(new ListenerSetFactory(loadSet, (byte) 3));
          // defaultListeners and the app executor are combined in seven ExecutorListenerFactory
          // providers, one each for the service binder, signal, object, engine, transition,
          // forwarder and tracker sets. nativeAssembly also takes defaultListeners.
          CachedProvider defaultListeners = CachedProvider.of(DefaultListeners.INSTANCE);
          CachedProvider executor = app.executorProvider;
          CachedProvider serviceBinderExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 11));
          ScopeFactory thirdScopeFactory = new ScopeFactory(scopeHolder, (byte) 2);
          AppProvider appContext = app.appContextProvider;
          CachedProvider contextModule =
              CachedProvider.of(new ContextModule(appContext, (byte) 18));
          CachedProvider defaultInfo = CachedProvider.of(DefaultInfo.INSTANCE);
          // deviceRequestInfo is built first because requestInfo takes it as an input.
          CachedProvider deviceRequestInfo = CachedProvider.of(new RequestInfoFactory(appContext,
              app.versionInfoProvider, contextModule, defaultInfo, app.deviceInfoProvider,
              app.clockProvider, (byte) 0));
          CachedProvider requestInfo = CachedProvider.of(new RequestInfoFactory(
              app.requestProvider, app.signalsProvider, scopeFactory, thirdScopeFactory,
              deviceRequestInfo, component.adConfigProvider));
          ZeroTag secondTag = new ZeroTag((byte) 5);
          CachedProvider signalExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 16));
          CachedProvider defaultClock = CachedProvider.of(DefaultClock.INSTANCE);
          ListenerAdapter clockListener = new ListenerAdapter(defaultClock, (byte) 15);
          List signalProviders = new ArrayList<>(2);
          List signalCollections = new ArrayList<>(1);
          signalCollections.add(component.signalListeners);
          signalProviders.add(signalExecutorListener);
          signalProviders.add(clockListener);
          ProviderSet signalSet = new ProviderSet(signalProviders, signalCollections);
          // signals feeds both nativeAdFactory and the engine set through signalEngineListener.
          CachedProvider signals = CachedProvider.of(
              new CombinedFactory(signalSet, scopeFactory, secondScopeFactory, (byte) 7));
          CachedProvider scopeTransform =
              CachedProvider.of(new TransformFactory(secondScopeFactory, (byte) 13));
          // nativeAdFactory is shared by seven ProviderAdapters, each with its own byte argument.
          // They add it to the service binder, object, engine, render, store, assembly and tracker
          // sets.
          CachedProvider nativeAdFactory = CachedProvider.of(new NativeAdFactory(
              app.appContextProvider, app.executorProvider, app.clockProvider,
              secondScopeFactory, scopeFactory, component.formatProvider, requestInfo,
              secondTag, firstTag, app.timerProvider, component.requestParamsProvider,
              component.adConfigProvider, component.nativeOptionsProvider, signals,
              scopeTransform, component.nativeListenerSet));
          ProviderAdapter nativeServiceBinderListener =
              new ProviderAdapter(nativeAdFactory, (byte) 3);
          CachedProvider adapterInfo = CachedProvider.of(
              new PairFactory(scopeFactory, app.adapterInfoProvider, (byte) 2));
          ProviderAdapter adapterInfoListener = new ProviderAdapter(adapterInfo, (byte) 24);
          List serviceBinderProviders = new ArrayList<>(4);
          List serviceBinderCollections = new ArrayList<>(2);
          serviceBinderProviders.add(component.serviceBinderListener);
          serviceBinderCollections.add(component.firstServiceBinderListeners);
          serviceBinderCollections.add(component.secondServiceBinderListeners);
          serviceBinderProviders.add(serviceBinderExecutorListener);
          serviceBinderProviders.add(nativeServiceBinderListener);
          serviceBinderProviders.add(adapterInfoListener);
          ProviderSet serviceBinderSet =
              new ProviderSet(serviceBinderProviders, serviceBinderCollections);
          CachedProvider serviceBinders =
              CachedProvider.of(new ListenerSetFactory(serviceBinderSet, (byte) 4));
          // reporting is reused by five adapters, which place it in the object, engine, clock,
          // assembly and tracker groups.
          CachedProvider reporting = CachedProvider.of(new ReportingFactory(
              app.appContextProvider, app.reportingProvider, app.settingsProvider,
              secondScopeFactory, scopeFactory, app.consentProvider, TagDefaults.DEFAULT));
          CachedProvider reportingObjectListener =
              CachedProvider.of(new ProviderAdapter(reporting, (byte) 14));
          CachedProvider objectExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 10));
          CachedProvider trackingSource = app.trackingProvider;
          ComponentProvider adSlot = component.adSlotProvider;
          CachedProvider tracking = CachedProvider.of(new TrackingFactory(trackingSource, adSlot));
          CachedProvider trackingObjectListeners =
              CachedProvider.of(new ProviderAdapter(tracking, (byte) 12));
          ProviderAdapter nativeObjectListener = new ProviderAdapter(nativeAdFactory, (byte) 2);
          List objectProviders = new ArrayList<>(5);
          List objectCollections = new ArrayList<>(3);
          objectProviders.add(component.firstObjectListener);
          objectProviders.add(component.secondObjectListener);
          objectCollections.add(component.firstObjectListeners);
          objectCollections.add(component.secondObjectListeners);
          objectProviders.add(reportingObjectListener);
          objectProviders.add(objectExecutorListener);
          // The tracking adapter goes into the collections list, not the providers list.
          objectCollections.add(trackingObjectListeners);
          objectProviders.add(nativeObjectListener);
          ProviderSet objectSetSource = new ProviderSet(objectProviders, objectCollections);
          CachedProvider objectSet =
              CachedProvider.of(new ListenerSetFactory(objectSetSource, (byte) 0));
          CachedProvider reportingEngineListener =
              CachedProvider.of(new ProviderAdapter(reporting, (byte) 15));
          CachedProvider nativeReportingEngineListener =
              CachedProvider.of(new ProviderAdapter(nativeReporting, (byte) 17));
          CachedProvider engineExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 13));
          CachedProvider sessionEngineListener =
              CachedProvider.of(new ProviderAdapter(component.sessionProvider, (byte) 16));
          ModuleProvider signalEngineListener = new ModuleProvider(signals, (byte) 21);
          ProviderAdapter nativeEngineListener = new ProviderAdapter(nativeAdFactory, (byte) 5);
          List engineProviders = new ArrayList<>(8);
          List engineCollections = new ArrayList<>(2);
          engineProviders.add(component.firstEngineListener);
          engineProviders.add(component.secondEngineListener);
          engineCollections.add(component.firstEngineListeners);
          engineCollections.add(component.secondEngineListeners);
          engineProviders.add(reportingEngineListener);
          engineProviders.add(nativeReportingEngineListener);
          engineProviders.add(engineExecutorListener);
          engineProviders.add(sessionEngineListener);
          engineProviders.add(signalEngineListener);
          engineProviders.add(nativeEngineListener);
          ProviderSet engineSet = new ProviderSet(engineProviders, engineCollections);
          // engines is used later by assembly as well as in the response.
          CachedProvider engines = CachedProvider.of(new ListenerSetFactory(engineSet, (byte) 2));
          ProviderAdapter nativeRenderListener = new ProviderAdapter(nativeAdFactory, (byte) 8);
          List renderProviders = new ArrayList<>(1);
          List renderCollections = new ArrayList<>(1);
          renderCollections.add(component.renderListeners);
          renderProviders.add(nativeRenderListener);
          ProviderSet renderSet = new ProviderSet(renderProviders, renderCollections);
          // renderListeners is consumed by nativeAssembly rather than being sent in the response.
          CachedProvider renderListeners =
              CachedProvider.of(new ListenerSetFactory(renderSet, (byte) 19));
          CachedProvider requestSource = app.requestProvider;
          CachedProvider click = CachedProvider.of(new ClickFactory(scopeFactory, requestSource));
          ProviderAdapter clickListener = new ProviderAdapter(click, (byte) 1);
          List clickProviders = new ArrayList<>(1);
          new ArrayList<>(1).add(component.clickListeners);
          clickProviders.add(clickListener);
          CachedProvider transitionExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 17));
          List transitionProviders = new ArrayList<>(1);
          List transitionCollections = new ArrayList<>(1);
          transitionCollections.add(component.transitionListeners);
          transitionProviders.add(transitionExecutorListener);
          ProviderSet transitionSet = new ProviderSet(transitionProviders, transitionCollections);
          CachedProvider transitionCallbacks =
              CachedProvider.of(new ListenerSetFactory(transitionSet, (byte) 20));
          CachedProvider nativeReportingStoreListener =
              CachedProvider.of(new ProviderAdapter(nativeReporting, (byte) 19));
          ProviderAdapter nativeStoreListener = new ProviderAdapter(nativeAdFactory, (byte) 6);
          List storeProviders = new ArrayList<>(7);
          List storeCollections = new ArrayList<>(4);
          storeProviders.add(component.firstStoreListener);
          storeCollections.add(component.firstStoreListeners);
          storeProviders.add(component.secondStoreListener);
          storeProviders.add(component.thirdStoreListener);
          storeCollections.add(component.secondStoreListeners);
          storeCollections.add(component.thirdStoreListeners);
          storeCollections.add(component.fourthStoreListeners);
          storeProviders.add(component.fourthStoreListener);
          storeProviders.add(component.fifthStoreListener);
          storeProviders.add(nativeReportingStoreListener);
          storeProviders.add(nativeStoreListener);
          ProviderSet storeSet = new ProviderSet(storeProviders, storeCollections);
          CachedProvider stores = CachedProvider.of(new ListenerSetFactory(storeSet, (byte) 5));
          // serviceBinders is wrapped again so that the forwarder set can receive it. The event
          // forwarders therefore depend on the service binder set.
          CachedProvider serviceBinderModule =
              CachedProvider.of(new ModuleProvider(serviceBinders, (byte) 20));
          ProviderAdapter serviceBinderForwarder =
              new ProviderAdapter(serviceBinderModule, (byte) 10);
          CachedProvider forwarderExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 15));
          List forwarderProviders = new ArrayList<>(2);
          List forwarderCollections = new ArrayList<>(1);
          forwarderCollections.add(component.forwarderListeners);
          forwarderProviders.add(serviceBinderForwarder);
          forwarderProviders.add(forwarderExecutorListener);
          ProviderSet forwarderSet = new ProviderSet(forwarderProviders, forwarderCollections);
          CachedProvider eventForwarders =
              CachedProvider.of(new ListenerSetFactory(forwarderSet, (byte) 9));
          // typeTransform, derived from the resolved listener type, is shared by the result cache,
          // native assets, both views, both renderers, delegateTransform and the assembler.
          TransformFactory typeTransform = new TransformFactory(typeBinding, (byte) 17);
          TypeAdapter typeAdapter = new TypeAdapter(typeTransform, (byte) 1);
          PairFactory typeCacheListener = new PairFactory(typeAdapter, executor, (byte) 14);
          List resultCacheProviders = new ArrayList<>(1);
          List resultCacheCollections = new ArrayList<>(1);
          resultCacheCollections.add(component.resultCacheListeners);
          resultCacheProviders.add(typeCacheListener);
          ProviderSet resultCacheSet = new ProviderSet(resultCacheProviders, resultCacheCollections);
          CachedProvider resultCaches =
              CachedProvider.of(new ListenerSetFactory(resultCacheSet, (byte) 24));
          CachedProvider reportingClockListener =
              CachedProvider.of(new ProviderAdapter(reporting, (byte) 13));
          RequestDataFactory firstRequestData = new RequestDataFactory(requestData, (byte) 0);
          RequestDataFactory secondRequestData = new RequestDataFactory(requestData, (byte) 1);
          RequestDataFactory thirdRequestData = new RequestDataFactory(requestData, (byte) 2);
          CachedProvider reportingAssemblyListener =
              CachedProvider.of(new ProviderAdapter(reporting, (byte) 11));
          ProviderAdapter nativeAssemblyListener = new ProviderAdapter(nativeAdFactory, (byte) 7);
          List assemblyProviders = new ArrayList<>(2);
          List assemblyCollections = new ArrayList<>(1);
          assemblyCollections.add(component.assemblyListeners);
          assemblyProviders.add(reportingAssemblyListener);
          assemblyProviders.add(nativeAssemblyListener);
          ProviderSet assemblySet = new ProviderSet(assemblyProviders, assemblyCollections);
          CachedProvider assemblyListenerSet =
              CachedProvider.of(new ListenerSetFactory(assemblySet, (byte) 10));
          // assembly needs the three request data factories and the engine, assembly-listener,
          // object and transition sets, so all of these are built first. ListenerAdapters then
          // pass it into the clock set and into NativeAdAssembler.
          CachedProvider assembly = CachedProvider.of(new AssemblyFactory(firstRequestData,
              secondRequestData, thirdRequestData, engines, assemblyListenerSet, objectSet,
              transitionCallbacks, component.activityProvider, scopeFactory,
              app.uiContextProvider, adSlot));
          ListenerAdapter assemblyClockListener = new ListenerAdapter(assembly, (byte) 18);
          List clockProviders = new ArrayList<>(1);
          List clockCollections = new ArrayList<>(1);
          clockProviders.add(reportingClockListener);
          // assemblyClockListener goes into the clock set's collections list.
          clockCollections.add(assemblyClockListener);
          ProviderSet clockSet = new ProviderSet(clockProviders, clockCollections);
          CachedProvider clockSources =
              CachedProvider.of(new ListenerSetFactory(clockSet, (byte) 13));
          CachedProvider trackerExecutorListener = CachedProvider.of(
              new ExecutorListenerFactory(defaultListeners, executor, (byte) 12));
          ProviderAdapter nativeTrackerListener = new ProviderAdapter(nativeAdFactory, (byte) 4);
          List trackerProviders = new ArrayList<>(2);
          List trackerCollections = new ArrayList<>(1);
          trackerCollections.add(component.trackerListeners);
          trackerProviders.add(trackerExecutorListener);
          trackerProviders.add(nativeTrackerListener);
          ProviderSet trackerSet = new ProviderSet(trackerProviders, trackerCollections);
          // This factory is not wrapped in CachedProvider. It goes straight into the
          // CombinedFactory for trackers, together with the reporting tracker set and the app
          // clock.
          ListenerSetFactory trackerListenerFactory = new ListenerSetFactory(trackerSet, (byte) 1);
          CachedProvider reportingTrackerListener =
              CachedProvider.of(new ProviderAdapter(reporting, (byte) 9));
          List reportingTrackerProviders = new ArrayList<>(1);
          // The reporting tracker set has one provider and no collections.
          List noCollections = Collections.EMPTY_LIST;
          reportingTrackerProviders.add(reportingTrackerListener);
          ProviderSet reportingTrackerSet =
              new ProviderSet(reportingTrackerProviders, noCollections);
          CachedProvider clock = app.clockProvider;
          CachedProvider trackers = CachedProvider.of(new CombinedFactory(
              trackerListenerFactory, reportingTrackerSet, clock, (byte) 6));
          ScopeFactory fourthScopeFactory = new ScopeFactory(scopeHolder, (byte) 1);
          ConfigFactory configFactory = new ConfigFactory(scopeFactory, fourthScopeFactory,
              component.configSource, thirdScopeFactory, component.fallbackConfigProvider);
          List configProviders = new ArrayList<>(1);
          List configCollections = new ArrayList<>(1);
          configCollections.add(component.configListeners);
          configProviders.add(component.configListener);
          ProviderSet configSet = new ProviderSet(configProviders, configCollections);
          ListenerSetFactory configListenerFactory = new ListenerSetFactory(configSet, (byte) 6);
          // This second AssemblyFactory takes a different argument list from assembly, including
          // loadListeners, stores, configFactory and renderListeners. Only NativeAdAssembler
          // consumes it.
          AssemblyFactory nativeAssembly = new AssemblyFactory(secondScopeFactory, scopeFactory,
              loadListeners, stores, component.videoListener, configFactory, defaultListeners,
              configListenerFactory, renderListeners, scopeTransform, app.cacheProvider);
          ListenerAdapter assemblyListener = new ListenerAdapter(assembly, (byte) 17);
          CachedProvider scopeModule = CachedProvider.of(new ScopeModule(scopeFactory, (byte) 1));
          ZeroTag thirdTag = new ZeroTag((byte) 6);
          ZeroTag fourthTag = new ZeroTag((byte) 7);
          TypeAdapter baseTypeAdapter = new TypeAdapter(typeTransform, (byte) 0);
          CachedProvider typeAdapterTransform =
              CachedProvider.of(new TransformFactory(baseTypeAdapter, (byte) 16));
          ModuleProvider versionInfo = app.versionInfoProvider;
          CachedProvider assetExecutor = app.executorProvider;
          NativeAssetsFactory nativeAssets = new NativeAssetsFactory(versionInfo, adSlot,
              scopeModule, typeTransform, thirdTag, fourthTag, assetExecutor, typeAdapterTransform);
          // nativeAd is created empty and handed first to the view, renderer and pair factories,
          // because NativeAdAssembler itself needs those providers.
          DelegateProvider nativeAd = new DelegateProvider();
          CachedProvider secondaryView = CachedProvider.of(
              new ViewFactory(fourthScopeFactory, nativeAd, typeTransform, (byte) 1));
          CachedProvider primaryView = CachedProvider.of(
              new ViewFactory(fourthScopeFactory, nativeAd, typeTransform, (byte) 0));
          CachedProvider scopedRenderer = CachedProvider.of(new RendererFactory(
              fourthScopeFactory, nativeAd, typeTransform, app.settingsProvider, (byte) 9));
          CachedProvider delegateTransform =
              CachedProvider.of(new PairFactory(nativeAd, typeTransform, (byte) 17));
          AppProvider assetAppContext = app.appContextProvider;
          CachedProvider assetRenderer = CachedProvider.of(new RendererFactory(
              assetAppContext, typeTransform, nativeAssets, nativeAd, (byte) 8));
          ExecutorFactory executorFactory = new ExecutorFactory(assetAppContext, adSlot, (byte) 2);
          // setDelegate gives nativeAd its source and closes that cycle. It must run before
          // nativeAd.get() on the return line.
          DelegateProvider.setDelegate(nativeAd,
              CachedProvider.of(new NativeAdAssembler(nativeAssembly, assetExecutor, typeTransform,
                  assemblyListener, nativeAssets, scopeModule, component.javascriptEngine,
                  secondaryView, primaryView, scopedRenderer, delegateTransform, assetRenderer,
                  executorFactory, app.timerProvider, app.uiContextProvider, assetAppContext,
                  typeAdapterTransform, defaultClock, app.mediaProvider)));
          ((ResponseSender) adapterCreateRequest.responder).sendResponse(new AdEventSet(
              (ObjectSet) objectSet.get(),
              (ViewTransitionCallbacks) transitionCallbacks.get(),
              (Engine) engines.get(),
              (ServiceBinder) serviceBinders.get(),
              (Store) stores.get(),
              (ListenerBroadcaster) component.broadcasterProvider.get(),
              (EventForwarder) eventForwarders.get(),
              (ResultCache) resultCaches.get(),
              (ClockSource) clockSources.get(),
              (Tracker) trackers.get()));
          // The returned NativeAd comes from the assembler installed above. The response has
          // already been sent, with its broadcaster taken from component.broadcasterProvider.
          return (NativeAd) nativeAd.get();
        }
    }
  }
}
