/*
 * Builds one of many app objects from five dependency slots. The `kind` byte selects a branch in
 * `get()`. Most constructors fix `kind` and place their arguments into the slots in the layout
 * that branch expects; three constructors take `kind` from the caller. Slots are stored as
 * `Object` and cast only inside `get()`, so a slot layout that does not match the chosen branch
 * fails with `ClassCastException` at `get()` time, not at construction. Every call resolves its
 * dependencies again, and each branch builds a new object, except case 10, which may return a
 * cached instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class CaseProvider
    implements Provider2 {

  /**
   * Values 0 to 13 each have their own case in `get()`; any other value, including the 14 set by
   * one constructor, falls to `buildNetwork()`.
   */
  public final byte kind;

  /**
   * Declared `Object` so each constructor can store a different type here; the branch chosen by
   * `kind` casts it back.
   */
  public final Object primary;
  public final Object quaternary;
  public final Object quinary;
  public final Object secondary;
  /**
   * The only slot typed `Lazy`, so branches call `get()` on it without a cast; case 5 passes it on
   * unresolved.
   */
  public final Lazy tertiary;

  /**
   * The caller picks `kind`, and it must name a branch whose casts fit these argument types.
   */
  public CaseProvider(
      final Object primary,
      final Lazy tertiary,
      final Provider2 secondary,
      final ItemSet quaternary,
      final ItemSet quinary,
      final byte value) {
    this.kind = value;
    this.primary = primary;
    this.tertiary = tertiary;
    this.secondary = secondary;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  /**
   * Fixes kind 6. Arguments do not fill fields in parameter order; for example, the second
   * argument lands in `quaternary`.
   */
  public CaseProvider(
      final ServiceFactory primary,
      final ResolverFactory quaternary,
      final ServiceFactory secondary,
      final ItemSet quinary,
      final Lazy tertiary) {
    this.kind = 6;

    this.primary = primary;
    this.quaternary = quaternary;
    this.secondary = secondary;
    this.quinary = quinary;
    this.tertiary = tertiary;
  }

  /**
   * Kind comes from the caller; `quaternary` and `quinary` receive a `Provider2` and a
   * `ScopeFactory`.
   */
  public CaseProvider(
      final ServiceFactory primary,
      final Provider2 quaternary,
      final ScopeFactory quinary,
      final ServiceFactory secondary,
      final Lazy tertiary,
      final byte value) {
    this.kind = value;
    this.primary = primary;
    this.quaternary = quaternary;
    this.quinary = quinary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Kind comes from the caller; `secondary` is a `Provider2` and the last two slots hold
   * `ItemSet`s.
   */
  public CaseProvider(
      final ServiceFactory primary,
      final Provider2 secondary,
      final Lazy tertiary,
      final ItemSet quaternary,
      final ItemSet quinary,
      final byte value) {
    this.kind = value;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  /**
   * Fixes kind 3, which routes `get()` to `buildRequest()`, reading three `ScopeFactory` slots in
   * three different ways.
   */
  public CaseProvider(
      final ScopeFactory primary,
      final ScopeFactory secondary,
      final Lazy tertiary,
      final ScopeFactory quinary,
      final Lazy quaternary) {
    this.kind = 3;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quinary = quinary;
    this.quaternary = quaternary;
  }

  /**
   * Fixes kind 2; the `ScheduledExecutorService` comes from `quaternary` and the options from
   * `quinary`.
   */
  public CaseProvider(
      final Lazy tertiary,
      final ScopeFactory primary,
      final Lazy quaternary,
      final ScopeFactory secondary,
      final Lazy quinary) {
    this.kind = 2;
    this.tertiary = tertiary;
    this.primary = primary;
    this.quaternary = quaternary;
    this.secondary = secondary;
    this.quinary = quinary;
  }

  /**
   * Fixes kind 12, which builds a `Controller`.
   */
  public CaseProvider(
      final Lazy tertiary,
      final ModuleHolder primary,
      final ServiceRef secondary,
      final SettingsFactory quinary,
      final Lazy quaternary) {
    this.kind = 12;
    this.tertiary = tertiary;
    this.primary = primary;
    this.secondary = secondary;
    this.quinary = quinary;
    this.quaternary = quaternary;
  }

  /**
   * Fixes kind 14, which has no case label, so `get()` reaches `default` and `buildNetwork()`.
   * That method reads the three `SchedulerHolder` slots and the two `Lazy` slots set here.
   */
  public CaseProvider(
      final Lazy tertiary,
      final SchedulerHolder primary,
      final SchedulerHolder secondary,
      final Lazy quaternary,
      final SchedulerHolder quinary) {
    this.kind = 14;
    this.tertiary = tertiary;
    this.primary = primary;
    this.secondary = secondary;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  /**
   * Fixes kind 11, which builds a `Service`; `primary` is read as a `Provider3` instance, not
   * through `get()`.
   */
  public CaseProvider(
      final Lazy tertiary,
      final Provider3 primary,
      final Lazy quaternary,
      final Lazy quinary,
      final SettingsHolder secondary) {
    this.kind = 11;
    this.tertiary = tertiary;
    this.primary = primary;
    this.quaternary = quaternary;
    this.quinary = quinary;
    this.secondary = secondary;
  }

  /**
   * Fixes kind 9, which builds a `Repository`.
   */
  public CaseProvider(
      final Provider3 primary,
      final ServiceRef secondary,
      final TaskHolder quinary,
      final Lazy tertiary,
      final Lazy quaternary) {
    this.kind = 9;
    this.primary = primary;
    this.secondary = secondary;
    this.quinary = quinary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }

  /**
   * Fixes kind 5, which builds a `ResourceResolver` from three suppliers and the `ModuleHolder`
   * listener.
   */
  public CaseProvider(
      final MapSupplier primary,
      final MapSupplier secondary,
      final MapSupplier quaternary,
      final Lazy tertiary,
      final ModuleHolder quinary) {
    this.kind = 5;
    this.primary = primary;
    this.secondary = secondary;
    this.quaternary = quaternary;
    this.tertiary = tertiary;
    this.quinary = quinary;
  }

  /**
   * Fixes kind 8, which builds a `Store`; `quinary` is a `Provider2`, so it may itself be another
   * `CaseProvider`.
   */
  public CaseProvider(
      final ServiceFactory primary,
      final ServiceFactory secondary,
      final ScopeFactory quaternary,
      final Provider2 quinary,
      final Lazy tertiary) {
    this.kind = 8;
    this.primary = primary;
    this.secondary = secondary;
    this.quaternary = quaternary;
    this.quinary = quinary;
    this.tertiary = tertiary;
  }

  /**
   * Kind 0: resolves all five slots first, then copies them into a new `AppInfo`.
   */
  public final AppInfo buildAppInfo() {
    final Context context = (Context) ((ServiceFactory) this.primary).get();

    final ConfigHolder configHolder = (ConfigHolder) ((ServiceFactory) this.secondary).get();

    final PackageInfo packageInfo = (PackageInfo) (this.tertiary.get());

    final String name = (String) ((Lazy) this.quaternary).get();

    final Policy policy = (Policy) ((Lazy) this.quinary).get();

    final AppInfo appInfo = new AppInfo();
    appInfo.context = context;
    // The package name is read from the resolved `Context`, and `appId` from the config holder's
    // `id`.
    appInfo.packageName = context.getPackageName();
    appInfo.appId = configHolder.id;
    appInfo.packageInfo = packageInfo;
    appInfo.name = name;
    appInfo.policy = policy;

    return appInfo;
  }

  /**
   * Kind 3: `primary` supplies a config, `secondary` supplies only its settings name, and
   * `quinary` supplies a session from its settings.
   */
  public final SessionInfo buildRequest() {
    final Config2 config = ((ScopeFactory) this.primary).createConfig();

    final String name = ((ScopeFactory) this.secondary).settings.name;

    final Clock clock = (Clock) (this.tertiary.get());

    final Session session = ((ScopeFactory) this.quinary).settings.session();

    // `quaternary` resolves to a `String`, which is passed as the last `SessionInfo` argument.
    final String session2 = (String) ((Lazy) this.quaternary).get();

    final SessionInfo request = new SessionInfo(config, name, clock, session, session2);
    return request;
  }

  // Builds the object selected by kind from the stored dependencies.
  @Override
  public final Object get() {
    // Copies the fields into locals once, so each branch reads every slot a single time per call.
    final byte value = this.kind;
    final Lazy tertiary = this.tertiary;
    final Object quaternary = this.quaternary;
    final Object quinary = this.quinary;
    final Object secondary = this.secondary;
    final Object primary = this.primary;
    switch (value) {
      case 0:
        return buildAppInfo();

      case 1:
        // Cases 1 and 4 use the same slot layout. They differ only in where `Resources2` is read
        // (`registry` versus `resources`) and in the class built, `Manager` or `Manager2`.
        final Context context = ((ServiceFactory) primary).createContext();

        final Resources2 resources = (Resources2) ((RegistryHolder) quaternary).holder.registry;

        final Config2 config = ((ScopeFactory) quinary).createConfig();

        final ConfigHolder configHolder = ((ServiceFactory) secondary).create();

        final Store store = (Store) (tertiary.get());

        final Manager manager = new Manager(context, resources, config, configHolder, store);
        return manager;

      case 2:
        final Engine engine = (Engine) (tertiary.get());

        final Config2 config2 = ((ScopeFactory) primary).createConfig();

        final ScheduledExecutorService scheduledExecutorService =
            (ScheduledExecutorService) ((Lazy) quaternary).get();

        // Priority is the fixed default, not taken from a slot; the same holds in
        // `buildScheduler()` and `buildNetwork()`.
        final Priority priority = Priorities.DEFAULT;
        Check.require(priority);

        final String name = ((ScopeFactory) secondary).settings.name;

        final Options options = (Options) ((Lazy) quinary).get();

        final State state =
            new State(engine, config2, scheduledExecutorService, priority, name, options);
        return state;

      case 3:
        return buildRequest();

      case 4:
        final Context context2 = ((ServiceFactory) primary).createContext();

        final Resources2 resources2 = (Resources2) ((ContextFactory) quaternary).holder.resources;

        final Config2 config3 = ((ScopeFactory) quinary).createConfig();

        final ConfigHolder configHolder2 = ((ServiceFactory) secondary).create();

        final Store store2 = (Store) (tertiary.get());

        final Manager2 manager2 =
            new Manager2(context2, resources2, config3, configHolder2, store2);
        return manager2;

      case 5:
        // Case 5: the three `MapSupplier`s are invoked once per `get()`, and the unresolved
        // `tertiary` `Lazy` goes to `ResourceResolver` itself.
        final Map map = (Map) ((MapSupplier) primary).invoke();

        final Map map2 = (Map) ((MapSupplier) secondary).invoke();

        final Map map3 = (Map) ((MapSupplier) quaternary).invoke();

        final Listener listener = (Listener) ((ModuleHolder) quinary).holder.listener;
        Check.require(listener);

        final ResourceResolver resourceResolver =
            new ResourceResolver(map, map2, map3, this.tertiary, listener);
        return resourceResolver;

      case 6:
        final Context context3 = ((ServiceFactory) primary).createContext();

        // The package name comes from the `ResolverFactory`'s own context, not from `context3`.
        final String packageName =
            ((ResolverFactory) quaternary).holder.context().getPackageName();
        Check.require(packageName);

        final ConfigHolder configHolder3 = ((ServiceFactory) secondary).create();

        final Handler3 handler = (Handler3) ((ItemSet) quinary).get();

        final String renderString = (String) (tertiary.get());

        // Returns a `Builder` over a wrapped `context3` that holds one `ViewHolder` describing the
        // view.
        final Builder builder2 = new Builder(new ContextWrapper2(context3, (byte) 7));

        // `ensureMutable()` precedes each setter on the builder's instance; the finished `Proto`
        // carries width, height and orientation.
        final ProtoBuilder protoBuilder = Proto.newBuilder();
        final int width = configHolder3.width;
        protoBuilder.ensureMutable();
        ((Proto) protoBuilder.instance).setWidth(width);
        final int height = configHolder3.height;
        protoBuilder.ensureMutable();
        ((Proto) protoBuilder.instance).setHeight(height);
        // `landscape` true gives 0 and false gives 2; for example, a portrait config yields
        // orientation 2.
        final int orientation = true != configHolder3.landscape ? 2 : 0;
        protoBuilder.ensureMutable();
        ((Proto) protoBuilder.instance).setOrientation(orientation);
        final Proto controllerField = (Proto) protoBuilder.build();

        final ViewHolder viewHolder =
            new ViewHolder(handler, packageName, controllerField, renderString, (byte) 14, false);
        builder2.add(viewHolder);
        return builder2;

      case 7:
        return buildStorage();

      case 8:
        final Context context5 = ((ServiceFactory) primary).createContext();

        final ConfigHolder configHolder4 = ((ServiceFactory) secondary).create();

        final Config2 controllerField2 = ((ScopeFactory) quaternary).createConfig();

        final Resources2 resources3 = (Resources2) ((Provider2) quinary).get();

        // `tertiary` resolves to the `Storage` given to `Store`; in case 7 the same type of value
        // is built by `buildStorage()`.
        final Storage storage3 = (Storage) (tertiary.get());

        final Store store3 =
            new Store(context5, configHolder4, controllerField2, resources3, storage3);
        return store3;

      case 9:
        final AppComponent2 appComponent2 = (AppComponent2) ((Provider3) primary).instance;

        final AppInfo appInfo = ((ServiceRef) secondary).holder.appInfo();

        final TaskBuilder builder = ((TaskHolder) quinary).builder;

        final Cache cache = (Cache) (tertiary.get());

        final Clock clock2 = (Clock) ((Lazy) quaternary).get();

        final Repository repository =
            new Repository(appComponent2, appInfo, builder, cache, clock2);
        return repository;

      case 10:
        // Every dependency is resolved and a `Pipeline` constructed before the cached `Cache` is
        // checked, so this work happens even when the cached instance is returned.
        final Config config4 = (Config) tertiary.get();

        final ComponentSource componentSource = (ComponentSource) secondary;

        final Reader reader = (Reader) componentSource.reader.get();

        final Writer writer = (Writer) componentSource.writer.get();

        final Storage storage = (Storage) componentSource.clock.get();

        final Pipeline pipeline = new Pipeline(reader, writer, storage, (byte) 23);

        final Clock clock3 = (Clock) ((Lazy) quaternary).get();

        final Logger3 logger = (Logger3) ((Lazy) quinary).get();

        final Cache cache2 = (Cache) ((CacheHolder) primary).content;

        // Returns the holder's existing `Cache` if set. A newly built one is not stored back, so a
        // later call with empty content builds another.
        final Cache cache3 =
            null == cache2 ? new Cache(config4, pipeline, clock3, logger) : cache2;
        return cache3;

      case 11:
        final Context context6 = (Context) tertiary.get();

        final DependencyGraph dependencyGraph = (DependencyGraph) ((Provider3) primary).instance;

        final Resolver resolver = (Resolver) ((Lazy) quaternary).get();

        final Priority priority2 = (Priority) ((Lazy) quinary).get();

        final Binder binder = (Binder) ((SettingsHolder) secondary).holder.binder;

        final Service service =
            new Service(context6, dependencyGraph, resolver, priority2, binder);
        return service;

      case 12:
        final Context context7 = (Context) tertiary.get();

        // The key is read straight from the `ModuleHolder`'s inner holder, not resolved lazily.
        final Key key = (Key) ((ModuleHolder) primary).holder.key;

        final Session2 session2 = ((ServiceRef) secondary).createSession();

        // The parser is resolved through the `SettingsFactory`'s `dependency`, cast to
        // `Provider2`.
        final Parser parser = (Parser) ((Provider2) ((SettingsFactory) quinary).dependency).get();

        final Storage storage2 = (Storage) ((Lazy) quaternary).get();

        final Controller controller =
            new Controller(context7, key, session2, parser, storage2);
        return controller;

      case 13:
        return buildScheduler();

      // Reached for kind 14 and any other value outside 0 to 13.
      default:
        return buildNetwork();
    }
  }

  /**
   * Kind 7: builds a `StorageManager`, taking the time source and scheduler from two different
   * holder types.
   */
  public final StorageManager buildStorage() {
    final Context context = ((ServiceFactory) this.primary).createContext();

    final TimeSource timeSource = ((ClockHolder) this.secondary).clock();

    final Preferences preferences = (Preferences) (this.tertiary.get());

    final RequestModule requestModule = ((TransformFactory) this.quaternary).create();

    final Scheduler scheduler = ((StorageHolder) this.quinary).scheduler();

    final StorageManager storage =
        new StorageManager(context, timeSource, preferences, requestModule, scheduler);
    return storage;
  }

  public final Coordinator buildScheduler() {
    // A new `Holder` tagged 4 is created on every call, so `Coordinator` instances never share
    // one.
    final Holder holder = new Holder((byte) 4);

    final Context context = ((ServiceFactory) this.primary).createContext();

    final ScheduledExecutorService scheduledExecutorService =
        (ScheduledExecutorService) (this.tertiary.get());

    final Priority priority = Priorities.DEFAULT;
    Check.require(priority);

    // Three separate `SchedulerHolder` slots each contribute one value: `count` here, `valid` from
    // `quaternary`, and `showLogs` from `quinary`.
    final int count = ((SchedulerHolder) this.secondary).holder.count;

    final boolean valid = ((ConfigFlags) ((SchedulerHolder) this.quaternary).holder.flag).valid;

    final boolean showLogs = ((ConfigFlags) ((SchedulerHolder) this.quinary).holder.flag).showLogs;

    final Coordinator coordinator =
        new Coordinator(
            holder, context, scheduledExecutorService, priority, count, valid, showLogs);
    return coordinator;
  }

  /**
   * Default branch: `showLogs` comes from `primary`, `count` from `quinary` through its `count()`
   * method rather than a field, and the executor from `quaternary`.
   */
  public final Worker buildNetwork() {
    final WorkerConfig options = (WorkerConfig) (this.tertiary.get());

    final boolean showLogs = ((ConfigFlags) ((SchedulerHolder) this.primary).holder.flag).showLogs;

    final Priority priority = Priorities.DEFAULT;
    Check.require(priority);

    // `secondary`'s flag is only passed to `Check.require` and is not handed to `Worker`.
    Check.require(((ConfigFlags) ((SchedulerHolder) this.secondary).holder.flag).flag);

    final ScheduledExecutorService executor =
        (ScheduledExecutorService) ((Lazy) this.quaternary).get();

    final int count = ((SchedulerHolder) this.quinary).count();

    final Worker worker =
        new Worker(options, showLogs, priority, executor, count);
    return worker;
  }
}
