/*
 * Assembles, in one constructor pass, a graph of provider objects from the parent component
 * `source`, the `scores` and `builder` bindings and a few optional inputs, and exposes its root
 * through `getJniProvider`. Each shared node, such as `serviceRef`, `core`, `caseSetLazy`,
 * `cachedLazy` or `resultLazy`, is created once and the same reference is handed to every factory
 * that uses it. Related nodes are gathered into provider lists and string-keyed maps: the main
 * set, the case set, the signal list, the flag and setting maps, and four named renderer entries.
 * These flow into `adLazy`, the root of the graph. The three overrides read back `scores.base`,
 * `builder.network` and the object `adLazy` supplies.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AppComponent implements RuntimeComponent {
	/**
	 * Field initializers run before the constructor body, so `self` already equals `this` when the
	 * constructor starts.
	 */
	public final AppComponent self = this;
	/**
	 * The constructor reads most upstream providers from here, either through locals or directly
	 * as `source.x`.
	 */
	public final AppComponent2 source;
	/**
	 * `getRuntimeContext` reads this object's `base` field. It is also wrapped by five
	 * `ServiceRef` instances that differ only by their byte tag (3, 0, 2, 4, 1), and `cookieLazy`
	 * and `resultLazy` take it directly.
	 */
	public final ScoresBinding scores;
	/**
	 * `getHolder` reads this object's `network` field. `eventLazy` takes it directly, `builderKey`
	 * is keyed on it, and it is wrapped by many `TaskHolder` instances that differ only by tag.
	 */
	public final Builder builder;
	/**
	 * Assigned first among the graph nodes because most later factories take it. Java rejects
	 * reading `this.serviceRef` before it is definitely assigned, so it must stay above
	 * `scoresLazy` and `core`.
	 */
	public final ServiceRef serviceRef;
	/**
	 * One instance, shared by `composite`, `signalGroup`, `configLazy`, `networkFactory`,
	 * `appOpenFactory` and `loader`.
	 */
	public final Lazy contextLazy;
	public final Lazy scoresLazy;
	public final Lazy sessionLazy;
	public final Lazy mediaLazy;
	public final Lazy cookieLazy;
	/**
	 * One instance, shared by `cachedLazy`, `recursive`, `loader` and `adLazy`.
	 */
	public final Lazy resultLazy;
	/**
	 * Holds a single entry, `defaultKey`. `keyFactory` wraps it and goes into the signal list.
	 */
	public final ProviderList providerList;
	// A fresh load trace on each get, over the one client monitor (AppOpenAdLoader's traced loads).
	public final Provider2 traceProvider= new ProviderFactory3(Lazy.of(ClientFactory2::new), (byte) 7);
	public final Lazy eventLazy;
	public final Lazy dataLazy;
	public final Lazy configLazy;
	public final Lazy adLazy;
	/**
	 * This field and the others down to `serviceKey23` are assigned only after `adLazy` is built,
	 * so none of them feed into `adLazy`. The three methods below do not read them.
	 */
	public final ValueHolder consentHolder6;
	public final ServiceKey2 serviceKey20;
	public final ValueTransform dependencyTransform24;
	public final ValueHolder consentHolder4;
	/**
	 * The `TaskHolder` fields all wrap the same `builder` and differ only by their byte tag.
	 */
	public final TaskHolder builderTask5;
	public final ServiceRef scoresRef;
	public final TaskHolder builderTask10;
	public final ValueTransform dependencyTransform25;
	public final Lazy comboItemLazy23;
	public final ValueHolder consentHolder11;
	public final TaskHolder builderTask4;
	public final ServiceKey2 serviceKey22;
	public final ValueTransform dependencyTransform23;
	public final Lazy comboItemLazy21;
	public final ValueHolder consentHolder10;
	public final TaskHolder builderTask1;
	public final ServiceKey2 serviceKey24;
	public final ServiceKey2 serviceKey26;
	public final TaskHolder builderTask13;
	/**
	 * Wrapped in `Lazy.of`, unlike `dependencyTransform23`, `24` and `25`, which are held as bare
	 * `ValueTransform` objects over the same `dependencyLazy`.
	 */
	public final Lazy dependencyTransformLazy;
	public final Lazy bannerTransformLazy;
	public final Lazy comboItemLazy25;
	public final Lazy combinerItemLazy29;
	/**
	 * The only place the `providerSource` constructor argument is used. It is paired with
	 * `consentLazy` rather than with a byte tag.
	 */
	public final ValueHolder providerSourceHolder;
	public final TaskHolder builderTask6;
	/**
	 * Built from `builder` itself, while every other `ServiceKey2` field is built from a byte tag
	 * alone.
	 */
	public final ServiceKey2 builderKey;
	public final Lazy mediaHolderLazy16;
	public final Lazy baseCaseHolderLazy21;
	/**
	 * A set built from `consentHolder9` and `builderTask12`; see the list built near the end of
	 * the constructor.
	 */
	public final Lazy consentSetLazy;
	public final TaskHolder builderTask0;
	public final ServiceKey2 serviceKey27;
	public final TaskHolder builderTask3;
	public final Lazy builderSetLazy;
	public final ServiceKey2 serviceKey25;
	public final ServiceKey2 serviceKey23;

	// Builds the provider graph of this component.
	public AppComponent(AppComponent2 source, ProviderSource providerSource,
		Builder builder, ScoresBinding scores, CacheHolder holder,
		ConfigSource configSource, MeasureSource measureSource) {
		// Stored before any node is built, although the constructor itself reads `source` through
		// the parameter.
		this.source= source;
		this.scores= scores;
		this.builder= builder;
		// Tag 3. The other `ServiceRef` instances over `scores` use tags 0, 1, 2 and 4.
		this.serviceRef= new ServiceRef(scores, (byte) 3);
		Lazy extras= source.extrasProvider;
		this.contextLazy= Lazy.of(new RequestFactory(extras, (byte) 8));
		this.scoresLazy= Lazy.of(new ProviderWrapper(this.serviceRef, (byte) 2));
		ServiceFactory contextFactory= source.contextFactory;
		Lazy logger= source.loggerProvider;
		ValueTransform bundle= source.bundleTransform;
		ServiceKey2 defaultKey= KeyDefaults.DEFAULT_KEY;
		Lazy cache= source.cacheProvider;
		Lazy keys= source.keyProvider;
		// `core` combines eight inputs. It is shared by `combinerLazy`, `entryLazy`, `composite`,
		// `assembly`, `firstParty` and `loader`, so changing it affects all of those paths.
		Lazy core= Lazy.of(new ContextFactory(contextFactory, logger, bundle, this.serviceRef, this.scoresLazy, defaultKey, cache, keys));
		Lazy clock= source.clockProvider;
		// Start of a chain `providerLazy` → `dependencyLazy` → `ValueTransform` objects.
		// `dependencyLazy` is reused by transforms tagged 23 to 28, by `dependencyWrap` and by
		// `assembly`.
		Lazy providerLazy= Lazy.of(new ProviderFactory(clock, bundle, this.serviceRef, (byte) 3));
		Lazy dependencyLazy= Lazy.of(new DependencyFactory(clock, providerLazy, (byte) 8));
		ValueTransform dependencyTransform= new ValueTransform(dependencyLazy, (byte) 27);
		ResolverFactory contextResolver= new ResolverFactory(contextFactory, (byte) 13);
		Lazy futureLazy= Lazy.of(FutureUtils.FUTURE_PROVIDER);
		ServiceFactory versionFactory= source.versionFactory;
		ServiceKey2 futureKey= FutureUtils.FUTURE_KEY;
		// `caseLazy` is shared by `comboLazy`, `caseTypes` and `firstPartyLazy`.
		Lazy caseLazy= Lazy.of(new CaseProvider(contextFactory, contextResolver, versionFactory, futureKey, futureLazy));
		// `configSource`, and `measureSource` further down, are the two constructor arguments
		// passed through `ofNullable`. `selfInstance` goes through `of`.
		Provider3 config= Provider3.ofNullable(configSource);
		// Source of all `ItemFactory` instances over combo, which differ only by tag: 26 for the
		// main list, 22 for the event list, 24 for the combo set, and 21, 23 and 25 for fields.
		Lazy comboLazy= Lazy.of(new ComboFactory(caseLazy, config, (byte) 1));
		Lazy comboItemLazy26= Lazy.of(new ItemFactory(comboLazy, (byte) 26));
		ValueTransform configTransform= source.configTransform;
		Lazy sdk= source.sdkProvider;
		Lazy device= source.deviceProvider;
		Lazy combinedLazy= Lazy.of(new CombinedFactory(contextFactory, this.serviceRef, versionFactory, configTransform, sdk, extras, device));
		Lazy combinedWrapLazy= Lazy.of(new WrapFactory(combinedLazy, (byte) 22));
		Lazy experiment= source.experimentProvider;
		Lazy experimentWrapLazy= Lazy.of(new WrapFactory(experiment, (byte) 20));
		// Source of the combiner items, tagged 27 for the main list, 28 for the event list and 29
		// for a field.
		Lazy combinerLazy= Lazy.of(new Combiner(core, logger, contextFactory, (byte) 1));
		Lazy combinerItemLazy27= Lazy.of(new ItemFactory(combinerLazy, (byte) 27));
		Lazy consent= source.consentProvider;
		Provider3 application= source.applicationInstance;
		// Every `consentHolder` (tags 4, 5, 6, 8, 9, 10, 11 and 12) wraps this one instance, and
		// so does `providerSourceHolder`.
		Lazy consentLazy= Lazy.of(new ComboFactory(consent, application, (byte) 2));
		ValueHolder consentHolder8= new ValueHolder(consentLazy, (byte) 8);
		TaskHolder builderTask11= new TaskHolder(builder, (byte) 11);
		// Assigned here so that `sessionHolder14` and, later, `sessionHolder15` can read it.
		this.sessionLazy= Lazy.of(new TripleProvider(device, this.serviceRef, this.scoresLazy, (byte) 0));
		ValueHolder sessionHolder14= new ValueHolder(this.sessionLazy, (byte) 14);
		Lazy storage= source.storageProvider;
		// `storageContext` further down reuses `storage` with the two arguments in the opposite
		// order (`storage`, `contextFactory`) and tag 7.
		PairProvider storagePair= new PairProvider(contextFactory, storage, (byte) 5);
		Lazy storageLazy= Lazy.of(new SingleProvider(storagePair, (byte) 22));
		Lazy media= source.mediaProvider;
		// Assigned before `mediaHolderLazy17` reads it. The field `mediaHolderLazy16` wraps the
		// same instance.
		this.mediaLazy= Lazy.of(new PairProvider(contextFactory, media, (byte) 4));
		Lazy mediaHolderLazy17= Lazy.of(new ValueHolder(this.mediaLazy, (byte) 17));
		// The two arguments match the calls that follow: eight `add` and two `addAll`
		// (`consentHolder8`, `builderTask11`). Every `ListBuilder` in this constructor keeps that
		// pairing, for example `builder(39, 2)` for the signal list.
		ListBuilder mainBuilder= ProviderList.builder(8, 2);
		mainBuilder.add(dependencyTransform);
		mainBuilder.add(comboItemLazy26);
		mainBuilder.add(combinedWrapLazy);
		mainBuilder.add(experimentWrapLazy);
		mainBuilder.add(combinerItemLazy27);
		mainBuilder.addAll(consentHolder8);
		mainBuilder.addAll(builderTask11);
		mainBuilder.add(sessionHolder14);
		mainBuilder.add(storageLazy);
		mainBuilder.add(mediaHolderLazy17);
		ProviderList mainList= mainBuilder.build();
		// `mainSet` is shared by `composite` and, at the end, by `networkBinding`.
		SetFactory mainSet= new SetFactory(mainList, (byte) 11);
		Lazy executor= source.executorProvider;
		Lazy observer= source.observerProvider;
		// `composite` reads several inputs straight from `source`, plus `contextLazy`, `core` and
		// `mainSet`. It goes into `adLazy`.
		CompositeFactory composite= new CompositeFactory(source.applicationInstance, source.contextFactory, source.versionFactory,
			this.serviceRef, defaultKey, this.contextLazy, core, executor, observer, mainSet);
		Lazy signalsLazy= Lazy.of(AppSignalsProvider.INSTANCE);
		Lazy rendererLazy= Lazy.of(RendererProvider.INSTANCE);
		int mapSize= ProviderMap.defaultSize;
		// The size argument matches the two puts. `LinkedHashMap` iterates in insertion order, so
		// `SIGNALS` comes before `RENDERER`.
		LinkedHashMap typeMap= MapUtils.newLinkedHashMap(2);
		typeMap.put(ComponentType.SIGNALS, signalsLazy);
		typeMap.put(ComponentType.RENDERER, rendererLazy);
		ProviderMap typeProviders= new ProviderMap(typeMap);
		// Joins `caseLazy` with the type map. The result becomes one `addAll` entry of the case
		// list.
		BinaryFactory caseTypes= new BinaryFactory(caseLazy, typeProviders, (byte) 19);
		Lazy caseTypesLazy= Lazy.of(new SingleProvider(caseTypes, (byte) 21));
		ListBuilder entryBuilder= ProviderList.builder(2, 0);
		entryBuilder.add(DefaultSetEntry.INSTANCE);
		entryBuilder.add(ExtraSetEntry.INSTANCE);
		ProviderList entries= entryBuilder.build();
		// Combines `core`, the two fixed set entries and `clock`. It is then wrapped by a
		// `ValueHolder` with tag 1.
		Lazy entryLazy= Lazy.of(new ProviderFactory(core, entries, clock, (byte) 13));
		Lazy entryHolderLazy= Lazy.of(new ValueHolder(entryLazy, (byte) 1));
		ValueHolder consentHolder12= new ValueHolder(consentLazy, (byte) 12);
		Lazy baseLazy= Lazy.of(BaseProvider.INSTANCE);
		ResolverFactory contextResolver16= new ResolverFactory(contextFactory, (byte) 16);
		Lazy event= source.eventProvider;
		// Nested bindings: `eventBinding` → `configBinding` → `baseBinding`. `eventBinding` is
		// reused by `baseCase` further down.
		BinaryFactory eventBinding= new BinaryFactory(contextResolver16, event, (byte) 24);
		BinaryFactory configBinding= new BinaryFactory(eventBinding, configTransform, (byte) 26);
		BinaryFactory baseBinding= new BinaryFactory(baseLazy, configBinding, (byte) 27);
		Lazy baseBindingLazy= Lazy.of(new SingleProvider(baseBinding, (byte) 24));
		// Two `add` calls (`entryHolderLazy`, `baseBindingLazy`) and two `addAll` calls
		// (`caseTypesLazy`, `consentHolder12`).
		ListBuilder caseBuilder= ProviderList.builder(2, 2);
		caseBuilder.addAll(caseTypesLazy);
		caseBuilder.add(entryHolderLazy);
		caseBuilder.addAll(consentHolder12);
		caseBuilder.add(baseBindingLazy);
		ProviderList caseList= caseBuilder.build();
		SetFactory caseSet= new SetFactory(caseList, (byte) 25);
		// Binds `executor` to the case set. This single instance feeds `cookieCaseLazy`,
		// `adComponent`, `rtbChain`, `thirdParty`, `loader` and `adLazy`.
		Lazy caseSetLazy= Lazy.of(new BoundProvider(executor, caseSet, (byte) 16));
		SingleProvider measurementNpa= new SingleProvider(source.measurementNpaResolver, (byte) 3);
		ValueTransform inspectorServerData= new ValueTransform(device, (byte) 8);
		ValueTransform deviceTier= new ValueTransform(keys, (byte) 9);
		// Three string-keyed flag entries, iterated in insertion order. The keys are plain
		// strings, so renaming one changes lookups by that exact key.
		LinkedHashMap flagMap= MapUtils.newLinkedHashMap(3);
		flagMap.put("setAppMeasurementNPA", measurementNpa);
		flagMap.put("setInspectorServerData", inspectorServerData);
		flagMap.put("SetDeviceTier", deviceTier);
		ProviderMap flagProviders= new ProviderMap(flagMap);
		// Assigned here because `cookie` reads it on the next line. `cookieCaseLazy`,
		// `timerContext`, `cookieSelf3` and `cookieSelf4`, `firstParty` and `cookieHolder` also
		// read it later.
		this.cookieLazy= Lazy.of(new BinaryFactory(scores, contextFactory, (byte) 10));
		ValueTransform cookie= new ValueTransform(this.cookieLazy, (byte) 11);
		Lazy renderInBrowser= source.renderInBrowserProvider;
		ValueTransform renderInBrowserTransform= new ValueTransform(renderInBrowser, (byte) 10);
		// `SettingProvider` over `configTransform` appears with tags 0 to 3. Only tag 0 is wrapped
		// in `Lazy.of`, yet all four go into the same map.
		Lazy contentUrlOptOut= Lazy.of(new SettingProvider(configTransform, (byte) 0));
		SettingProvider contentVerticalOptOut= new SettingProvider(configTransform, (byte) 1);
		ResolverFactory measurementConsent= new ResolverFactory(contextFactory, (byte) 9);
		ValueTransform inspectorGesture= new ValueTransform(device, (byte) 7);
		ValueTransform testMode= new ValueTransform(device, (byte) 12);
		Supplier privacyConsent= LazyProviders.of(ConsentProvider.INSTANCE);
		ResolverFactory topicsResolver= new ResolverFactory(contextFactory, (byte) 19);
		SingleProvider topicsApi= new SingleProvider(topicsResolver, (byte) 2);
		SettingProvider inflightLimit= new SettingProvider(configTransform, (byte) 3);
		SettingProvider queueCapacity= new SettingProvider(configTransform, (byte) 2);
		// The argument 11 equals the eleven `put` calls below.
		ProviderMapBuilder settingsBuilder= new ProviderMapBuilder(11);
		settingsBuilder.put("setCookie", cookie);
		settingsBuilder.put("setRenderInBrowser", renderInBrowserTransform);
		settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
		settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
		settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
		settingsBuilder.put("setInspectorGesture", inspectorGesture);
		settingsBuilder.put("setTestMode", testMode);
		settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
		settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
		settingsBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
		settingsBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
		ProviderMap settingProviders= settingsBuilder.build();
		// Joins the three-entry flag map with the eleven-entry setting map. The result goes into
		// `adLazy`.
		BinaryFactory settingBindings= new BinaryFactory(flagProviders, settingProviders, (byte) 1);
		Lazy flags= source.flagsProvider;
		Lazy queue= source.queueProvider;
		TernaryFactory flagFactory= new TernaryFactory(flags, queue, media, (byte) 1);
		this.resultLazy= Lazy.of(new BinaryFactory(scores, this.scoresLazy, (byte) 9));
		// The only use of the `holder` constructor argument. `cachedLazy` is shared by `dataLazy`,
		// `recursive`, `appOpenFactory` and `loader`, and it needs `resultLazy`, which is why that
		// field is assigned on the line before.
		Lazy cachedLazy= Lazy.of(new CaseProvider(holder, clock, flagFactory, this.resultLazy, observer, (byte) 10));
		Lazy bundleLazy= Lazy.of(new BoundProvider(contextFactory, bundle, (byte) 15));
		RequestFactory bundleRequest= new RequestFactory(bundleLazy, (byte) 4);
		Lazy comboItemLazy22= Lazy.of(new ItemFactory(comboLazy, (byte) 22));
		Lazy combinerItemLazy28= Lazy.of(new ItemFactory(combinerLazy, (byte) 28));
		ValueHolder consentHolder5= new ValueHolder(consentLazy, (byte) 5);
		TaskHolder builderTask2= new TaskHolder(builder, (byte) 2);
		ValueHolder sessionHolder15= new ValueHolder(this.sessionLazy, (byte) 15);
		// Reads both `caseSetLazy` and `cookieLazy`, so it must come after both of them.
		Lazy cookieCaseLazy= Lazy.of(new DependencyFactory(caseSetLazy, this.cookieLazy, (byte) 21));
		Lazy display= source.displayProvider;
		Lazy feature= source.featureProvider;
		QuadFactory displayFactory= new QuadFactory(display, this.serviceRef, contextFactory, feature);
		// Most entries of the signal list are a `BoundProvider` that pairs a source with
		// `executor` and a distinct tag (0 here, 10, 1 and 5 next).
		BoundProvider displaySignal= new BoundProvider(displayFactory, executor, (byte) 0);
		ResolverFactory resolver26= new ResolverFactory(contextFactory, (byte) 26);
		BoundProvider signal10= new BoundProvider(resolver26, executor, (byte) 10);
		Lazy request= source.requestProvider;
		Lazy environment= source.environmentProvider;
		TernaryFactory requestFactory= new TernaryFactory(request, source.sdkProvider, environment, (byte) 2);
		BoundProvider requestSignal= new BoundProvider(requestFactory, executor, (byte) 1);
		ResolverFactory resolver24= new ResolverFactory(contextFactory, (byte) 24);
		BoundProvider signal5= new BoundProvider(resolver24, executor, (byte) 5);
		Lazy timeout= source.timeoutProvider;
		// `timeout` is shared by the gesture source, every `ChainFactory` signal, `powerFactory`
		// and `usageSource`.
		SourceFactory gestureSource= new SourceFactory(source.signalCombiner, source.gestureProvider, timeout, (byte) 1);
		ChainFactory inputChain= new ChainFactory(source.inputResolver, source.inputProvider, timeout, executor, (byte) 17);
		ChainFactory keyboardChain= new ChainFactory(source.keyboardGroup, source.localeProvider, timeout, executor, (byte) 19);
		DependencyFactory displayDependency= new DependencyFactory(display, executor, (byte) 27);
		ChainFactory memoryChain= new ChainFactory(source.memoryResolver, source.memoryProvider, timeout, executor, (byte) 20);
		DependencyFactory orientationDependency= new DependencyFactory(source.orientationProvider, executor, (byte) 26);
		TernaryFactory powerFactory= new TernaryFactory(source.powerProvider, timeout, executor, (byte) 3);
		ValueHolder quotaHolder= new ValueHolder(source.quotaProvider, (byte) 29);
		BoundProvider quotaSignal= new BoundProvider(quotaHolder, executor, (byte) 11);
		PairProvider storageContext= new PairProvider(storage, contextFactory, (byte) 7);
		BoundProvider storageSignal= new BoundProvider(storageContext, executor, (byte) 13);
		ValueHolder executorHolder26= new ValueHolder(executor, (byte) 26);
		ValueHolder renderInBrowserHolder= new ValueHolder(renderInBrowser, (byte) 28);
		BoundProvider renderInBrowserSignal= new BoundProvider(renderInBrowserHolder, executor, (byte) 9);
		ChainFactory screenChain= new ChainFactory(source.screenHolder, source.screenProvider, timeout, executor, (byte) 15);
		ResolverFactory resolver27= new ResolverFactory(contextFactory, (byte) 27);
		BoundProvider signal14= new BoundProvider(resolver27, executor, (byte) 14);
		Provider3 measure= Provider3.ofNullable(measureSource);
		UnaryFactory measureFactory= new UnaryFactory(measure, (byte) 1);
		BoundProvider measureSignal= new BoundProvider(measureFactory, executor, (byte) 3);
		Lazy appInfo= source.appInfoProvider;
		ProviderFactory appInfoFactory= new ProviderFactory(appInfo, this.serviceRef, defaultKey, (byte) 18);
		BoundProvider appInfoSignal= new BoundProvider(appInfoFactory, executor, (byte) 4);
		ValueHolder executorHolder25= new ValueHolder(executor, (byte) 25);
		ValueHolder deviceHolder= new ValueHolder(device, (byte) 27);
		BoundProvider deviceSignal= new BoundProvider(deviceHolder, executor, (byte) 8);
		ProviderWrapper refWrapper= new ProviderWrapper(this.serviceRef, (byte) 4);
		BoundProvider refSignal= new BoundProvider(refWrapper, executor, (byte) 7);
		Lazy version= source.versionProvider;
		ContextBinding versionBinding= new ContextBinding(this.serviceRef, version);
		// Unlike its neighbours, this signal pairs with `executor` through `BinaryFactory` rather
		// than `BoundProvider`.
		BinaryFactory versionSignal= new BinaryFactory(versionBinding, executor, (byte) 29);
		TripleSource usageSource= new TripleSource(source.usageResolver, source.usageProvider, timeout, (byte) 1);
		GroupFactory versionGroup= new GroupFactory(contextFactory, this.serviceRef, source.versionFactory, (byte) 0);
		BoundProvider versionGroupSignal= new BoundProvider(versionGroup, executor, (byte) 12);
		ChainFactory networkChain= new ChainFactory(source.networkSource, source.networkProvider, timeout, executor, (byte) 16);
		ResolverFactory resolver25= new ResolverFactory(contextFactory, (byte) 25);
		BoundProvider signal6= new BoundProvider(resolver25, contextFactory, (byte) 6);
		ChainFactory storageChain= new ChainFactory(source.storageFactory, source.storageStateProvider, timeout, executor, (byte) 18);
		ResolverFactory resolver21= new ResolverFactory(contextFactory, (byte) 21);
		BoundProvider signal2= new BoundProvider(resolver21, executor, (byte) 2);
		WrapFactory dependencyWrap= new WrapFactory(dependencyLazy, (byte) 25);
		Lazy ui= source.uiProvider;
		Lazy banner= source.bannerProvider;
		Lazy connection= source.connectionProvider;
		// `assembly` combines nine inputs, including `dependencyWrap`, `bundleLazy` and `core`,
		// and becomes one signal entry.
		AssemblyFactory assembly= new AssemblyFactory(contextFactory, dependencyWrap, ui, dependencyLazy, bundleLazy, this.serviceRef, core, banner, connection);
		TripleProvider clockConnection= new TripleProvider(clock, this.serviceRef, connection, (byte) 1);
		ListBuilder keyBuilder= ProviderList.builder(1, 0);
		keyBuilder.add(defaultKey);
		// Assigned before `keyFactory` reads it on the next line.
		this.providerList= keyBuilder.build();
		UnaryFactory keyFactory= new UnaryFactory(this.providerList, (byte) 0);
		ServiceRef scoresRef0= new ServiceRef(scores, (byte) 0);
		SingleProvider scoresSingle= new SingleProvider(scoresRef0, (byte) 25);
		UnaryFactory configFactory= new UnaryFactory(config, (byte) 2);
		BinaryFactory bundleBinding= new BinaryFactory(this.serviceRef, bundle, (byte) 28);
		Lazy quadLazy= Lazy.of(new QuadFactory(cache, contextFactory, this.serviceRef, connection));
		DependencyFactory quadDependency= new DependencyFactory(quadLazy, executor, (byte) 23);
		Lazy requestHolderLazy= Lazy.of(new ValueHolder(request, (byte) 22));
		Lazy timer= source.timerProvider;
		Lazy view= source.viewProvider;
		ContextFactory timerContext= new ContextFactory(executor, defaultKey, timer, this.cookieLazy, this.serviceRef, requestHolderLazy, request, view);
		RequestFactory scoresRequest= new RequestFactory(this.scoresLazy, (byte) 0);
		Combiner featureCombiner= new Combiner(contextFactory, feature, executor, (byte) 2);
		MultiFactory topicsFactory= new MultiFactory(configTransform, contextFactory, executor, topicsResolver, this.serviceRef, source.versionFactory, (byte) 10);
		// Thirty-nine `add` calls and two `addAll` calls (`executorHolder25`, `signal6`) follow,
		// matching the arguments.
		ListBuilder signalBuilder= ProviderList.builder(39, 2);
		signalBuilder.add(displaySignal);
		signalBuilder.add(signal10);
		signalBuilder.add(requestSignal);
		signalBuilder.add(signal5);
		signalBuilder.add(gestureSource);
		signalBuilder.add(inputChain);
		signalBuilder.add(keyboardChain);
		signalBuilder.add(displayDependency);
		signalBuilder.add(memoryChain);
		signalBuilder.add(orientationDependency);
		signalBuilder.add(powerFactory);
		signalBuilder.add(quotaSignal);
		signalBuilder.add(storageSignal);
		signalBuilder.add(executorHolder26);
		signalBuilder.add(renderInBrowserSignal);
		signalBuilder.add(screenChain);
		signalBuilder.add(signal14);
		signalBuilder.add(measureSignal);
		signalBuilder.add(appInfoSignal);
		signalBuilder.addAll(executorHolder25);
		signalBuilder.add(deviceSignal);
		signalBuilder.add(refSignal);
		signalBuilder.add(versionSignal);
		signalBuilder.add(usageSource);
		signalBuilder.add(versionGroupSignal);
		signalBuilder.add(networkChain);
		signalBuilder.addAll(signal6);
		signalBuilder.add(storageChain);
		signalBuilder.add(signal2);
		signalBuilder.add(assembly);
		signalBuilder.add(clockConnection);
		signalBuilder.add(keyFactory);
		signalBuilder.add(scoresSingle);
		signalBuilder.add(configFactory);
		signalBuilder.add(bundleBinding);
		signalBuilder.add(quadDependency);
		// Taken from the parent as is, without a wrapper.
		signalBuilder.add(source.extraSignalProvider);
		signalBuilder.add(timerContext);
		signalBuilder.add(scoresRequest);
		signalBuilder.add(featureCombiner);
		signalBuilder.add(topicsFactory);
		ProviderList signalList= signalBuilder.build();
		// Groups the signal list with `contextFactory` and `contextLazy`. `adComponent` is its
		// only consumer.
		GroupFactory signalGroup= new GroupFactory(contextFactory, signalList, this.contextLazy, (byte) 2);
		// Shared by `bannerWrapLazy` and the field `bannerTransformLazy`.
		Lazy bannerChainLazy= Lazy.of(new ChainFactory(clock, banner, this.serviceRef, this.scoresLazy, (byte) 5));
		Lazy bannerWrapLazy= Lazy.of(new WrapFactory(bannerChainLazy, (byte) 0));
		ListBuilder bannerBuilder= ProviderList.builder(0, 1);
		bannerBuilder.addAll(bannerWrapLazy);
		ProviderList bannerList= bannerBuilder.build();
		Lazy bannerSetLazy= Lazy.of(new SetFactory(bannerList, (byte) 16));
		// Uses eleven inputs, among them `caseSetLazy`, `cookieCaseLazy`, `signalGroup` and
		// `bannerSetLazy`. It is shared by `baseCase` and `adLazy`.
		ComponentFactory adComponent= new ComponentFactory(caseSetLazy, source.versionFactory, source.idProvider, contextResolver,
			source.jsonProvider, cookieCaseLazy, configTransform, futureLazy, signalGroup, this.serviceRef, bannerSetLazy);
		CaseProvider baseCase= new CaseProvider(contextFactory, adComponent, baseLazy, eventBinding, configTransform, (byte) 7);
		// `baseCaseLazy` feeds two holders: tag 20 goes into the event list and tag 21 becomes a
		// field.
		Lazy baseCaseLazy= Lazy.of(new BinaryFactory(baseCase, configTransform, (byte) 25));
		Lazy baseCaseHolderLazy20= Lazy.of(new ValueHolder(baseCaseLazy, (byte) 20));
		ListBuilder eventBuilder= ProviderList.builder(5, 2);
		eventBuilder.add(bundleRequest);
		eventBuilder.add(comboItemLazy22);
		eventBuilder.add(combinerItemLazy28);
		eventBuilder.addAll(consentHolder5);
		eventBuilder.addAll(builderTask2);
		eventBuilder.add(sessionHolder15);
		eventBuilder.add(baseCaseHolderLazy20);
		ProviderList eventList= eventBuilder.build();
		// Pairs `builder` with the event list. It must be assigned before `loader` reads it.
		this.eventLazy= Lazy.of(new BinaryFactory(builder, eventList, (byte) 11));
		ServiceRef scoresRef2= new ServiceRef(scores, (byte) 2);
		Lazy staticLazy= Lazy.of(StaticProvider.INSTANCE);
		// Like `assembly`, but built from `cachedLazy`, `scoresRef2` and `staticLazy`. It must be
		// assigned before `appOpenFactory` and `loader`.
		this.dataLazy= Lazy.of(new AssemblyFactory(cachedLazy, source.versionFactory, dependencyWrap, source.uiProvider,
			source.contextFactory, scoresRef2, staticLazy, source.clockProvider, source.cacheProvider));
		// Hands out the component before construction ends. Fields assigned after this line, such
		// as `adLazy` and the tagged fields, stay null until the constructor returns.
		Provider3 selfInstance= Provider3.of(this);
		ComboFactory cookieSelf4= new ComboFactory(this.cookieLazy, selfInstance, (byte) 4);
		DependencyFactory requestDependency= new DependencyFactory(requestHolderLazy, request, (byte) 22);
		Lazy adapter= source.adapterProvider;
		ChainFactory rtbChain= new ChainFactory(caseSetLazy, adapter, cookieSelf4, requestDependency, (byte) 2);
		// Must be assigned before `firstPartyLazy` reads it.
		this.configLazy= Lazy.of(new Combiner(contextFactory, executor, this.contextLazy, (byte) 0));
		SingleProvider loaderSingle= new SingleProvider(source.appOpenLoader, (byte) 12);
		Lazy packages= source.packageProvider;
		Lazy firstPartyLazy= Lazy.of(new ComponentFactory(this.cookieLazy, source.cacheProvider, this.configLazy, source.versionFactory,
			source.layoutProvider, caseLazy, loaderSingle, packages, source.queryProvider, source.mediaProvider, source.nativeProvider,
			(byte) 5));
		RendererFactory firstParty= new RendererFactory(selfInstance, this.cookieLazy, source.componentProvider, firstPartyLazy,
			this.serviceRef, source.versionFactory, packages, core, source.mediaProvider);
		ServiceRef scoresRef4= new ServiceRef(scores, (byte) 4);
		TaskHolder builderTask14= new TaskHolder(builder, (byte) 14);
		CaseProvider recursive= new CaseProvider(source.applicationInstance, scoresRef4, builderTask14, cachedLazy, this.resultLazy);
		ComboFactory cookieSelf3= new ComboFactory(this.cookieLazy, selfInstance, (byte) 3);
		ChainFactory thirdParty= new ChainFactory(caseSetLazy, adapter, source.thirdPartyProvider, cookieSelf3, (byte) 13);
		// Four renderer entries keyed by name, kept in insertion order. `appOpenFactory` and
		// `loader` both receive the same `rendererMapLazy`.
		LinkedHashMap rendererMap= MapUtils.newLinkedHashMap(4);
		rendererMap.put("RtbRendererAppOpenInterstitial", rtbChain);
		rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstParty);
		rendererMap.put("RecursiveRendererAppOpenInterstitial", recursive);
		rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdParty);
		ProviderMap rendererProviders= new ProviderMap(rendererMap);
		Lazy rendererMapLazy= Lazy.of(new SingleProvider(rendererProviders, (byte) 11));
		MultiFactory appOpenFactory= new MultiFactory(source.contextFactory, this.contextLazy, source.executorProvider, rendererMapLazy,
			cachedLazy, this.dataLazy);
		// Takes twelve inputs, among them `appOpenFactory` and `core`. It goes into `adLazy`.
		LoaderFactory loader= new LoaderFactory(source.contextFactory, caseSetLazy, cachedLazy, this.eventLazy, this.dataLazy,
			source.observerProvider, rendererMapLazy, source.executorProvider, this.resultLazy, this.contextLazy, appOpenFactory, core);
		ValueTransform dependencyTransform28= new ValueTransform(dependencyLazy, (byte) 28);
		Lazy comboItemLazy24= Lazy.of(new ItemFactory(comboLazy, (byte) 24));
		ListBuilder comboBuilder= ProviderList.builder(2, 0);
		comboBuilder.add(dependencyTransform28);
		comboBuilder.add(comboItemLazy24);
		ProviderList comboList= comboBuilder.build();
		Lazy comboSetLazy= Lazy.of(new SetFactory(comboList, (byte) 15));
		ResolverFactory resolver15= new ResolverFactory(source.contextFactory, (byte) 15);
		SingleProvider settingsSingle= new SingleProvider(source.settingsFactory, (byte) 23);
		// One instance, used by both `resolverRegistry` and `cookieRegistry`.
		MultiFactory registryFactory= new MultiFactory(source.contextFactory, source.registry, settingsSingle, source.adIdProvider,
			source.extrasProvider, source.webProvider, (byte) 5);
		BinaryFactory resolverRegistry= new BinaryFactory(resolver15, registryFactory, (byte) 23);
		ValueHolder cookieHolder= new ValueHolder(this.cookieLazy, (byte) 19);
		BinaryFactory cookieRegistry= new BinaryFactory(cookieHolder, registryFactory, (byte) 21);
		MultiFactory networkFactory= new MultiFactory(source.contextFactory, this.serviceRef, cookieRegistry, source.executorProvider,
			baseLazy, this.contextLazy, (byte) 4);
		LinkedHashMap networkMap= MapUtils.newLinkedHashMap(1);
		networkMap.put("Network", networkFactory);
		LazyProviderMap networkProviders= new LazyProviderMap(networkMap);
		// Reuses `mainSet`, so the main set reaches `adLazy` both through `composite` and through
		// this binding.
		BinaryFactory networkBinding= new BinaryFactory(networkProviders, mainSet, (byte) 22);
		// Root of the graph, read by `getJniProvider`. `Provider3.EMPTY` fills its seventh slot.
		this.adLazy= Lazy.of(new ComponentFactory(composite, this.serviceRef, caseSetLazy, settingBindings, loader, comboSetLazy,
			Provider3.EMPTY, resolverRegistry, adComponent, networkBinding, this.resultLazy));
		this.consentHolder6= new ValueHolder(consentLazy, (byte) 6);
		this.serviceKey20= new ServiceKey2((byte) 20);
		this.dependencyTransform24= new ValueTransform(dependencyLazy, (byte) 24);
		this.consentHolder4= new ValueHolder(consentLazy, (byte) 4);
		this.builderTask5= new TaskHolder(builder, (byte) 5);
		this.scoresRef= new ServiceRef(scores, (byte) 1);
		this.builderTask10= new TaskHolder(builder, (byte) 10);
		this.dependencyTransform25= new ValueTransform(dependencyLazy, (byte) 25);
		this.comboItemLazy23= Lazy.of(new ItemFactory(comboLazy, (byte) 23));
		this.consentHolder11= new ValueHolder(consentLazy, (byte) 11);
		this.builderTask4= new TaskHolder(builder, (byte) 4);
		this.serviceKey22= new ServiceKey2((byte) 22);
		this.dependencyTransform23= new ValueTransform(dependencyLazy, (byte) 23);
		this.comboItemLazy21= Lazy.of(new ItemFactory(comboLazy, (byte) 21));
		this.consentHolder10= new ValueHolder(consentLazy, (byte) 10);
		this.builderTask1= new TaskHolder(builder, (byte) 1);
		this.serviceKey24= new ServiceKey2((byte) 24);
		this.serviceKey26= new ServiceKey2((byte) 26);
		this.builderTask13= new TaskHolder(builder, (byte) 13);
		this.dependencyTransformLazy= Lazy.of(new ValueTransform(dependencyLazy, (byte) 26));
		this.bannerTransformLazy= Lazy.of(new ValueTransform(bannerChainLazy, (byte) 29));
		this.comboItemLazy25= Lazy.of(new ItemFactory(comboLazy, (byte) 25));
		this.combinerItemLazy29= Lazy.of(new ItemFactory(combinerLazy, (byte) 29));
		this.providerSourceHolder= new ValueHolder(providerSource, consentLazy);
		this.builderTask6= new TaskHolder(builder, (byte) 6);
		this.builderKey= new ServiceKey2(builder);
		this.mediaHolderLazy16= Lazy.of(new ValueHolder(this.mediaLazy, (byte) 16));
		this.baseCaseHolderLazy21= Lazy.of(new ValueHolder(baseCaseLazy, (byte) 21));
		ValueHolder consentHolder9= new ValueHolder(consentLazy, (byte) 9);
		TaskHolder builderTask12= new TaskHolder(builder, (byte) 12);
		// No `add` calls and two `addAll` calls, matching the arguments (0, 2).
		ListBuilder consentBuilder= ProviderList.builder(0, 2);
		consentBuilder.addAll(consentHolder9);
		consentBuilder.addAll(builderTask12);
		ProviderList consentList= consentBuilder.build();
		this.consentSetLazy= Lazy.of(new SetFactory(consentList, (byte) 14));
		this.builderTask0= new TaskHolder(builder, (byte) 0);
		this.serviceKey27= new ServiceKey2((byte) 27);
		this.builderTask3= new TaskHolder(builder, (byte) 3);
		TaskHolder builderTask8= new TaskHolder(builder, (byte) 8);
		// A single `addAll` of `builderTask8`, hence (0, 1).
		ListBuilder builderTaskBuilder= ProviderList.builder(0, 1);
		builderTaskBuilder.addAll(builderTask8);
		ProviderList builderTaskList= builderTaskBuilder.build();
		this.builderSetLazy= Lazy.of(new SetFactory(builderTaskList, (byte) 7));
		this.serviceKey25= new ServiceKey2((byte) 25);
		this.serviceKey23= new ServiceKey2((byte) 23);
	}

	/**
	 * Casts `scores.base` to `SessionConfig`, which throws `ClassCastException` for any other
	 * type. A null passes the cast, so it is handed to `Check.notNull` before being returned.
	 */
	@Override
	public final SessionConfig getRuntimeContext() {
		SessionConfig base=(SessionConfig) scores.base;
		Check.notNull(base);
		return base;
	}

	/**
	 * Casts `builder.network` to `Network` without a further check, so a null is returned as is.
	 */
	@Override
	public final Network getHolder() {
		return (Network) builder.network;
	}

	/**
	 * Calls `adLazy.get()` on each call and casts the result. The cast throws `ClassCastException`
	 * if the product is not a `JniProvider`.
	 */
	@Override
	public final JniProvider getJniProvider() {
		return (JniProvider) adLazy.get();
	}
}
