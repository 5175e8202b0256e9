/*
 * Builds a per-service object graph on top of an app-level component, a screen-level component, a
 * view component and a scope holder, then uses that graph to build a ServiceController. The
 * constructor chains ScopedProvider and factory objects together, each built from providers
 * exposed by the parent components or created earlier in the same constructor. Several
 * contribution sets are each built from a list of single-item providers and a list of collection
 * providers, then wrapped by SetProviderFactory and SetBackedFactory. createController resolves
 * concrete values from these providers, calls createHandlers to build a handler registry, and
 * passes everything to ServiceController. Every provider is held in a final field or a local that
 * is set once in the constructor and only read afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every public final field is assigned exactly once in the constructor and is later read by the
 * constructor itself or by the two create methods.
 */
public final class ServiceComponent extends BaseComponent {

	/**
	 * App-wide holder of shared providers and modules, such as the executor, dispatcher,
	 * scheduler, preferences, coordinator and analytics. Both the constructor and createController
	 * read it.
	 */
	public final AppComponent appComponent;

	public final ScreenComponent screenComponent;

	public final ViewComponent viewComponent;

	/**
	 * Per-service holder. createController reads its settings, scopeInfo and name directly and
	 * calls its createSession(). ScopeFactory instances built on it with different selectors feed
	 * most of the bindings.
	 */
	public final ScopeHolder serviceEntry;

	/**
	 * Built from the storage binding, the module-bound network binding, the app executor, the
	 * network-storage pair and resources. It is reused as the coordinator input to the handler,
	 * listener and binding collections and to rootProvider.
	 */
	public final ScopedProvider stateCoordinator;

	/**
	 * Resolved directly in createController, and also passed into ServiceFactory as its handler
	 * source.
	 */
	public final ScopedProvider handlerSetProvider;

	/**
	 * Comes from a default factory. It is paired with the app executor under a different selector
	 * for each of eight sets: action, selection, event, listener, option, menu, filter and
	 * combined.
	 */
	public final ScopedProvider registryProvider;

	public final ScopedProvider trackerProvider;

	/**
	 * Built from sixteen inputs. DerivedFactory views of it, each with its own selector, are added
	 * to seven sets: action, event, listener, watcher, toolbar, combined and entry.
	 */
	public final ScopedProvider mainProvider;

	public final ScopedProvider actionSetProvider;

	public final ScopedProvider eventSetProvider;

	public final ScopedProvider aggregateSourceProvider;

	/**
	 * Takes aggregateSourceProvider as an input, so the source has to be created first.
	 * createHandlers places its value at Slots.SECOND.
	 */
	public final ScopedProvider aggregateProvider;

	public final ScopedProvider listenerSetProvider;

	public final ScopedProvider watcherSetProvider;

	public final ScopedProvider adapterSetProvider;

	public final ScopedProvider optionSetProvider;

	/**
	 * Consumes the listener, menu and toolbar sets. It is then consumed by the observer
	 * collections, the entry collections through viewController, and the binding collections. That
	 * is why it is created after the former and before the latter.
	 */
	public final ScopedProvider controllerProvider;

	/**
	 * A view of the shared composite. It is added to the entry items in the constructor and added
	 * unwrapped to the registry in createHandlers.
	 */
	public final ScopedProvider contributionProvider;

	public final ScopedProvider filterSetProvider;

	public final ScopedProvider extraSetProvider;

	public final ScopedProvider observerSetProvider;

	public final ScopedProvider combinedProvider;

	/**
	 * Breaks a cycle: it is handed to PresenterFactory while still empty, and only afterwards
	 * pointed at an aggregate that wraps that same presenter.
	 */
	public final DelegatingProvider presenterDelegate;

	public final ScopedProvider bindingProvider;

	/**
	 * Top of the graph, created last. Its twenty-two inputs include the event, action, filter,
	 * option and binding providers, the shared coordinator and the tracker.
	 */
	public final ScopedProvider rootProvider;

	// The byte argument selects which binding a shared factory class provides.
	public ServiceComponent(AppComponent appComponent, ScreenComponent screenComponent, ScopeHolder serviceEntry, ViewComponent viewComponent) {
		// Each factory below takes providers created above it, so no step can move above its
		// inputs without reading a local or field that does not exist yet.
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
		this.viewComponent = viewComponent;
		this.serviceEntry = serviceEntry;
		// scopeBinding and scopeState are views of the same serviceEntry and recur in most
		// factories below. scopeOptions and scopeService are built later from it with other
		// selectors.
		ScopeFactory scopeBinding = new ScopeFactory(serviceEntry, (byte) 0);
		ViewFactory viewBinding = new ViewFactory(viewComponent, (byte) 3);
		ScopeFactory scopeState = new ScopeFactory(serviceEntry, (byte) 3);
		ScopedProvider context = screenComponent.contextProvider;
		StaticBinding staticBindings = appComponent.staticBindings;
		ScopedProvider resources = appComponent.resourcesProvider;
		ScopedProvider dispatcher = appComponent.dispatcherProvider;
		InstanceBinding instanceBinding = appComponent.instanceBinding;
		// One composite over the screen context, the scope and view bindings, resources, the
		// dispatcher and the instance binding. Views of it feed the handler items, the listener
		// items and contributionProvider.
		ScopedProvider composite = ScopedProvider.of(new CompositeFactory(context, scopeBinding, viewBinding, scopeState, resources, dispatcher, instanceBinding));
		ScopedProvider compositeHandler = ScopedProvider.of(new DerivedFactory(composite, (byte) 18));
		ScopedProvider storage = appComponent.storageProvider;
		ScopedProvider storageBinding = ScopedProvider.of(new LinkedFactory(storage, (byte) 13));
		ScopedProvider scopeDerived = ScopedProvider.of(new ScopeDerivedFactory(scopeBinding, (byte) 0));
		ModuleBinding networkModule = appComponent.networkModule;
		StaticBinding defaultBinding = StaticBindings.defaultBinding;
		// Network binding from the network module, the scope-derived provider and the default
		// binding. moduleBound and networkStorage build on it, and both of them feed
		// stateCoordinator.
		ScopedProvider networkBinding = ScopedProvider.of(new TripleFactory(networkModule, scopeDerived, defaultBinding, (byte) 1));
		ModuleBinding coreModule = appComponent.coreModule;
		ScopedProvider moduleBound = ScopedProvider.of(new ModuleBoundFactory(coreModule, networkBinding, (byte) 3));
		ScopedProvider networkStorage = ScopedProvider.of(new PairFactory(networkBinding, storageBinding, (byte) 3));
		ScopedProvider executor = appComponent.executorProvider;
		this.stateCoordinator = ScopedProvider.of(new CoordinatorFactory(storageBinding, moduleBound, executor, networkStorage, resources, (byte) 0));
		ScopedProvider coordinatorHandler = ScopedProvider.of(new PairFactory(this.stateCoordinator, scopeDerived, (byte) 5));
		WrappingFactory viewWrapper = new WrappingFactory(viewBinding, (byte) 18);
		ScopedProvider coordinator = this.stateCoordinator;
		WrappingFactory viewHandler = new WrappingFactory(viewWrapper, (byte) 19);
		int sizeHint = SetProviderFactory.sizeHint;
		// Handler contributions: two single providers (composite and view handlers) and three
		// collection providers (the screen's two handler groups and the coordinator handlers). The
		// list capacities match these counts.
		List handlerItems = new ArrayList<>(2);
		List handlerCollections = new ArrayList<>(3);
		handlerCollections.add(screenComponent.handlerGroups);
		handlerCollections.add(screenComponent.extraHandlerGroups);
		handlerItems.add(compositeHandler);
		handlerCollections.add(coordinatorHandler);
		handlerItems.add(viewHandler);
		SetProviderFactory handlerSet = new SetProviderFactory(handlerItems, handlerCollections);
		this.handlerSetProvider = ScopedProvider.of(new SetBackedFactory(handlerSet, (byte) 3));
		this.registryProvider = ScopedProvider.of(DefaultFactories.registryFactory);
		ScopedProvider registryExecutor = appComponent.executorProvider;
		// This registry-plus-executor pair becomes one of the four action items further down.
		ScopedProvider registryAction = ScopedProvider.of(new PairFactory(this.registryProvider, registryExecutor, (byte) 11));
		ScopeFactory scopeOptions = new ScopeFactory(serviceEntry, (byte) 2);
		ModuleBinding assemblyModule = appComponent.coreModule;
		ScopedProvider handlers = this.handlerSetProvider;
		ScopedProvider moduleItems = ScopedProvider.of(new ModuleFactory(assemblyModule, (byte) 18));
		ScopedProvider emptyItems = ScopedProvider.of(EmptyFactories.emptyFactory);
		LinkedFactory linkedBinding = appComponent.linkedBinding;
		ScopedProvider cache = appComponent.cacheProvider;
		ScopedProvider scheduler = appComponent.schedulerProvider;
		// Shared assembly over core module bindings, the linked binding, module items, empty
		// items, the cache and the scheduler. It also reaches rootProvider directly, alongside
		// emptyItems.
		ScopedProvider assembly = ScopedProvider.of(new AssemblyFactory(assemblyModule, linkedBinding, moduleItems, emptyItems, cache, scheduler, (byte) 0));
		ScopedProvider preferences = appComponent.preferencesProvider;
		ScopedProvider repository = appComponent.repositoryProvider;
		ScopedProvider layout = screenComponent.layoutProvider;
		ScopedProvider registry = this.registryProvider;
		// This second assembly wraps the first one with preferences, repository, the scope
		// bindings and the screen layout; its only consumer is MainFactory.
		ScopedProvider repositoryAssembly = ScopedProvider.of(new AssemblyFactory(preferences, repository, scopeBinding, scopeOptions, assembly, layout));
		ViewFactory viewSource = new ViewFactory(viewComponent, (byte) 0);
		ScopedProvider selectionAction = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 16));
		List selectionItems = new ArrayList<>(1);
		List selectionCollections = new ArrayList<>(1);
		selectionCollections.add(screenComponent.selectionGroups);
		selectionItems.add(selectionAction);
		SetProviderFactory selectionSet = new SetProviderFactory(selectionItems, selectionCollections);
		// Selection combines its own set (the registry selection action plus the screen's
		// selection groups) with scopeBinding and scopeState. Views of it are used in MainFactory,
		// the listener items and the menu items.
		ScopedProvider selection = ScopedProvider.of(new TripleFactory(selectionSet, scopeBinding, scopeState, (byte) 7));
		// The tracker depends only on scopeState. It is later passed to MainFactory,
		// ServiceFactory and RootFactory, and createController resolves it.
		this.trackerProvider = ScopedProvider.of(new WrappingFactory(scopeState, (byte) 13));
		ModuleBinding mainModule = appComponent.coreModule;
		ScopedProvider tracker = this.trackerProvider;
		ScopedProvider mainExecutor = appComponent.executorProvider;
		ScopedProvider mainScheduler = appComponent.schedulerProvider;
		ScopedProvider permission = screenComponent.permissionProvider;
		ScopedProvider analytics = appComponent.analyticsProvider;
		ScopedProvider query = screenComponent.queryProvider;
		ScopedProvider mainLayout = screenComponent.layoutProvider;
		ScreenSource stateSource = screenComponent.stateSource;
		SetProviderFactory itemSet = screenComponent.itemSet;
		this.mainProvider = ScopedProvider.of(new MainFactory(mainModule, mainExecutor, mainScheduler, scopeState, scopeBinding, permission, repositoryAssembly, viewSource, viewBinding, analytics, query, mainLayout, stateSource, selection, tracker, itemSet));
		DerivedFactory mainAction = new DerivedFactory(this.mainProvider, (byte) 3);
		LinkedFactory sessionBinding = appComponent.sessionBinding;
		ScopedProvider sessionAction = ScopedProvider.of(new BinaryFactory(scopeBinding, sessionBinding, (byte) 2));
		DerivedFactory sessionHandler = new DerivedFactory(sessionAction, (byte) 24);
		// Action set: four single items (the screen action item, the registry action, a main view
		// and a session handler) plus the screen's two action groups.
		List actionItems = new ArrayList<>(4);
		List actionCollections = new ArrayList<>(2);
		actionItems.add(screenComponent.actionItem);
		actionCollections.add(screenComponent.actionGroups);
		actionCollections.add(screenComponent.extraActionGroups);
		actionItems.add(registryAction);
		actionItems.add(mainAction);
		actionItems.add(sessionHandler);
		SetProviderFactory actionSet = new SetProviderFactory(actionItems, actionCollections);
		this.actionSetProvider = ScopedProvider.of(new SetBackedFactory(actionSet, (byte) 4));
		ModuleBinding eventModule = appComponent.coreModule;
		ScopedProvider account = appComponent.accountProvider;
		ScopedProvider eventDispatcher = appComponent.dispatcherProvider;
		ScopedProvider logger = appComponent.loggerProvider;
		ScopedProvider main = this.mainProvider;
		// Account composite built once and shared. DerivedFactory views with distinct selectors go
		// to the event, listener, toolbar, observer and combined providers.
		ScopedProvider accountComposite = ScopedProvider.of(new CompositeFactory(eventModule, account, eventDispatcher, scopeState, scopeBinding, logger, defaultBinding));
		ScopedProvider accountEvent = ScopedProvider.of(new DerivedFactory(accountComposite, (byte) 14));
		ScopedProvider registryEvent = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 10));
		ScopedProvider feature = appComponent.featureProvider;
		ScreenSource screenSource = screenComponent.screenSource;
		ScopedProvider featureBinding = ScopedProvider.of(new FeatureFactory(feature, screenSource));
		// The feature-derived value is added below as a collection provider of the event set, not
		// as a single item.
		ScopedProvider featureEvents = ScopedProvider.of(new DerivedFactory(featureBinding, (byte) 12));
		DerivedFactory mainEvent = new DerivedFactory(main, (byte) 2);
		ScopedProvider actions = this.actionSetProvider;
		// Event set: five single items and three collections. The third collection is
		// featureEvents.
		List eventItems = new ArrayList<>(5);
		List eventCollections = new ArrayList<>(3);
		eventItems.add(screenComponent.eventItem);
		eventItems.add(screenComponent.extraEventItem);
		eventCollections.add(screenComponent.eventGroups);
		eventCollections.add(screenComponent.extraEventGroups);
		eventItems.add(accountEvent);
		eventItems.add(registryEvent);
		eventCollections.add(featureEvents);
		eventItems.add(mainEvent);
		SetProviderFactory eventSet = new SetProviderFactory(eventItems, eventCollections);
		this.eventSetProvider = ScopedProvider.of(new SetBackedFactory(eventSet, (byte) 0));
		ModuleBinding aggregateModule = appComponent.coreModule;
		ModuleBinding aggregateNetwork = appComponent.networkModule;
		ScopedProvider aggregateDispatcher = appComponent.dispatcherProvider;
		this.aggregateSourceProvider = ScopedProvider.of(new AggregateFactory(aggregateModule, aggregateNetwork, scopeBinding, viewBinding, aggregateDispatcher));
		ScopedProvider events = this.eventSetProvider;
		// The aggregate takes the finished aggregateSourceProvider plus the same module, view,
		// scope and network inputs.
		this.aggregateProvider = ScopedProvider.of(new AggregateFactory(aggregateModule, viewBinding, scopeBinding, aggregateNetwork, this.aggregateSourceProvider, (byte) 1));
		LinkedFactory aggregateListener = new LinkedFactory(this.aggregateProvider, (byte) 16);
		TripleFactory viewDispatch = new TripleFactory(viewBinding, aggregateDispatcher, scopeBinding, (byte) 2);
		WrappingFactory viewDispatchListener = new WrappingFactory(viewDispatch, (byte) 6);
		ScopedProvider accountListener = ScopedProvider.of(new DerivedFactory(accountComposite, (byte) 15));
		ScopedProvider compositeListener = ScopedProvider.of(new DerivedFactory(composite, (byte) 17));
		ScopedProvider registryListener = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 13));
		ScopedProvider navigation = screenComponent.navigationProvider;
		ScopedProvider aggregate = this.aggregateProvider;
		ScopedProvider navigationListener = ScopedProvider.of(new DerivedFactory(navigation, (byte) 16));
		LinkedFactory selectionListener = new LinkedFactory(selection, (byte) 21);
		DerivedFactory mainListener = new DerivedFactory(main, (byte) 5);
		ScopedProvider coordinatorListeners = ScopedProvider.of(new PairFactory(coordinator, scopeDerived, (byte) 4));
		// Listener set: ten single items and three collections. The last collection is the
		// coordinator's listener group.
		List listenerItems = new ArrayList<>(10);
		List listenerCollections = new ArrayList<>(3);
		listenerItems.add(screenComponent.listenerItem);
		listenerItems.add(screenComponent.extraListenerItem);
		listenerCollections.add(screenComponent.listenerGroups);
		listenerCollections.add(screenComponent.extraListenerGroups);
		listenerItems.add(aggregateListener);
		listenerItems.add(viewDispatchListener);
		listenerItems.add(accountListener);
		listenerItems.add(compositeListener);
		listenerItems.add(registryListener);
		listenerItems.add(navigationListener);
		listenerItems.add(selectionListener);
		listenerItems.add(mainListener);
		listenerCollections.add(coordinatorListeners);
		SetProviderFactory listenerSet = new SetProviderFactory(listenerItems, listenerCollections);
		this.listenerSetProvider = ScopedProvider.of(new SetBackedFactory(listenerSet, (byte) 2));
		// Watcher set: a single main view plus the screen's watcher groups.
		DerivedFactory mainWatcher = new DerivedFactory(main, (byte) 8);
		List watcherItems = new ArrayList<>(1);
		List watcherCollections = new ArrayList<>(1);
		watcherCollections.add(screenComponent.watcherGroups);
		watcherItems.add(mainWatcher);
		SetProviderFactory watcherSet = new SetProviderFactory(watcherItems, watcherCollections);
		this.watcherSetProvider = ScopedProvider.of(new SetBackedFactory(watcherSet, (byte) 19));
		ScopedProvider adapterPreferences = appComponent.preferencesProvider;
		// Local adapter from scopeBinding and app preferences. Its view is the only single item in
		// the adapter set, which is handed to PresenterFactory and resolved in createController.
		ScopedProvider localAdapter = ScopedProvider.of(new LocalFactory(scopeBinding, adapterPreferences));
		DerivedFactory adapterItem = new DerivedFactory(localAdapter, (byte) 1);
		List adapterItems = new ArrayList<>(1);
		List adapterCollections = new ArrayList<>(1);
		adapterCollections.add(screenComponent.adapterGroups);
		adapterItems.add(adapterItem);
		SetProviderFactory adapterSet = new SetProviderFactory(adapterItems, adapterCollections);
		this.adapterSetProvider = ScopedProvider.of(new SetBackedFactory(adapterSet, (byte) 21));
		ScopedProvider registryOption = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 17));
		List optionItems = new ArrayList<>(1);
		List optionCollections = new ArrayList<>(1);
		optionCollections.add(screenComponent.optionGroups);
		optionItems.add(registryOption);
		SetProviderFactory optionSet = new SetProviderFactory(optionItems, optionCollections);
		this.optionSetProvider = ScopedProvider.of(new SetBackedFactory(optionSet, (byte) 20));
		ScopedProvider registryMenu = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 14));
		LinkedFactory selectionMenu = new LinkedFactory(selection, (byte) 22);
		// The menu and toolbar sets are not stored in fields. Here they reach only
		// controllerProvider.
		List menuItems = new ArrayList<>(2);
		List menuCollections = new ArrayList<>(1);
		menuCollections.add(screenComponent.menuGroups);
		menuItems.add(registryMenu);
		menuItems.add(selectionMenu);
		SetProviderFactory menuSet = new SetProviderFactory(menuItems, menuCollections);
		ScopedProvider menus = ScopedProvider.of(new SetBackedFactory(menuSet, (byte) 8));
		ScopedProvider accountToolbar = ScopedProvider.of(new DerivedFactory(accountComposite, (byte) 11));
		DerivedFactory mainToolbar = new DerivedFactory(main, (byte) 7);
		ScopedProvider options = this.optionSetProvider;
		List toolbarItems = new ArrayList<>(2);
		List toolbarCollections = new ArrayList<>(1);
		toolbarCollections.add(screenComponent.toolbarGroups);
		toolbarItems.add(accountToolbar);
		toolbarItems.add(mainToolbar);
		SetProviderFactory toolbarSet = new SetProviderFactory(toolbarItems, toolbarCollections);
		ScopedProvider toolbars = ScopedProvider.of(new SetBackedFactory(toolbarSet, (byte) 10));
		ScopedProvider watchers = this.watcherSetProvider;
		this.controllerProvider = ScopedProvider.of(new ControllerFactory(scopeBinding, this.listenerSetProvider, menus, toolbars, (byte) 4));
		this.contributionProvider = ScopedProvider.of(new DerivedFactory(composite, (byte) 19));
		// Filters reuse the finished action set through actionFilter, so actionSetProvider has to
		// be built before this point.
		ScopedProvider actionFilter = ScopedProvider.of(new LinkedFactory(actions, (byte) 20));
		DerivedFactory actionFilterItem = new DerivedFactory(actionFilter, (byte) 10);
		ScopedProvider registryFilter = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 15));
		List filterItems = new ArrayList<>(2);
		List filterCollections = new ArrayList<>(1);
		filterCollections.add(screenComponent.filterGroups);
		filterItems.add(actionFilterItem);
		filterItems.add(registryFilter);
		SetProviderFactory filterSet = new SetProviderFactory(filterItems, filterCollections);
		this.filterSetProvider = ScopedProvider.of(new SetBackedFactory(filterSet, (byte) 9));
		// The extra set has no single items. Collections.EMPTY_LIST is immutable, so calling add
		// on extraItems would throw UnsupportedOperationException.
		List extraItems = Collections.EMPTY_LIST;
		List extraCollections = new ArrayList<>(1);
		extraCollections.add(screenComponent.extraGroups);
		SetProviderFactory extraSet = new SetProviderFactory(extraItems, extraCollections);
		this.extraSetProvider = ScopedProvider.of(new SetBackedFactory(extraSet, (byte) 24));
		// Observer set: accountObserver as its one single item, and the controller-linked provider
		// as its one collection.
		LinkedFactory controllerObserver = new LinkedFactory(this.controllerProvider, (byte) 14);
		ScopedProvider accountObserver = ScopedProvider.of(new DerivedFactory(accountComposite, (byte) 13));
		List observerItems = new ArrayList<>(1);
		ScopedProvider filters = this.filterSetProvider;
		List observerCollections = new ArrayList<>(1);
		observerCollections.add(controllerObserver);
		observerItems.add(accountObserver);
		SetProviderFactory observerSet = new SetProviderFactory(observerItems, observerCollections);
		this.observerSetProvider = ScopedProvider.of(new SetBackedFactory(observerSet, (byte) 13));
		ScopedProvider registryCombined = ScopedProvider.of(new PairFactory(registry, registryExecutor, (byte) 12));
		DerivedFactory mainCombined = new DerivedFactory(main, (byte) 4);
		List combinedItems = new ArrayList<>(2);
		List combinedCollections = new ArrayList<>(1);
		combinedCollections.add(screenComponent.combinedGroups);
		combinedItems.add(registryCombined);
		combinedItems.add(mainCombined);
		SetProviderFactory combinedSet = new SetProviderFactory(combinedItems, combinedCollections);
		// The combined source and accountSet are passed into the TripleFactory without their own
		// ScopedProvider.of wrapper. Only the resulting triple is wrapped.
		SetBackedFactory combinedSource = new SetBackedFactory(combinedSet, (byte) 1);
		ScopedProvider accountCombined = ScopedProvider.of(new DerivedFactory(accountComposite, (byte) 9));
		List accountItems = new ArrayList<>(1);
		// accountSet has no collection providers. The immutable empty list is used because nothing
		// is added to it.
		List accountCollections = Collections.EMPTY_LIST;
		accountItems.add(accountCombined);
		SetProviderFactory accountSet = new SetProviderFactory(accountItems, accountCollections);
		ScopedProvider combinedScheduler = appComponent.schedulerProvider;
		this.combinedProvider = ScopedProvider.of(new TripleFactory(combinedSource, accountSet, combinedScheduler, (byte) 6));
		LinkedFactory viewController = new LinkedFactory(viewComponent, this.controllerProvider, (byte) 15);
		LinkedFactory viewAggregate = new LinkedFactory(viewComponent, aggregate, (byte) 17);
		ScopedProvider entryContext = screenComponent.contextProvider;
		ModuleBinding entryNetwork = appComponent.networkModule;
		ScreenSource entrySource = screenComponent.screenSource;
		ContextFactory contextEntry = new ContextFactory(viewComponent, entryContext, entryNetwork, scopeBinding, entrySource);
		DerivedFactory mainEntry = new DerivedFactory(main, (byte) 6);
		// Entry set: nine single items and five collections. createHandlers adds the resolved
		// values in this same sequence: leading, handler collection, secondary, tertiary, three
		// collections, trailing, final, controller, aggregate, context, contribution, main.
		List entryItems = new ArrayList<>(9);
		List entryCollections = new ArrayList<>(5);
		entryItems.add(screenComponent.leadingHandler);
		entryCollections.add(screenComponent.handlerCollection);
		entryItems.add(screenComponent.secondaryHandler);
		entryItems.add(screenComponent.tertiaryHandler);
		entryCollections.add(screenComponent.sharedHandlers);
		entryCollections.add(screenComponent.commonHandlers);
		entryCollections.add(screenComponent.defaultHandlers);
		entryItems.add(screenComponent.trailingHandler);
		entryItems.add(screenComponent.finalHandler);
		entryCollections.add(viewController);
		entryItems.add(viewAggregate);
		entryItems.add(contextEntry);
		entryItems.add(this.contributionProvider);
		entryItems.add(mainEntry);
		SetProviderFactory entrySet = new SetProviderFactory(entryItems, entryCollections);
		// Binds the entry set to viewComponent. ServiceFactory receives this binding as its view
		// entries input.
		BinaryFactory viewEntries = new BinaryFactory(viewComponent, entrySet, (byte) 3);
		ScopeFactory scopeService = new ScopeFactory(serviceEntry, (byte) 1);
		ScopedProvider profile = screenComponent.profileProvider;
		ScopedProvider tag = screenComponent.tagProvider;
		AggregateFactory serviceAggregate = new AggregateFactory(scopeBinding, scopeService, profile, scopeOptions, tag);
		List stateItems = new ArrayList<>(1);
		List stateCollections = new ArrayList<>(1);
		stateCollections.add(screenComponent.stateGroups);
		stateItems.add(screenComponent.stateItem);
		SetProviderFactory stateSet = new SetProviderFactory(stateItems, stateCollections);
		SetBackedFactory stateFactory = new SetBackedFactory(stateSet, (byte) 6);
		ScreenModuleBinding screenModuleBinding = screenComponent.screenModuleBinding;
		ScopedProvider coordinatorBinding = appComponent.coordinatorProvider;
		ScopedProvider controller = this.controllerProvider;
		// ServiceFactory has eleven inputs: scope bindings, the handler set, view entries, the
		// screen module, the service aggregate, the registry, the state set, watchers, the tracker
		// and the app coordinator. In this constructor its only consumer is PresenterFactory.
		ServiceFactory service = new ServiceFactory(scopeState, scopeBinding, handlers, viewEntries, screenModuleBinding, serviceAggregate, registry, stateFactory, watchers, tracker, coordinatorBinding);
		ViewFactory viewPresenter = new ViewFactory(viewComponent, (byte) 1);
		ViewFactory viewModel = new ViewFactory(viewComponent, (byte) 2);
		// Created empty because PresenterFactory needs a provider of the presenter aggregate, and
		// that aggregate can only be built from the presenter itself.
		this.presenterDelegate = new DelegatingProvider();
		ScopedProvider presenterContext = screenComponent.contextProvider;
		RegistryBinding presenterRegistry = screenComponent.presenterRegistry;
		ScopedProvider presenterExecutor = appComponent.executorProvider;
		PresenterFactory presenter = new PresenterFactory(service, presenterContext, viewPresenter, viewSource, viewBinding, viewModel, presenterRegistry, this.adapterSetProvider, this.presenterDelegate, presenterExecutor);
		WrappingFactory presenterWrapper = new WrappingFactory(presenter, (byte) 5);
		RegistryBinding screenRegistry = screenComponent.screenRegistry;
		ScreenSource presenterSource = screenComponent.screenSource;
		ScopedProvider presenterDispatcher = appComponent.dispatcherProvider;
		// Closes the cycle. The delegate now targets an AggregateFactory wrapping
		// presenterWrapper, and that wrapper holds the delegate. This runs inside the constructor,
		// so the target is set before createController can ask for it.
		DelegatingProvider.setDelegate(this.presenterDelegate, new AggregateFactory(presenterContext, screenRegistry, presenterSource, presenterWrapper, presenterDispatcher));
		LinkedFactory controllerBinding = new LinkedFactory(controller, (byte) 18);
		AdapterFactory coreAdapter = new AdapterFactory(coreModule, screenSource, (byte) 0);
		ScopedProvider coreAdapterProvider = ScopedProvider.of(new WrappingFactory(coreAdapter, (byte) 10));
		LinkedFactory coreAdapterBinding = new LinkedFactory(coreAdapterProvider, (byte) 19);
		BinaryFactory viewExecutor = new BinaryFactory(viewBinding, registryExecutor, (byte) 8);
		WrappingFactory viewExecutorBinding = new WrappingFactory(viewExecutor, (byte) 7);
		ScopedProvider coordinatorBindings = ScopedProvider.of(new PairFactory(coordinator, scopeDerived, (byte) 6));
		List bindingItems = new ArrayList<>(1);
		// Binding set: a single core adapter binding and four collections (screen binding groups,
		// controller, view-executor and coordinator bindings).
		List bindingCollections = new ArrayList<>(4);
		bindingCollections.add(screenComponent.bindingGroups);
		bindingCollections.add(controllerBinding);
		bindingItems.add(coreAdapterBinding);
		bindingCollections.add(viewExecutorBinding);
		bindingCollections.add(coordinatorBindings);
		SetProviderFactory bindingSet = new SetProviderFactory(bindingItems, bindingCollections);
		ScopedProvider bindingContext = screenComponent.contextProvider;
		this.bindingProvider = ScopedProvider.of(new TripleFactory(bindingContext, bindingSet, scopeBinding, (byte) 8));
		// contextNetwork is used twice: inside contextPair and directly by RootFactory.
		ScopedProvider contextNetwork = ScopedProvider.of(new TripleFactory(bindingContext, networkModule, scopeBinding, (byte) 5));
		ScopedProvider contextPair = ScopedProvider.of(new PairFactory(bindingContext, contextNetwork, (byte) 9));
		ScreenState screenState = screenComponent.screenState;
		WrappingFactory stateTracking = new WrappingFactory(screenState, (byte) 8);
		List trackingItems = new ArrayList<>(1);
		List trackingCollections = new ArrayList<>(1);
		trackingCollections.add(screenComponent.trackingGroups);
		trackingItems.add(stateTracking);
		SetProviderFactory trackingSet = new SetProviderFactory(trackingItems, trackingCollections);
		// Tracking set: a wrapper around the screen state plus the screen's tracking groups. It is
		// consumed only by RootFactory.
		ScopedProvider tracking = ScopedProvider.of(new SetBackedFactory(trackingSet, (byte) 12));
		ScopedProvider rootResources = appComponent.resourcesProvider;
		ScopedProvider rootDispatcher = appComponent.dispatcherProvider;
		ScopedProvider rootScheduler = appComponent.schedulerProvider;
		ScopedProvider rootPreferences = appComponent.preferencesProvider;
		// A second root-level assembly, separate from the shared one. It is built from scope
		// bindings, resources, dispatcher, scheduler and preferences.
		ScopedProvider rootAssembly = ScopedProvider.of(new AssemblyFactory(scopeState, scopeBinding, rootResources, rootDispatcher, rootScheduler, rootPreferences, (byte) 1));
		ScopedProvider rootSource = screenComponent.rootSource;
		ScopedProvider rootExtras = screenComponent.rootExtras;
		ScopedProvider rootExecutor = appComponent.executorProvider;
		ScopedProvider rootAnalytics = appComponent.analyticsProvider;
		ScopedProvider rootLogger = appComponent.loggerProvider;
		ScopedProvider rootCoordinator = appComponent.coordinatorProvider;
		InstanceBinding rootInstance = appComponent.instanceBinding;
		this.rootProvider = ScopedProvider.of(new RootFactory(events, actions, rootSource, filters, rootExtras, rootExecutor, this.bindingProvider, coordinator, contextPair, contextNetwork, rootAnalytics, tracking, rootLogger, rootPreferences, rootDispatcher, options, assembly, emptyItems,
				rootCoordinator, rootAssembly, tracker, rootInstance));
	}

	/**
	 * Builds the handler registry by resolving each provider now rather than through the entry
	 * set, in the same order as the constructor's entry lists. Every call resolves all providers
	 * again and passes a fresh item set to viewComponent.createRegistry.
	 */
	public final HandlerRegistry createHandlers() {
		ItemSetBuilder builder = ItemSet.builderWithCapacity(14);
		ScreenComponent screenComponent = this.screenComponent;
		builder.add(screenComponent.leadingHandler.get());
		// The cast requires the handler collection to yield an Iterable. Otherwise this line
		// throws ClassCastException.
		builder.addAll((Iterable) screenComponent.handlerCollection.get());
		builder.add(screenComponent.secondaryHandler.get());
		builder.add(screenComponent.tertiaryHandler.get());
		ScreenItem item = (ScreenItem) screenComponent.itemProvider.get();
		Slot firstSlot = Slots.FIRST;
		Checks.checkNotNull(firstSlot);
		// The screen item is expanded into slot entries under Slots.FIRST, the same slot that
		// mainHandler receives at the end.
		Set itemEntries = SlotEntries.forItem(item, firstSlot);
		Checks.checkNotNull(itemEntries);
		builder.addAll(itemEntries);
		// module.entries must actually be a HashSet, or the cast fails at runtime.
		builder.addAll((HashSet) screenComponent.module.entries);
		Set emptyEntries = Collections.EMPTY_SET;
		Checks.checkNotNull(emptyEntries);
		builder.addAll(emptyEntries);
		builder.add(screenComponent.trailingHandler.get());
		builder.add(screenComponent.finalHandler.get());
		Controller controller = (Controller) this.controllerProvider.get();
		Slot thirdSlot = Slots.THIRD;
		// The controller goes in as a one-element set at Slots.THIRD, the same slot used for the
		// context entry below.
		Set controllerEntries = Collections.singleton(new SlotEntry(controller, thirdSlot));
		Checks.checkNotNull(controllerEntries);
		builder.addAll(controllerEntries);
		Aggregate aggregate = (Aggregate) this.aggregateProvider.get();
		builder.add(new SlotEntry(aggregate, Slots.SECOND));
		Context context = (Context) screenComponent.contextProvider.get();
		ScreenBindings bindings = screenComponent.bindings;
		AppConfig config = this.appComponent.module.config;
		Checks.checkNotNull(config);
		Settings settings = (Settings) this.serviceEntry.settings;
		Checks.checkNotNull(settings);
		ScreenSettings screenSettings = (ScreenSettings) bindings.settings;
		Checks.checkNotNull(screenSettings);
		// The context entry joins the screen context, app config, service settings and screen
		// settings.
		builder.add(new SlotEntry(new ContextEntry(context, config, settings, screenSettings, (byte) 0), thirdSlot));
		// The contribution value is added as returned, not wrapped in a SlotEntry like the
		// controller, aggregate and main handler.
		builder.add(this.contributionProvider.get());
		MainHandler mainHandler = (MainHandler) this.mainProvider.get();
		builder.add(new SlotEntry(mainHandler, firstSlot));
		ItemSet items = builder.build();
		return this.viewComponent.createRegistry(items);
	}

	/**
	 * Resolves everything a ServiceController needs. It first builds ServiceState from scope info,
	 * settings, handlers, session info, the registry, extra entries, the watcher, the tracker and
	 * the coordinator, then adds the view-side values. Each call runs createHandlers and
	 * serviceEntry.createSession() once.
	 */
	public final ServiceController createController() {
		ScopeHolder serviceEntry = this.serviceEntry;
		ScopeInfo scopeInfo = (ScopeInfo) serviceEntry.scopeInfo;
		Checks.checkNotNull(scopeInfo);
		Settings settings = (Settings) serviceEntry.settings;
		Checks.checkNotNull(settings);
		// The handler set and the registry from createHandlers are separate values, and both are
		// passed into ServiceState.
		HandlerSet handlerSet = (HandlerSet) this.handlerSetProvider.get();
		HandlerRegistry handlers = createHandlers();
		ScreenComponent screenComponent = this.screenComponent;
		Options options = (Options) screenComponent.module.options;
		String name = (String) serviceEntry.name;
		Profile profile = (Profile) screenComponent.profileProvider.get();
		Session session = serviceEntry.createSession();
		String tag = (String) screenComponent.tagProvider.get();
		// Session info joins service settings, the service name, the screen profile, a newly
		// created session and the screen tag.
		SessionInfo sessionInfo = new SessionInfo(settings, name, profile, session, tag);
		Registry registry = (Registry) this.registryProvider.get();
		ScreenModule module = screenComponent.module;
		ItemSetBuilder builder = ItemSet.builderWithCapacity(2);
		// Extra entries come from the module's extra entries plus the extra item at Slots.FIRST.
		// module.extraEntries must be a HashSet for this cast.
		builder.addAll((HashSet) module.extraEntries);
		ExtraItem extraItem = (ExtraItem) screenComponent.extraItemProvider.get();
		Slot firstSlot = Slots.FIRST;
		Checks.checkNotNull(firstSlot);
		builder.add(new SlotEntry(extraItem, firstSlot));
		ItemSet items = builder.build();
		EntryCollection entries = new EntryCollection(items);
		Watcher watcher = (Watcher) this.watcherSetProvider.get();
		Tracker tracker = (Tracker) this.trackerProvider.get();
		AppComponent appComponent = this.appComponent;
		// Every provider result in this method is cast to its expected type, so a binding that
		// yields another type fails with ClassCastException at the point where it is resolved.
		Coordinator coordinator = (Coordinator) appComponent.coordinatorProvider.get();
		ServiceState state = new ServiceState(scopeInfo, settings, handlerSet, handlers, options, sessionInfo, registry, entries, watcher, tracker, coordinator);
		Context context = (Context) screenComponent.contextProvider.get();
		ViewComponent viewComponent = this.viewComponent;
		ViewState viewState = (ViewState) viewComponent.viewState;
		Checks.checkNotNull(viewState);
		View view = (View) viewComponent.view;
		Checks.checkNotNull(view);
		LayoutInfo layout = (LayoutInfo) viewComponent.layout;
		ViewBinder binder = (ViewBinder) viewComponent.binder;
		HolderInfo holderInfo = (HolderInfo) screenComponent.holder.info;
		Checks.checkNotNull(holderInfo);
		Adapters adapters = (Adapters) this.adapterSetProvider.get();
		// Unlike the other provider-backed arguments, the presenter is passed as
		// ScopedProvider.lazy(presenterDelegate) rather than as a value resolved here.
		LazyValue presenter = ScopedProvider.lazy(this.presenterDelegate);
		Executor executor = (Executor) appComponent.executorProvider.get();
		return new ServiceController(state, context, viewState, view, layout, binder, holderInfo, adapters, presenter, executor);
	}
}
