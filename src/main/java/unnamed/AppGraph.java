/*
 * Builds a provider graph from four inputs (config, moduleSet, holder, registry) and then turns it
 * into an AppRuntime. The constructor creates the bindings in dependency order: each binding takes
 * providers made earlier as inputs, most are wrapped through eq6.a, and each set-style provider
 * comes from two lists of providers handed to a kq6 and then to a SetBinding. Some providers are
 * stored in public fields and the rest stay local to the constructor. buildSession can only run on
 * a constructed graph. It reads values from the stored providers and from fields of holder,
 * moduleSet and config, combines them into a Workspace, and then builds the returned AppRuntime.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppGraph extends BaseComponent {
    /**
     * Supplies most shared providers and factories; the constructor reads several of them more
     * than once, and buildSession reads themeProvider, scopedContainerProvider and storageProvider
     * from it.
     */
    public final ProviderList config;
    /**
     * Supplies the per-set contribution providers during construction, and in buildSession the
     * builder, clock, session key, listener, coordinator, identity state and context.
     */
    public final ScopeFactory moduleSet;
    /**
     * Wrapped by HolderBinding with the bytes 0 to 3; buildSession also reads identity, client,
     * name and sessionState from it directly.
     */
    public final ScopeHolder holder;
    /**
     * Wrapped by ModuleBinding with the bytes 0 to 2 and by two ModuleLinkBindings; buildSession
     * reads it through a RequestModule local.
     */
    public final ModuleSet registry;
    /**
     * Set provider built from two element and three collection providers; buildSession casts its
     * value to Bus, and forward11 wraps it for the set18 collection.
     */
    public final eq6 busProvider;
    /**
     * Built from RouterBindings.INSTANCE and joined with config.coreProvider in the JoinBindings
     * with bytes 10 to 13 and 15 to 17, each of which feeds a different set.
     */
    public final eq6 routerProvider;
    /**
     * WrappedBinding over holderBinding3; its provider goes into CoreBinding and GraphBinding, and
     * its value into the Workspace.
     */
    public final eq6 schedulerProvider;
    /**
     * Input to group4, whose three ForwardBindings feed the set2, store and set9 sets.
     */
    public final eq6 groupProvider;
    /**
     * Feeds the state GroupBinding and the AggregateBinding.
     */
    public final eq6 set2Provider;
    /**
     * GroupBinding over set2, two holder bindings, commonProvider and setBinding10; it feeds
     * moduleLink0, derived26, derived29 and forward6, and buildSession passes its value to
     * elementsFor.
     */
    public final eq6 stateProvider;
    /**
     * Its ForwardBinding joins set4, and buildSession pairs its value with SECONDARY priority.
     */
    public final eq6 receiverProvider;
    /**
     * Feeds identityStoreProvider, cross2, GraphBinding and AggregateBinding.
     */
    public final eq6 set4Provider;
    public final eq6 set0Provider;
    /**
     * Set provider built from derived8 plus the moduleSet logger contribution; buildSession reads
     * it as Logger3.
     */
    public final eq6 loggerProvider;
    public final eq6 set20Provider;
    /**
     * Set provider with nine element and four collection providers; read by AggregateBinding and
     * by buildSession as the Store.
     */
    public final eq6 storeProvider;
    /**
     * LinkedBinding over set4, so set4Provider must be assigned before it; derived10 over it goes
     * into set9.
     */
    public final eq6 identityStoreProvider;
    public final eq6 set9Provider;
    /**
     * Its set has no element providers, only moduleSet.set24Contribution.
     */
    public final eq6 set24Provider;
    public final eq6 set13Provider;
    /**
     * PairBinding of secondaryFactory and the session provider; derived27 and derived28 over it
     * feed set1 and set18, and buildSession adds its value at SECONDARY priority.
     */
    public final eq6 monitorProvider;
    /**
     * TripleBinding over the set1 binding, a one-element set factory and commonProvider.
     */
    public final eq6 trackerProvider;
    /**
     * Joins the set9 provider with the set18 provider.
     */
    public final eq6 join18Provider;
    /**
     * Set provider whose only element is forward5, built over cross2 from set4 and holderBinding0.
     */
    public final eq6 set22Provider;
    /**
     * Built from 22 inputs passed by position, so their order must match the GraphBinding
     * constructor.
     */
    public final eq6 graphProvider;
    /**
     * Built from eleven set and other providers passed by position.
     */
    public final eq6 aggregateProvider;

    /**
     * Every later binding reads from providers built above it, so a field must be assigned before
     * any later line reads it back; for example busProvider is assigned before bus is read for
     * forward11.
     */
    public AppGraph(ProviderList config, ScopeFactory moduleSet, ScopeHolder holder, ModuleSet registry) {
        this.config = config;
        this.moduleSet = moduleSet;
        this.holder = holder;
        this.registry = registry;
        // Wires all scoped providers of this component.
        HolderBinding holderBinding0 = new HolderBinding(holder, (byte) 0);
        // The registry is wrapped again with the bytes 1 and 0 further down; this instance feeds
        // contextComposite, wrapped18, CoreBinding and both group bindings.
        ModuleBinding moduleBinding2 = new ModuleBinding(registry, (byte) 2);
        HolderBinding holderBinding3 = new HolderBinding(holder, (byte) 3);
        eq6 context = moduleSet.contextProvider;
        StartupProvider startup = config.startupProvider;
        eq6 settings = config.settingsProvider;
        eq6 storage = config.storageProvider;
        jq6 options = config.optionsProvider;
        // contextComposite is shared by derived18, derived17 and derived19, which end up in the
        // bus, set2 and store sets.
        eq6 contextComposite = eq6.a(new CompositeBinding(context, holderBinding0, moduleBinding2, holderBinding3, settings, storage, options));
        eq6 derived18 = eq6.a(new DerivedBinding(contextComposite, (byte) 18));
        eq6 source = config.sourceProvider;
        eq6 linked13 = eq6.a(new LinkedBinding(source, (byte) 13));
        eq6 adapter0 = eq6.a(new AdapterBinding(holderBinding0, (byte) 0));
        ParentFactory primaryFactory = config.primaryFactory;
        ScopedFactory scopedFactory = moduleSet.scopedFactory;
        // triple1 is the common input of pair3 and join3, and both feed assembly0.
        eq6 triple1 = eq6.a(new TripleBinding(primaryFactory, adapter0, scopedFactory, (byte) 1));
        ParentFactory secondaryFactory = config.secondaryFactory;
        eq6 pair3 = eq6.a(new PairBinding(secondaryFactory, triple1, (byte) 3));
        eq6 join3 = eq6.a(new JoinBinding(triple1, linked13, (byte) 3));
        eq6 core = config.coreProvider;
        // assembly0 is joined with adapter0 four times, with the bytes 5, 4, 7 and 6, for the bus,
        // set2, set9 and triple8 sets, and is also passed whole to GraphBinding.
        eq6 assembly0 = eq6.a(new AssemblyBinding(linked13, pair3, core, join3, settings, (byte) 0));
        eq6 join5 = eq6.a(new JoinBinding(assembly0, adapter0, (byte) 5));
        WrappedBinding wrapped18 = new WrappedBinding(moduleBinding2, (byte) 18);
        // Wrapped twice: wrapped19 over wrapped18 over moduleBinding2.
        WrappedBinding wrapped19 = new WrappedBinding(wrapped18, (byte) 19);
        int setFactoryFlag = kq6.c;
        // Each set keeps two lists whose capacities match their final sizes; here 2 elements and 3
        // collections. ArrayList grows, so adding a contribution only costs a resize.
        List busElements = new ArrayList<>(2);
        List busCollections = new ArrayList<>(3);
        busCollections.add(moduleSet.busContribution1);
        busCollections.add(moduleSet.busContribution2);
        busElements.add(derived18);
        busCollections.add(join5);
        busElements.add(wrapped19);
        // The adds to the two lists interleave, but each list keeps the order of its own adds; for
        // the elements that is derived18 and then wrapped19.
        kq6 busSetFactory = new kq6(busElements, busCollections);
        this.busProvider = eq6.a(new SetBinding(busSetFactory, (byte) 3));
        this.routerProvider = eq6.a(RouterBindings.INSTANCE);
        eq6 core2 = config.coreProvider;
        eq6 join11 = eq6.a(new JoinBinding(this.routerProvider, core2, (byte) 11));
        HolderBinding holderBinding2 = new HolderBinding(holder, (byte) 2);
        ParentFactory secondaryFactory2 = config.secondaryFactory;
        eq6 router = this.routerProvider;
        eq6 single18 = eq6.a(new SingleBinding(secondaryFactory2, (byte) 18));
        eq6 constant = eq6.a(ConstantBindings.INSTANCE);
        LinkedBinding linked = config.linkedProvider;
        eq6 cache = config.cacheProvider;
        eq6 common = config.commonProvider;
        // multi0 feeds the untagged multi below and GraphBinding.
        eq6 multi0 = eq6.a(new MultiBinding(secondaryFactory2, linked, single18, constant, cache, common, (byte) 0));
        eq6 configSource = config.configProvider;
        eq6 preferences = config.preferencesProvider;
        eq6 session = moduleSet.sessionProvider;
        eq6 bus = this.busProvider;
        // multi has no byte argument and is used only as an input to CoreBinding.
        eq6 multi = eq6.a(new MultiBinding(configSource, preferences, holderBinding0, holderBinding2, multi0, session));
        ModuleBinding moduleBinding1 = new ModuleBinding(registry, (byte) 1);
        eq6 join16 = eq6.a(new JoinBinding(router, core2, (byte) 16));
        List triple7Elements = new ArrayList<>(1);
        List triple7Collections = new ArrayList<>(1);
        triple7Collections.add(moduleSet.triple7Contribution);
        triple7Elements.add(join16);
        kq6 triple7SetFactory = new kq6(triple7Elements, triple7Collections);
        // triple7 combines its own one-element set with two holder bindings and feeds CoreBinding
        // and linked21.
        eq6 triple7 = eq6.a(new TripleBinding(triple7SetFactory, holderBinding0, holderBinding3, (byte) 7));
        this.schedulerProvider = eq6.a(new WrappedBinding(holderBinding3, (byte) 13));
        ParentFactory secondaryFactory3 = config.secondaryFactory;
        eq6 core3 = config.coreProvider;
        eq6 scheduler = this.schedulerProvider;
        eq6 common2 = config.commonProvider;
        eq6 coreSource = moduleSet.coreSourceProvider;
        eq6 data = config.dataProvider;
        eq6 coreTarget = moduleSet.coreTargetProvider;
        eq6 session2 = moduleSet.sessionProvider;
        ScopedProvider coreScoped = moduleSet.coreScopedProvider;
        kq6 coreSet = moduleSet.coreSetFactory;
        // coreBinding takes sixteen positional inputs. It feeds DerivedBindings with the bytes 2
        // to 8, which go into set0 (2), set4 (3), set1 (4), set2 (5), store (6), set10 (7) and
        // logger (8).
        eq6 coreBinding = eq6.a(new CoreBinding(secondaryFactory3, core3, common2, holderBinding3, holderBinding0, coreSource, multi, moduleBinding1, moduleBinding2, data, coreTarget, session2, coreScoped, triple7, scheduler, coreSet));
        DerivedBinding derived3 = new DerivedBinding(coreBinding, (byte) 3);
        LinkedBinding bridge = config.bridgeProvider;
        eq6 link2 = eq6.a(new LinkBinding(holderBinding0, bridge, (byte) 2));
        DerivedBinding derived24 = new DerivedBinding(link2, (byte) 24);
        eq6 resources = config.resourcesProvider;
        eq6 storage2 = config.storageProvider;
        eq6 metrics = config.metricsProvider;
        // factoryComposite feeds DerivedBindings with the bytes 9, 11, 13, 14 and 15, which go
        // into the tracker, set10, set13, set0 and set2 sets.
        eq6 factoryComposite = eq6.a(new CompositeBinding(secondaryFactory3, resources, storage2, holderBinding3, holderBinding0, metrics, scopedFactory));
        eq6 derived15 = eq6.a(new DerivedBinding(factoryComposite, (byte) 15));
        eq6 derived17 = eq6.a(new DerivedBinding(contextComposite, (byte) 17));
        eq6 join13 = eq6.a(new JoinBinding(router, core3, (byte) 13));
        eq6 derived16Input = moduleSet.derived16Source;
        eq6 derived16 = eq6.a(new DerivedBinding(derived16Input, (byte) 16));
        LinkedBinding linked21 = new LinkedBinding(triple7, (byte) 21);
        DerivedBinding derived5 = new DerivedBinding(coreBinding, (byte) 5);
        eq6 join4 = eq6.a(new JoinBinding(assembly0, adapter0, (byte) 4));
        ParentFactory primaryFactory2 = config.primaryFactory;
        // groupProvider takes no byte argument and must exist before group4, which takes it as its
        // fifth input.
        groupProvider = eq6.a(new GroupBinding(secondaryFactory3, primaryFactory2, holderBinding0, moduleBinding2, storage2));
        eq6 group4 = eq6.a(new GroupBinding(secondaryFactory3, moduleBinding2, holderBinding0, primaryFactory2, groupProvider, (byte) 4));
        ForwardBinding forward2 = new ForwardBinding(group4, (byte) 2);
        // set2 holds nine element providers (two from moduleSet) and three collection providers
        // (two from moduleSet plus join4).
        List set2Elements = new ArrayList<>(9);
        List set2Collections = new ArrayList<>(3);
        set2Elements.add(moduleSet.set2Contribution1);
        set2Elements.add(moduleSet.set2Contribution2);
        set2Collections.add(moduleSet.set2Contribution3);
        set2Collections.add(moduleSet.set2Contribution4);
        set2Elements.add(derived15);
        set2Elements.add(derived17);
        set2Elements.add(join13);
        set2Elements.add(derived16);
        set2Elements.add(linked21);
        set2Elements.add(derived5);
        set2Collections.add(join4);
        set2Elements.add(forward2);
        kq6 set2Factory = new kq6(set2Elements, set2Collections);
        this.set2Provider = eq6.a(new SetBinding(set2Factory, (byte) 2));
        HolderBinding holderBinding1 = new HolderBinding(holder, (byte) 1);
        eq6 derived11 = eq6.a(new DerivedBinding(factoryComposite, (byte) 11));
        DerivedBinding derived7 = new DerivedBinding(coreBinding, (byte) 7);
        List set10Elements = new ArrayList<>(2);
        List set10Collections = new ArrayList<>(1);
        set10Collections.add(moduleSet.set10Contribution);
        set10Elements.add(derived11);
        set10Elements.add(derived7);
        kq6 set10Factory = new kq6(set10Elements, set10Collections);
        eq6 setBinding10 = eq6.a(new SetBinding(set10Factory, (byte) 10));
        eq6 common3 = config.commonProvider;
        // Needs set2Provider, so set2 must be built before the state group.
        GroupBinding stateGroup = new GroupBinding(this.set2Provider, holderBinding0, common3, holderBinding1, setBinding10);
        eq6 set2 = this.set2Provider;
        this.stateProvider = eq6.a(stateGroup);
        // Links the registry with stateProvider and is added to set4 as a collection provider.
        ModuleLinkBinding moduleLink0 = new ModuleLinkBinding(registry, this.stateProvider, (byte) 0);
        ParentFactory secondaryFactory4 = config.secondaryFactory;
        ScopedProvider scoped = moduleSet.scopedProvider;
        // scope1 is used only as the first input of receiverProvider.
        ScopeBinding scope1 = new ScopeBinding(secondaryFactory4, scoped, (byte) 1);
        ModuleBinding moduleBinding0 = new ModuleBinding(registry, (byte) 0);
        eq6 aux = config.auxProvider;
        ScopedFactory secondaryScopedFactory = moduleSet.secondaryScopedFactory;
        eq6 state = this.stateProvider;
        receiverProvider = eq6.a(new MultiBinding(scope1, secondaryFactory4, aux, moduleBinding0, secondaryScopedFactory, holderBinding0, (byte) 2));
        ForwardBinding forward8 = new ForwardBinding(receiverProvider, (byte) 8);
        // set4 holds six element and three collection providers, including moduleLink0 and
        // forward8 over receiverProvider.
        List set4Elements = new ArrayList<>(6);
        List set4Collections = new ArrayList<>(3);
        set4Elements.add(moduleSet.set4Contribution1);
        set4Collections.add(moduleSet.set4Contribution2);
        set4Collections.add(moduleSet.set4Contribution3);
        set4Elements.add(moduleSet.set4Contribution4);
        set4Elements.add(join11);
        set4Elements.add(derived3);
        set4Elements.add(derived24);
        set4Collections.add(moduleLink0);
        set4Elements.add(forward8);
        kq6 set4Factory = new kq6(set4Elements, set4Collections);
        this.set4Provider = eq6.a(new SetBinding(set4Factory, (byte) 4));
        eq6 derived14 = eq6.a(new DerivedBinding(factoryComposite, (byte) 14));
        eq6 join10 = eq6.a(new JoinBinding(router, core2, (byte) 10));
        eq6 input = config.inputProvider;
        // paired feeds derived12, which is added to set0 as a collection provider rather than an
        // element.
        eq6 paired = eq6.a(new PairedBinding(input, scoped));
        eq6 derived12 = eq6.a(new DerivedBinding(paired, (byte) 12));
        DerivedBinding derived2 = new DerivedBinding(coreBinding, (byte) 2);
        eq6 extra = config.extraProvider;
        eq6 set4 = this.set4Provider;
        eq6 link12 = eq6.a(new LinkBinding(extra, holderBinding2, (byte) 12));
        // link12 feeds two ForwardBindings: forward0 into set0 and forward1 into set9.
        ForwardBinding forward0 = new ForwardBinding(link12, (byte) 0);
        List set0Elements = new ArrayList<>(6);
        List set0Collections = new ArrayList<>(3);
        set0Elements.add(moduleSet.set0Contribution1);
        set0Elements.add(moduleSet.set0Contribution2);
        set0Collections.add(moduleSet.set0Contribution3);
        set0Collections.add(moduleSet.set0Contribution4);
        set0Elements.add(derived14);
        set0Elements.add(join10);
        set0Collections.add(derived12);
        set0Elements.add(derived2);
        set0Elements.add(forward0);
        kq6 set0Factory = new kq6(set0Elements, set0Collections);
        this.set0Provider = eq6.a(new SetBinding(set0Factory, (byte) 0));
        DerivedBinding derived8 = new DerivedBinding(coreBinding, (byte) 8);
        List loggerElements = new ArrayList<>(1);
        List loggerCollections = new ArrayList<>(1);
        loggerCollections.add(moduleSet.loggerContribution);
        loggerElements.add(derived8);
        kq6 loggerSetFactory = new kq6(loggerElements, loggerCollections);
        loggerProvider = eq6.a(new SetBinding(loggerSetFactory, (byte) 19));
        eq6 configSource2 = config.configProvider;
        eq6 cross = eq6.a(new CrossBinding(holderBinding0, configSource2));
        DerivedBinding derived1 = new DerivedBinding(cross, (byte) 1);
        List derived1Elements = new ArrayList<>(1);
        new ArrayList<>(1).add(moduleSet.derived1Contribution);
        derived1Elements.add(derived1);
        int setFactoryFlag2 = kq6.c;
        eq6 join17 = eq6.a(new JoinBinding(router, core2, (byte) 17));
        List set20Elements = new ArrayList<>(1);
        List set20Collections = new ArrayList<>(1);
        set20Collections.add(moduleSet.set20Contribution);
        set20Elements.add(join17);
        kq6 set20Factory = new kq6(set20Elements, set20Collections);
        this.set20Provider = eq6.a(new SetBinding(set20Factory, (byte) 20));
        eq6 derived19 = eq6.a(new DerivedBinding(contextComposite, (byte) 19));
        DerivedBinding derived6 = new DerivedBinding(coreBinding, (byte) 6);
        ForwardBinding forward3 = new ForwardBinding(group4, (byte) 3);
        eq6 context2 = moduleSet.contextProvider;
        eq6 set0 = this.set0Provider;
        // combo is added to the store set as its last element.
        ComboBinding combo = new ComboBinding(context2, primaryFactory, holderBinding0, scoped);
        // store holds nine element and four collection providers; seven of them come from
        // moduleSet.
        List storeElements = new ArrayList<>(9);
        eq6 set20 = this.set20Provider;
        List storeCollections = new ArrayList<>(4);
        storeElements.add(moduleSet.storeContribution1);
        storeCollections.add(moduleSet.storeContribution2);
        storeElements.add(moduleSet.storeContribution3);
        storeElements.add(moduleSet.storeContribution4);
        storeCollections.add(moduleSet.storeContribution5);
        storeCollections.add(moduleSet.storeContribution6);
        storeCollections.add(moduleSet.storeContribution7);
        storeElements.add(moduleSet.storeContribution8);
        storeElements.add(moduleSet.storeContribution9);
        storeElements.add(derived19);
        storeElements.add(derived6);
        storeElements.add(forward3);
        storeElements.add(combo);
        kq6 storeSetFactory = new kq6(storeElements, storeCollections);
        storeProvider = eq6.a(new SetBinding(storeSetFactory, (byte) 5));
        identityStoreProvider = eq6.a(new LinkedBinding(set4, (byte) 20));
        DerivedBinding derived10 = new DerivedBinding(identityStoreProvider, (byte) 10);
        eq6 join15 = eq6.a(new JoinBinding(router, core2, (byte) 15));
        eq6 store = storeProvider;
        eq6 join7 = eq6.a(new JoinBinding(assembly0, adapter0, (byte) 7));
        ForwardBinding forward4 = new ForwardBinding(group4, (byte) 4);
        ForwardBinding forward1 = new ForwardBinding(link12, (byte) 1);
        eq6 settings2 = config.settingsProvider;
        eq6 storage3 = config.storageProvider;
        eq6 common4 = config.commonProvider;
        eq6 configSource3 = config.configProvider;
        // multi1 feeds forward7 in set9 and is also passed to GraphBinding.
        eq6 multi1 = eq6.a(new MultiBinding(holderBinding3, holderBinding0, settings2, storage3, common4, configSource3, (byte) 1));
        ForwardBinding forward7 = new ForwardBinding(multi1, (byte) 7);
        List set9Elements = new ArrayList<>(5);
        List set9Collections = new ArrayList<>(2);
        set9Collections.add(moduleSet.set9Contribution);
        set9Elements.add(derived10);
        set9Elements.add(join15);
        set9Collections.add(join7);
        set9Elements.add(forward4);
        set9Elements.add(forward1);
        set9Elements.add(forward7);
        kq6 set9Factory = new kq6(set9Elements, set9Collections);
        set9Provider = eq6.a(new SetBinding(set9Factory, (byte) 9));
        // With an empty element list, set24 draws only on its one collection provider.
        List set24Elements = Collections.EMPTY_LIST;
        List set24Collections = new ArrayList<>(1);
        set24Collections.add(moduleSet.set24Contribution);
        kq6 set24Factory = new kq6(set24Elements, set24Collections);
        set24Provider = eq6.a(new SetBinding(set24Factory, (byte) 24));
        eq6 derived13 = eq6.a(new DerivedBinding(factoryComposite, (byte) 13));
        DerivedBinding derived29 = new DerivedBinding(state, (byte) 29);
        List set13Elements = new ArrayList<>(1);
        List set13Collections = new ArrayList<>(1);
        set13Elements.add(derived13);
        // derived29 over the state provider goes into the collection list, and derived13 into the
        // element list.
        set13Collections.add(derived29);
        kq6 set13Factory = new kq6(set13Elements, set13Collections);
        set13Provider = eq6.a(new SetBinding(set13Factory, (byte) 13));
        eq6 join12 = eq6.a(new JoinBinding(router, core2, (byte) 12));
        DerivedBinding derived4 = new DerivedBinding(coreBinding, (byte) 4);
        DerivedBinding derived26 = new DerivedBinding(state, (byte) 26);
        eq6 session3 = moduleSet.sessionProvider;
        eq6 set24 = set24Provider;
        // Uses the secondaryFactory local read near the top of the constructor.
        monitorProvider = eq6.a(new PairBinding(secondaryFactory, session3, (byte) 9));
        DerivedBinding derived27 = new DerivedBinding(monitorProvider, (byte) 27);
        List set1Elements = new ArrayList<>(3);
        eq6 set13 = set13Provider;
        List set1Collections = new ArrayList<>(2);
        set1Collections.add(moduleSet.set1Contribution);
        set1Elements.add(join12);
        set1Elements.add(derived4);
        set1Collections.add(derived26);
        set1Elements.add(derived27);
        kq6 set1Factory = new kq6(set1Elements, set1Collections);
        // setBinding1 is not wrapped with eq6.a and is passed straight into trackerProvider, its
        // only user.
        SetBinding setBinding1 = new SetBinding(set1Factory, (byte) 1);
        eq6 derived9 = eq6.a(new DerivedBinding(factoryComposite, (byte) 9));
        List trackerElements = new ArrayList<>(1);
        // The tracker set factory has one element provider and no collection providers.
        List trackerCollections = Collections.EMPTY_LIST;
        trackerElements.add(derived9);
        kq6 trackerSetFactory = new kq6(trackerElements, trackerCollections);
        eq6 common5 = config.commonProvider;
        trackerProvider = eq6.a(new TripleBinding(setBinding1, trackerSetFactory, common5, (byte) 6));
        // Two ForwardBindings stack over the bus provider, and the outer one becomes set18's
        // collection provider.
        eq6 forward11 = eq6.a(new ForwardBinding(bus, (byte) 11));
        ForwardBinding forward9 = new ForwardBinding(forward11, (byte) 9);
        DerivedBinding derived28 = new DerivedBinding(monitorProvider, (byte) 28);
        List set18Elements = new ArrayList<>(1);
        List set18Collections = new ArrayList<>(1);
        set18Collections.add(forward9);
        set18Elements.add(derived28);
        kq6 set18Factory = new kq6(set18Elements, set18Collections);
        eq6 setBinding18 = eq6.a(new SetBinding(set18Factory, (byte) 18));
        join18Provider = eq6.a(new JoinBinding(set9Provider, setBinding18, (byte) 18));
        eq6 cross2 = eq6.a(new CrossBinding(set4, holderBinding0, (byte) 2));
        ForwardBinding forward5 = new ForwardBinding(cross2, (byte) 5);
        List set22Elements = new ArrayList<>(1);
        List set22Collections = Collections.EMPTY_LIST;
        set22Elements.add(forward5);
        kq6 set22Factory = new kq6(set22Elements, set22Collections);
        set22Provider = eq6.a(new SetBinding(set22Factory, (byte) 22));
        eq6 join6 = eq6.a(new JoinBinding(assembly0, adapter0, (byte) 6));
        ForwardBinding forward6 = new ForwardBinding(state, (byte) 6);
        // triple8 has only collection providers: the moduleSet contribution, join6 and forward6
        // over the state provider.
        List triple8Elements = Collections.EMPTY_LIST;
        List triple8Collections = new ArrayList<>(3);
        triple8Collections.add(moduleSet.triple8Contribution);
        triple8Collections.add(join6);
        triple8Collections.add(forward6);
        kq6 triple8SetFactory = new kq6(triple8Elements, triple8Collections);
        eq6 triple8 = eq6.a(new TripleBinding(context2, triple8SetFactory, holderBinding0, (byte) 8));
        // triple5 goes into GraphBinding both directly and through join9, which pairs it with the
        // context provider again.
        eq6 triple5 = eq6.a(new TripleBinding(context2, primaryFactory, holderBinding0, (byte) 5));
        eq6 join9 = eq6.a(new JoinBinding(context2, triple5, (byte) 9));
        // Links the registry with the core provider as the single element of set12.
        ModuleLinkBinding moduleLink1 = new ModuleLinkBinding(registry, core2, (byte) 1);
        List set12Elements = new ArrayList<>(1);
        List set12Collections = new ArrayList<>(1);
        set12Collections.add(moduleSet.set12Contribution);
        set12Elements.add(moduleLink1);
        kq6 set12Factory = new kq6(set12Elements, set12Collections);
        eq6 setBinding12 = eq6.a(new SetBinding(set12Factory, (byte) 12));
        eq6 coordinator = moduleSet.coordinatorProvider;
        eq6 shared = moduleSet.sharedProvider;
        eq6 core4 = config.coreProvider;
        eq6 data2 = config.dataProvider;
        eq6 metrics2 = config.metricsProvider;
        eq6 configSource4 = config.configProvider;
        eq6 storage4 = config.storageProvider;
        eq6 set9 = set9Provider;
        eq6 theme = config.themeProvider;
        jq6 options2 = config.optionsProvider;
        // Reads several providers from config again, all in GraphBinding's positional order.
        graphProvider = eq6.a(new GraphBinding(set0, set4, coordinator, set9, shared, core4, triple8, assembly0, join9, triple5, data2, setBinding12, metrics2, configSource4, storage4, set20, multi0, constant,
                theme, multi1, scheduler, options2));
        aggregateProvider = eq6.a(new AggregateBinding(set0, set20, set2, set4, store, trackerProvider, shared, set24, set9, set22Provider, set13, (byte) 6));
    }

    /**
     * Each call creates new SessionInfo, Cache, Workspace, TaskQueue and AppRuntime objects from
     * values pulled from the providers at call time. Identity and client come straight from holder
     * fields.
     */
    public final AppRuntime buildSession() {
        ScopeHolder holder = this.holder;
        // Identity and client are cast from holder fields and each is passed to h00.H before use.
        Identity identity = (Identity) holder.identity;
        h00.H(identity);
        Client client = (Client) holder.client;
        h00.H(client);
        Bus eventBus = (Bus) this.busProvider.c();
        Store store = (Store) storeProvider.c();
        ScopeFactory moduleSet = this.moduleSet;
        Network network = (Network) moduleSet.builder.network;
        String name = (String) holder.name;
        Clock clock = (Clock) moduleSet.clockProvider.c();
        SessionState sessionState = holder.sessionState();
        String sessionKey = (String) moduleSet.sessionKeyProvider.c();
        // Combines the client, the holder name, the clock, the holder's session state and the
        // session key.
        SessionInfo sessionInfo = new SessionInfo(client, name, clock, sessionState, sessionKey);
        Router router = (Router) routerProvider.c();
        Builder builder = moduleSet.builder;
        // Collects builder.elements and then one more CallbackExecutorPair for the listener at
        // PRIMARY priority; the result backs the Cache.
        a16 elementsBuilder = b16.C(2);
        elementsBuilder.g((HashSet) builder.elements);
        Listener2 listener = (Listener2) moduleSet.listenerProvider.c();
        Priority primary = Priorities.PRIMARY;
        h00.H(primary);
        elementsBuilder.f(new CallbackExecutorPair(listener, primary));
        b16 elements = elementsBuilder.h();
        Cache cache = new Cache(elements);
        Logger3 logger = (Logger3) loggerProvider.c();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.c();
        ProviderList config = this.config;
        Theme theme = (Theme) config.themeProvider.c();
        // Eleven positional arguments; client appears here and again in AppRuntime.
        Workspace workspace = new Workspace(identity, client, eventBus, store, network, sessionInfo, router, cache, logger, scheduler, theme);
        Context context = (Context) moduleSet.contextProvider.c();
        // The registry field is read through a RequestModule local, which supplies registry,
        // notifier and elementsFor.
        RequestModule requestModule = this.registry;
        Registry registry = (Registry) requestModule.registry;
        Notifier notifier = (Notifier) requestModule.notifier;
        a16 tasksBuilder = b16.C(3);
        // The current state value is resolved first, and the set it selects is checked with h00.H
        // and added before the two SECONDARY pairs.
        Set set = requestModule.elementsFor((State) stateProvider.c());
        h00.H(set);
        tasksBuilder.g(set);
        Receiver receiver = (Receiver) receiverProvider.c();
        Priority secondary = Priorities.SECONDARY;
        // Receiver and monitor are both added at SECONDARY priority, after the state-derived set.
        tasksBuilder.f(new CallbackExecutorPair(receiver, secondary));
        Monitor monitor = (Monitor) monitorProvider.c();
        tasksBuilder.f(new CallbackExecutorPair(monitor, secondary));
        b16 tasks = tasksBuilder.h();
        TaskQueue taskQueue = new TaskQueue(tasks);
        Tracker tracker = (Tracker) trackerProvider.c();
        Coordinator coordinator = (Coordinator) moduleSet.coordinatorProvider.c();
        IdentityStore identityStore = (IdentityStore) identityStoreProvider.c();
        ScopedContainer scopedContainer = (ScopedContainer) config.scopedContainerProvider.c();
        IdentityState identityState = (IdentityState) moduleSet.identityStateProvider.c();
        Storage storage = (Storage) config.storageProvider.c();
        return new AppRuntime(workspace, context, registry, notifier, taskQueue, tracker, coordinator, identityStore, client, scopedContainer, identityState, storage);
    }
}
