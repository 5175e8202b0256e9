/*
 * Builds the rendered result for one native ad: once the web view source and the ad web view are
 * both ready, it wires a large graph of providers around them, attaches listeners, click handlers
 * and active-view tracking to the views, and returns the result through a delegate that is filled
 * in partway through. All work happens in call(), which first blocks on the two inputs, then
 * builds providers from components.params and its parent, then resolves a few of them with get()
 * to configure the views. A DelegateHolder created empty is handed to several factories before the
 * render factory that depends on them exists, and is bound to that factory later in the same call.
 * Optional timing checkpoints are recorded at three points when the rendering timing flag is on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdRenderingCallable implements Callable {
   /**
    * The eight fields hold the inputs passed to the constructor and are read once, at the start of
    * call(), into same-named locals.
    */
   public final AdComponents components;
   public final LoadResult loadResult;
   public final WebViewFuture webViewFuture;
   public final AdRequestContext requestParams;
   public final Client signalsProvider;
   public final JSONObject adJson;
   public final NavigationHandler listenerSet;
   public final ExecutorHolder executorService;

   /**
    * Stores the given references without null checks, so a null input only shows up when call()
    * dereferences it.
    */
   public AdRenderingCallable(AdComponents components, LoadResult loadResult, WebViewFuture webViewFuture, AdRequestContext requestParams, Client signalsProvider, JSONObject adJson, NavigationHandler listenerSet, ExecutorHolder executorService) {
      this.components = components;
      this.loadResult = loadResult;
      this.webViewFuture = webViewFuture;
      this.requestParams = requestParams;
      this.signalsProvider = signalsProvider;
      this.adJson = adJson;
      this.listenerSet = listenerSet;
      this.executorService = executorService;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      AdComponents components = this.components;
      Completer loadResult = this.loadResult;
      Future webViewFuture = this.webViewFuture;
      AdRequestContext requestParams = this.requestParams;
      Client signalsProvider = this.signalsProvider;
      JSONObject adJson = this.adJson;
      NavigationHandler listenerSet = this.listenerSet;
      ExecutorHolder executorService = this.executorService;
      // Both waits come before any provider is built, so every factory below can take the ready
      // web view source and web view directly; an interrupt or a failed input leaves call() here
      // as InterruptedException or ExecutionException before anything is wired.
      WebViewSource webViewSource = (WebViewSource)loadResult.get();
      AdWebView adWebView = (AdWebView)webViewFuture.get();
      FlagHolderKey timingFlag = ConfigKeys.renderingTimingEnabled;
      FlagsHolder flags = FlagsHolder.instance;
      // The same flag is read again at the two later checkpoints, so the flag value can differ
      // between checkpoints if the store changes during the call.
      if (((Boolean)flags.store.read(timingFlag)).booleanValue()) {
         SignalKey signalKey = components.signalKey;
         String eventName = SignalKeyName.RENDERING_WEBVIEW_CREATION_END.key();
         ValueFormatUtils.recordNow(AdsGlobals.instance, signalKey, eventName);
      }

      RtbNativeParams params = components.params;
      // The request context and signals client are held together here and exposed through
      // ScopeFactory instances with tags 0 to 3, which most of the graph below depends on.
      ScopeHolder scopeHolder = new ScopeHolder(requestParams, signalsProvider, null);
      // Wraps the ready web view source; config17 below is built from it and feeds the click,
      // bridge, link and render factories.
      BitSetHolder sourceHolder = new BitSetHolder(webViewSource, (byte)26);
      // Bundles the ad JSON, the web view, the navigation handler and the executor holder;
      // ViewFieldFactory instances with tags 0 to 3 read from it.
      ViewHolder viewHolder = new ViewHolder(adJson, adWebView, listenerSet, executorService, (byte)11, false);
      // source and parent are the two providers of shared inputs; every value taken from either is
      // reused rather than built in this method.
      Source source = params.source;
      RtbNativeParams parent = params.parent;
      // Supplier.cached wraps most factories in this method, and the same wrapped supplier is then
      // shared by every factory that needs it, e.g. storage13 feeds both dependency3 and merge0.
      Supplier storage13 = Supplier.cached(new StorageHolder(source.contextProvider, (byte)13));
      ScopeFactory scope0 = new ScopeFactory(scopeHolder, (byte)0);
      ViewFieldFactory viewField0 = new ViewFieldFactory(viewHolder, (byte)0);
      Supplier network13 = Supplier.cached(new NetworkHolder(scope0, viewField0, (byte)13));
      ItemFactory item12 = new ItemFactory(network13, (byte)12);
      Supplier config15 = Supplier.cached(new ConfigFactory(item12, (byte)15));
      ZeroTag defaultTag = Factories.defaultTag;
      Supplier provider1 = Supplier.cached(new ProviderFactory(source.applicationContext, config15, defaultTag, (byte)1));
      Supplier queue3 = Supplier.cached(new QueueFactory(source.context, provider1, (byte)3));
      Supplier dependency3 = Supplier.cached(new DependencyFactory(provider1, storage13, (byte)3));
      Supplier uiExecutor = source.uiExecutor;
      // merge0 combines storage, the queue and both executors and is later reused by dependency4,
      // dependency5, dependency6 and the assembly factory.
      Supplier merge0 = Supplier.cached(new MergeFactory(storage13, queue3, source.backgroundExecutor, dependency3, uiExecutor, (byte)0));
      Supplier dependency5 = Supplier.cached(new DependencyFactory(merge0, config15, (byte)5));
      ZeroTag tag3 = new ZeroTag((byte)3);
      ScopeFactory scope3 = new ScopeFactory(scopeHolder, (byte)3);
      // combined is the base for three wrappers, wrap18 (set 3), wrap17 (set 2) and wrap19 (set
      // 5), so one instance serves all three sets.
      Supplier combined = Supplier.cached(new CombinedFactory(parent.viewContext, scope0, tag3, scope3, uiExecutor, source.clock, source.settingsFactory));
      Supplier wrap18 = Supplier.cached(new WrapFactory(combined, (byte)18));
      int set3Capacity = ItemSet.defaultCapacity;
      // Each ItemSet takes a list of single suppliers and a list of collection suppliers; the
      // initial list sizes match the number of adds that follow, here 1 single (wrap18) and 3
      // collections (two from parent plus dependency5).
      List set3Singles = new ArrayList<>(1);
      List set3Collections = new ArrayList<>(3);
      set3Collections.add(parent.set3CollectionFirst);
      set3Collections.add(parent.set3CollectionSecond);
      set3Collections.add(dependency5);
      set3Singles.add(wrap18);
      ItemSet set3Items = new ItemSet(set3Singles, set3Collections);
      Supplier set3 = Supplier.cached(new SetFactory(set3Items, (byte)3));
      // listProvider is paired with the background executor under different tags to make
      // dependency10, 11, 12, 13, 15, 16 and 17, each placed in a different set.
      Supplier listProvider = Supplier.cached(Lists.provider);
      Supplier backgroundExecutor = source.backgroundExecutor;
      Supplier dependency11 = Supplier.cached(new DependencyFactory(listProvider, backgroundExecutor, (byte)11));
      ScopeFactory scope2 = new ScopeFactory(scopeHolder, (byte)2);
      ContextSource context = source.context;
      Supplier resolver18 = Supplier.cached(new ResolverFactory(context, (byte)18));
      Supplier constantsProvider = Supplier.cached(Constants.provider);
      // collector0 gathers the context, storage, resolver, constants, storage reader and
      // preferences, and is reused by the collector factory, the listener bundle factories and the
      // active-view binder.
      Supplier collector0 = Supplier.cached(new CollectorFactory(context, source.storage, resolver18, constantsProvider, source.storageReader, source.preferences, (byte)0));
      CollectorFactory collectorFactory = new CollectorFactory(source.serverConfig, source.requestConfig, scope0, scope2, collector0, parent.adConfig);
      Supplier collector = Supplier.cached(collectorFactory);
      ZeroTag tag5 = new ZeroTag((byte)5);
      Supplier dependency16 = Supplier.cached(new DependencyFactory(listProvider, backgroundExecutor, (byte)16));
      Supplier pathProvider = Supplier.cached(PathFactory.provider);
      ItemFactory item15 = new ItemFactory(pathProvider, (byte)15);
      List set7Singles = new ArrayList<>(2);
      List set7Collections = new ArrayList<>(1);
      set7Collections.add(parent.set7Collection);
      set7Singles.add(dependency16);
      set7Singles.add(item15);
      ItemSet set7Items = new ItemSet(set7Singles, set7Collections);
      // providers7 is built from set 7 plus scope 0 and scope 3, and is later read by storage21,
      // the assembly factory and configHolder.
      Supplier providers7 = Supplier.cached(new ProviderFactory(set7Items, scope0, scope3, (byte)7));
      Supplier config13 = Supplier.cached(new ConfigFactory(scope3, (byte)13));
      // configHolder takes sixteen inputs from source, parent and this method; its cached
      // supplier, configProvider, is then wrapped under tags 2, 3, 4, 5, 6 and 8, and those
      // wrappers go to set 0, set 4, set 2, set 5 and set 19.
      ConfigHolder2 configHolder = new ConfigHolder2(source.context, source.backgroundExecutor, source.preferences, scope3, scope0, parent.adResponse, collector, tag5, tag3, source.renderingConfig, parent.adRequest, parent.adConfig, parent.adServices, providers7, config13, parent.itemSet);
      Supplier configProvider = Supplier.cached(configHolder);
      WrapFactory wrap3 = new WrapFactory(configProvider, (byte)3);
      Supplier network2 = Supplier.cached(new NetworkHolder(scope0, source.eventStorage, (byte)2));
      WrapFactory wrap24 = new WrapFactory(network2, (byte)24);
      // Set 4 gets 4 singles (parent.set4Single, dependency11, wrap3, wrap24) and 2 collections
      // from parent; the add order shown is the order the lists hold.
      List set4Singles = new ArrayList<>(4);
      List set4Collections = new ArrayList<>(2);
      set4Singles.add(parent.set4Single);
      set4Collections.add(parent.set4CollectionFirst);
      set4Collections.add(parent.set4CollectionSecond);
      set4Singles.add(dependency11);
      set4Singles.add(wrap3);
      set4Singles.add(wrap24);
      ItemSet set4Items = new ItemSet(set4Singles, set4Collections);
      Supplier set4 = Supplier.cached(new SetFactory(set4Items, (byte)4));
      // loader is wrapped under tags 13, 14, 15 and 9; wrap14 joins set 0 and wrap15 joins set 2.
      Supplier loader = Supplier.cached(new CombinedFactory(source.context, source.videoConfig, source.clock, scope3, scope0, source.loaderConfig, defaultTag));
      Supplier wrap14 = Supplier.cached(new WrapFactory(loader, (byte)14));
      Supplier dependency10 = Supplier.cached(new DependencyFactory(listProvider, source.backgroundExecutor, (byte)10));
      Supplier boundService = Supplier.cached(new BoundServiceFactory(source.mediationConfig, parent.services));
      Supplier wrap12 = Supplier.cached(new WrapFactory(boundService, (byte)12));
      WrapFactory wrap2 = new WrapFactory(configProvider, (byte)2);
      // Set 0 gets 5 singles (two from parent, wrap14, dependency10, wrap2) and 3 collections (two
      // from parent plus wrap12, the bound mediation service).
      List set0Singles = new ArrayList<>(5);
      List set0Collections = new ArrayList<>(3);
      set0Singles.add(parent.set0SingleFirst);
      set0Singles.add(parent.set0SingleSecond);
      set0Collections.add(parent.set0CollectionFirst);
      set0Collections.add(parent.set0CollectionSecond);
      set0Singles.add(wrap14);
      set0Singles.add(dependency10);
      set0Collections.add(wrap12);
      set0Singles.add(wrap2);
      ItemSet set0Items = new ItemSet(set0Singles, set0Collections);
      Supplier set0 = Supplier.cached(new SetFactory(set0Items, (byte)0));
      Supplier dependency4 = Supplier.cached(new DependencyFactory(merge0, config15, (byte)4));
      Supplier wrap15 = Supplier.cached(new WrapFactory(loader, (byte)15));
      Supplier wrap17 = Supplier.cached(new WrapFactory(combined, (byte)17));
      Supplier clickExecutor = source.backgroundExecutor;
      Supplier dependency13 = Supplier.cached(new DependencyFactory(listProvider, clickExecutor, (byte)13));
      Supplier wrap16 = Supplier.cached(new WrapFactory(parent.adSize, (byte)16));
      StorageHolder storage21 = new StorageHolder(providers7, (byte)21);
      WrapFactory wrap5 = new WrapFactory(configProvider, (byte)5);
      ConfigFactory config17 = new ConfigFactory(sourceHolder, (byte)17);
      // provider9 joins config17, which wraps the web view source, with item12 and the background
      // executor taken here as clickExecutor; item14 exposes it to set 2.
      Supplier provider9 = Supplier.cached(new ProviderFactory(config17, item12, clickExecutor, (byte)9));
      ItemFactory item14 = new ItemFactory(provider9, (byte)14);
      // Set 2 is the largest, with 9 singles (two from parent, wrap15, wrap17, dependency13,
      // wrap16, storage21, wrap5, item14) and 3 collections (two from parent plus dependency4).
      List set2Singles = new ArrayList<>(9);
      List set2Collections = new ArrayList<>(3);
      set2Singles.add(parent.set2SingleFirst);
      set2Singles.add(parent.set2SingleSecond);
      set2Collections.add(parent.set2CollectionFirst);
      set2Collections.add(parent.set2CollectionSecond);
      set2Collections.add(dependency4);
      set2Singles.add(wrap15);
      set2Singles.add(wrap17);
      set2Singles.add(dependency13);
      set2Singles.add(wrap16);
      set2Singles.add(storage21);
      set2Singles.add(wrap5);
      set2Singles.add(item14);
      ItemSet set2Items = new ItemSet(set2Singles, set2Collections);
      Supplier set2 = Supplier.cached(new SetFactory(set2Items, (byte)2));
      WrapFactory wrap8 = new WrapFactory(configProvider, (byte)8);
      List set19Singles = new ArrayList<>(1);
      List set19Collections = new ArrayList<>(1);
      set19Collections.add(parent.set19Collection);
      set19Singles.add(wrap8);
      ItemSet set19Items = new ItemSet(set19Singles, set19Collections);
      Supplier set19 = Supplier.cached(new SetFactory(set19Items, (byte)19));
      Supplier cache = Supplier.cached(new CacheFactory(scope0, source.serverConfig));
      WrapFactory wrap1 = new WrapFactory(cache, (byte)1);
      // These lists are filled but never handed to a set factory.
      List unboundSinglesFirst = new ArrayList<>(1);
      new ArrayList<>(1).add(parent.unboundCollectionFirst);
      unboundSinglesFirst.add(wrap1);
      int unboundFirstCapacity = ItemSet.defaultCapacity;
      Supplier dependency17 = Supplier.cached(new DependencyFactory(listProvider, source.backgroundExecutor, (byte)17));
      List set20Singles = new ArrayList<>(1);
      List set20Collections = new ArrayList<>(1);
      set20Collections.add(parent.set20Collection);
      set20Singles.add(dependency17);
      ItemSet set20Items = new ItemSet(set20Singles, set20Collections);
      Supplier set20 = Supplier.cached(new SetFactory(set20Items, (byte)20));
      Supplier wrap19 = Supplier.cached(new WrapFactory(combined, (byte)19));
      WrapFactory wrap6 = new WrapFactory(configProvider, (byte)6);
      // Set 5 mixes 5 singles and 4 collections from parent with wrap19 and wrap6, giving 7
      // singles and 4 collections, matching the initial list sizes.
      List set5Singles = new ArrayList<>(7);
      List set5Collections = new ArrayList<>(4);
      set5Singles.add(parent.set5SingleFirst);
      set5Collections.add(parent.set5CollectionFirst);
      set5Singles.add(parent.set5SingleSecond);
      set5Singles.add(parent.set5SingleThird);
      set5Collections.add(parent.set5CollectionSecond);
      set5Collections.add(parent.set5CollectionThird);
      set5Collections.add(parent.set5CollectionFourth);
      set5Singles.add(parent.set5SingleFourth);
      set5Singles.add(parent.set5SingleFifth);
      set5Singles.add(wrap19);
      set5Singles.add(wrap6);
      ItemSet set5Items = new ItemSet(set5Singles, set5Collections);
      Supplier set5 = Supplier.cached(new SetFactory(set5Items, (byte)5));
      // storage20 is built on set 4, so set 9 indirectly depends on everything in set 4 through
      // wrap10.
      Supplier storage20 = Supplier.cached(new StorageHolder(set4, (byte)20));
      WrapFactory wrap10 = new WrapFactory(storage20, (byte)10);
      Supplier dependency15 = Supplier.cached(new DependencyFactory(listProvider, source.backgroundExecutor, (byte)15));
      List set9Singles = new ArrayList<>(2);
      List set9Collections = new ArrayList<>(1);
      set9Collections.add(parent.set9Collection);
      set9Singles.add(wrap10);
      set9Singles.add(dependency15);
      ItemSet set9Items = new ItemSet(set9Singles, set9Collections);
      Supplier set9 = Supplier.cached(new SetFactory(set9Items, (byte)9));
      List unboundSinglesSecond = Collections.EMPTY_LIST;
      new ArrayList<>(1).add(parent.unboundCollectionSecond);
      int unboundSecondCapacity = ItemSet.defaultCapacity;
      Supplier wrap13 = Supplier.cached(new WrapFactory(loader, (byte)13));
      List loaderSingles = new ArrayList<>(1);
      List loaderCollections = Collections.EMPTY_LIST;
      loaderSingles.add(wrap13);
      int loaderCapacity = ItemSet.defaultCapacity;
      Supplier dependency12 = Supplier.cached(new DependencyFactory(listProvider, source.backgroundExecutor, (byte)12));
      WrapFactory wrap4 = new WrapFactory(configProvider, (byte)4);
      List unboundSinglesThird = new ArrayList<>(2);
      new ArrayList<>(1).add(parent.unboundCollectionThird);
      unboundSinglesThird.add(dependency12);
      unboundSinglesThird.add(wrap4);
      int unboundThirdCapacity = ItemSet.defaultCapacity;
      Supplier wrap9 = Supplier.cached(new WrapFactory(loader, (byte)9));
      List loaderWrapSingles = new ArrayList<>(1);
      List loaderWrapCollections = Collections.EMPTY_LIST;
      loaderWrapSingles.add(wrap9);
      int loaderWrapCapacity = ItemSet.defaultCapacity;
      ScopeFactory scope1 = new ScopeFactory(scopeHolder, (byte)1);
      ScopeBundleFactory scopeBundle = new ScopeBundleFactory(scope0, scope1, parent.adUnit, scope2, parent.adFormat);
      List set6Singles = new ArrayList<>(1);
      List set6Collections = new ArrayList<>(1);
      set6Collections.add(parent.set6Collection);
      set6Singles.add(parent.set6Single);
      ItemSet set6Items = new ItemSet(set6Singles, set6Collections);
      SetFactory set6 = new SetFactory(set6Items, (byte)6);
      // The renderer is not passed through Supplier.cached here; it is handed straight to the
      // render factory below together with sets 3, 5, 6 and 19.
      RendererFactory renderer = new RendererFactory(scope3, scope0, set3, set5, parent.listenerProvider, scopeBundle, listProvider, set6, set19, config13, source.adMonitor);
      ViewFieldFactory viewField1 = new ViewFieldFactory(viewHolder, (byte)1);
      Supplier pair = Supplier.cached(new PairFactory(viewField1, source.uiExecutor));
      Supplier dependency6 = Supplier.cached(new DependencyFactory(merge0, config15, (byte)6));
      List set8Singles = Collections.EMPTY_LIST;
      List set8Collections = new ArrayList<>(2);
      set8Collections.add(parent.set8Collection);
      set8Collections.add(dependency6);
      ItemSet set8Items = new ItemSet(set8Singles, set8Collections);
      Supplier viewContext = parent.viewContext;
      Supplier providers8 = Supplier.cached(new ProviderFactory(viewContext, set8Items, scope0, (byte)8));
      Supplier viewField2 = Supplier.cached(new ViewFieldFactory(viewHolder, (byte)2));
      Supplier viewField3 = Supplier.cached(new ViewFieldFactory(viewHolder, (byte)3));
      ViewSource viewSource = parent.viewSource;
      Supplier renderingConfig = source.renderingConfig;
      ContextSource applicationContext = source.applicationContext;
      ServiceHolder services = parent.services;
      Supplier sharedExecutor = source.uiExecutor;
      Supplier serverConfig = source.serverConfig;
      Supplier adConfig = parent.adConfig;
      Supplier versionInfo = source.versionInfo;
      Supplier trackingConfig = source.trackingConfig;
      // The assembly factory pulls the web view fields, config17, sets 2, 0 and 20, merge0 and
      // many shared configs; item13 exposes it to the overlay link and the render factory.
      AssemblyFactory assembly = new AssemblyFactory(viewContext, viewSource, viewField0, viewField1, config17, renderingConfig, set2, set0, set20, scope0, applicationContext, services, merge0, pair, sharedExecutor, providers8,
              serverConfig, adConfig, versionInfo, constantsProvider, trackingConfig, providers7, viewField2, viewField3, config13);
      Supplier assemblyProvider = Supplier.cached(assembly);
      ItemFactory item13 = new ItemFactory(assemblyProvider, (byte)13);
      Supplier contextValue = Supplier.cached(new ContextValueFactory(applicationContext, (byte)0));
      Supplier renderExecutor = source.backgroundExecutor;
      // quad is shared by the overlay link and the active-view binder factory, both of which reach
      // it through this one cached supplier.
      Supplier quad = Supplier.cached(new QuadFactory(contextValue, renderExecutor, viewContext, sharedExecutor, (byte)1));
      Supplier overlay = parent.overlay;
      LinkFactory overlayLink = new LinkFactory(overlay, viewField1, quad, item13);
      PairFactory overlayPair = new PairFactory(overlay, viewField1);
      ConverterFactory converter = new ConverterFactory(config17, (byte)0);
      Supplier config16 = Supplier.cached(new ConfigFactory(converter, (byte)16));
      // events depends on the overlay link and pair and on config16, and is used both by link8 and
      // by the render factory.
      EventFactory events = new EventFactory(source.storage, services, item12, config17, overlayLink, overlayPair, renderExecutor, config16);
      // The delegate starts empty and is given to both bridges, link9, network17 and link8, which
      // the render factory itself needs, so the holder lets those factories refer to the render
      // result before the render factory exists.
      DelegateHolder delegate = new DelegateHolder();
      Supplier bridge1 = Supplier.cached(new BridgeFactory(scope1, delegate, config17, (byte)1));
      Supplier bridge0 = Supplier.cached(new BridgeFactory(scope1, delegate, config17, (byte)0));
      LinkFactory link9 = new LinkFactory(scope1, delegate, config17, source.clock, (byte)9);
      Supplier link9Provider = Supplier.cached(link9);
      Supplier network17 = Supplier.cached(new NetworkHolder(delegate, config17, (byte)17));
      ContextSource renderContext = source.context;
      Supplier link8 = Supplier.cached(new LinkFactory(renderContext, config17, events, delegate, (byte)8));
      ScopedServiceFactory scopedService = new ScopedServiceFactory(renderContext, services, (byte)2);
      Supplier overlayConfig = source.overlayConfig;
      RenderFactory render = new RenderFactory(renderer, renderExecutor, config17, item13, events, item12, viewSource, bridge1, bridge0, link9Provider, network17, link8, scopedService, renderingConfig, applicationContext, renderContext,
              config16, pathProvider, overlayConfig);
      // Binds the delegate to the cached render factory; no provider built in this method has
      // get() called on it before this line, and the value returned at the end is read through
      // this delegate.
      DelegateHolder.setDelegate(delegate, Supplier.cached(render));
      Supplier trackingHolder = parent.trackingHolder;
      Supplier impressionHolder = parent.impressionHolder;
      // bundleProvider, binderProvider and extendedBundleProvider are only built here and resolved
      // later, after the timing checkpoint, when the listeners and trackers are attached to the
      // views.
      Supplier bundleProvider = Supplier.cached(new EventFactory(set0, set4, trackingHolder, set9, impressionHolder, scope0, scope2, collector0, (byte)1));
      Supplier cache1 = Supplier.cached(new CacheFactory(parent.viewContext, scope0, (byte)1));
      Supplier binderProvider = Supplier.cached(new MergeFactory(source.backgroundExecutor, quad, cache1, collector0, config13, (byte)1));
      Supplier extendedBundleProvider = Supplier.cached(new ConfiguratorFactory(set0, set4, trackingHolder, set9, impressionHolder, set20, source.clock, source.serverConfig, source.loaderConfig, collector0, (byte)2));
      // Both events use one timestamp, so the end of component creation and the start of web view
      // configuration are recorded as the same instant.
      if (((Boolean)flags.store.read(timingFlag)).booleanValue()) {
         long currentTimeMillis = System.currentTimeMillis();
         SignalKey signalKey = components.signalKey;
         signalKey.record(currentTimeMillis, SignalKeyName.RENDERING_AD_COMPONENT_CREATION_END.key());
         signalKey.record(currentTimeMillis, SignalKeyName.RENDERING_CONFIGURE_WEBVIEW_START.key());
      }

      // The click target comes from the parent's instance holder; it and both ready inputs are
      // checked for null before the click handler is built from them.
      ClickTarget clickTarget = (ClickTarget)parent.instanceHolder.value;
      Checks.notNull(clickTarget);
      Checks.notNull(webViewSource);
      Checks.notNull(adWebView);
      // link8 is passed through Supplier.lazy rather than resolved here, so the click handler
      // receives it without a get() on link8 in this method.
      LazyValue lazyLink = Supplier.lazy(link8);
      ClickHandler clickHandler = new ClickHandler(clickTarget, webViewSource, adWebView, lazyLink);
      // The "/nativeAdCustomClick" handler is added only when the handler's click target field is
      // non-null.
      if ((CustomClickListener)clickHandler.clickTarget != null) {
         ((AdWebView)clickHandler.webView).addHandler("/nativeAdCustomClick", clickHandler);
      }

      // Resolving the bundle here is the first get() on a provider built above; it creates the
      // listener set that is copied into the web view's listener holder.
      ListenerBundle bundle = (ListenerBundle)bundleProvider.get();
      ListenerSource listenerSource = bundle.listenerSource;
      WebViewListeners webViewListeners = adWebView.listeners;
      Objects.requireNonNull(listenerSource);
      SourceCallback sourceCallback = new SourceCallback(listenerSource, (byte)0);
      PrimaryListener primaryListener = bundle.primaryListener;
      SecondaryListener secondaryListener = bundle.secondaryListener;
      AppEventListener appEventListener = bundle.appEventListener;
      StateListener stateListener = bundle.stateListener;
      // All five listener fields are set inside one lock on the listener holder, so code that
      // locks the same holder sees either none or all of the new listeners.
      synchronized (webViewListeners) {
         webViewListeners.primaryListener = primaryListener;
         webViewListeners.secondaryListener = secondaryListener;
         webViewListeners.appEventListener = appEventListener;
         webViewListeners.stateListener = stateListener;
         webViewListeners.sourceCallback = sourceCallback;
      }
      Client client = bundle.client;
      Settings settings = bundle.settings;
      TrackerSink tracker = bundle.tracker;
      // Locking the web view keeps pendingLoad from changing between the null check and adding the
      // listener; when there is no pending load, no completion listener is attached here.
      synchronized (adWebView) {
         Completer pendingLoad = adWebView.pendingLoad;
         if (pendingLoad != null) {
            ViewHolder completion = new ViewHolder(adWebView, client, settings, tracker, (byte)13);
            Executor executor = adWebView.executor;
            // The completion listener runs on the web view's own executor and carries the client,
            // settings and tracker from the bundle.
            pendingLoad.addListener(new CompletionListener(pendingLoad, completion, (byte)0), executor);
         }
      }

      ActiveViewBinder binder = (ActiveViewBinder)binderProvider.get();
      // When the web view source has no primary container, all active-view wiring below is skipped
      // and the binder is resolved but not attached.
      WebViewContainer container = webViewSource.getPrimaryContainer();
      if (container != null) {
         ActiveViewMonitor monitor = binder.monitor;
         monitor.setView(container.getView());
         ActiveViewListener viewListener = new ActiveViewListener(container, (byte)1);
         Executor binderExecutor = binder.executor;
         // The monitor gets three listeners, two ActiveViewListener instances on the container and
         // the binder's target, all on the binder's executor.
         monitor.addListener(viewListener, binderExecutor);
         monitor.addListener(new ActiveViewListener(container, (byte)0), binderExecutor);
         ActiveViewTarget viewTarget = binder.target;
         monitor.addListener(viewTarget, binderExecutor);
         viewTarget.container = container;
         WebViewClientHandler clientHandler = container.getClientHandler();
         // With the click handler flag on and a client handler present, the existing "/click"
         // handler is removed before the new one is added, so that path is not registered twice on
         // this client handler.
         if (((Boolean)flags.store.read(ConfigKeys.clickHandlerEnabled)).booleanValue() && clientHandler != null) {
            TrackerSink clickTracker = binder.tracker;
            clientHandler.removeHandler("/click");
            ClickSource clickSource = clientHandler.clickSource;
            ClickHandlerFactory handlerFactory = ClickHandlers.factory;
            clientHandler.addHandler("/click", new ClickGmsgHandler(clickSource, clickTracker, (byte)0));
            clientHandler.setTrackers(clickTracker, null, null);
         }
         // Track and untrack messages are both routed to the same binder, distinguished only by
         // the tag passed to ActiveViewHandler.
         container.addHandler("/trackActiveViewUnit", new ActiveViewHandler(binder, (byte)0));
         container.addHandler("/untrackActiveViewUnit", new ActiveViewHandler(binder, (byte)1));
         // The active-view callback is set even when the click handler flag is off, as long as the
         // container has a client handler.
         if (clientHandler != null) {
            clientHandler.activeViewCallback = binder.callback;
         }
      }

      // The extended bundle sets the same kinds of listeners as the first bundle, plus an extra
      // listener, on the listener target held by components rather than on the web view.
      ExtendedListenerBundle extendedBundle = (ExtendedListenerBundle)extendedBundleProvider.get();
      ListenerTarget listenerTarget = components.listenerTarget;
      WebViewContainer secondaryContainer = webViewSource.getSecondaryContainer();
      ExtendedWebViewListeners extendedListeners = listenerTarget.listeners;
      ListenerSource extendedSource = extendedBundle.listenerSource;
      Objects.requireNonNull(extendedSource);
      SourceCallback extendedCallback = new SourceCallback(extendedSource, (byte)1);
      PrimaryListener extendedPrimary = extendedBundle.primaryListener;
      SecondaryListener extendedSecondary = extendedBundle.secondaryListener;
      AppEventListener extendedAppEvents = extendedBundle.appEventListener;
      StateListener extendedState = extendedBundle.stateListener;
      ExtraListener extraListener = extendedBundle.extraListener;
      // The five shared listener fields are set under the inner lock and the extra listener after
      // it, all while the outer lock on the same holder is held.
      synchronized (extendedListeners) {
         synchronized (extendedListeners) {
            extendedListeners.primaryListener = extendedPrimary;
            extendedListeners.secondaryListener = extendedSecondary;
            extendedListeners.appEventListener = extendedAppEvents;
            extendedListeners.stateListener = extendedState;
            extendedListeners.sourceCallback = extendedCallback;
         }
         extendedListeners.extraListener = extraListener;
      }
      // Secondary tracking needs the flag on, a secondary container and a client handler on it; if
      // any is missing, the secondary container is left untouched.
      if (((Boolean)flags.store.read(ConfigKeys.secondaryTrackingEnabled)).booleanValue() && secondaryContainer != null && secondaryContainer.getClientHandler() != null) {
         WebViewClientHandler secondaryHandler = secondaryContainer.getClientHandler();
         TrackerSink extendedTracker = extendedBundle.tracker;
         ImpressionTracker impressionTracker = extendedBundle.impressionTracker;
         // Both tracker calls get the same tracker and impression tracker and differ only in the
         // last argument, the video callback for click trackers and the click callback for
         // trackers.
         secondaryHandler.setClickTrackers(extendedTracker, impressionTracker, extendedBundle.videoCallback);
         secondaryHandler.setTrackers(extendedTracker, impressionTracker, extendedBundle.clickCallback);
      }
      // This last checkpoint is recorded after all views are configured, just before the result is
      // read from the delegate.
      if (((Boolean)flags.store.read(timingFlag)).booleanValue()) {
         SignalKey signalKey = components.signalKey;
         String eventName = SignalKeyName.RENDERING_CONFIGURE_WEBVIEW_END.key();
         ValueFormatUtils.recordNow(AdsGlobals.instance, signalKey, eventName);
      }
      // The returned value comes from the render factory bound to the delegate above; this is the
      // only get() on the delegate in this method.
      return (NativeAdResult)delegate.get();
   }
}
