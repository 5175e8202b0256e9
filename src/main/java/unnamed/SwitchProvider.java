/*
 * A provider that builds one of many object graphs on each get() call, choosing the recipe by a
 * kind byte fixed at construction. Each constructor stores four dependencies in the four fields,
 * each with its own parameter order. get() casts each field to the type its case expects, resolves
 * it and passes the results to a newly built object. The casts are only checked at runtime, so the
 * object in each field must match what the case for that kind reads, or a ClassCastException is
 * thrown.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchProvider implements Provider2 {
   public final ItemSet firstProvider;
   public final ItemSet secondProvider;
   public final ItemSet thirdProvider;
   public final ItemSet fourthProvider;
   /**
    * Selects the case in get(). As a byte it can hold -128 to 127, and any value outside 0 to 23
    * reaches the default case.
    */
   public final byte kind;

   /**
    * Fixes kind 7. That case reads first as a Loader provider, second as a LoaderModule, third as
    * an ItemFactory and fourth as the provider of the load tracker.
    */
   public SwitchProvider(CachingProvider first, LoaderModule second, CachingProvider fourth, ItemFactory third) {
      kind = 7;
      firstProvider = first;
      secondProvider = second;
      fourthProvider = fourth;
      thirdProvider = third;
   }

   /**
    * The other constructors take kind from the caller and differ in parameter types and order. The
    * overload chosen decides which field each argument lands in, so a caller must pass each
    * dependency in the position that maps to the field its case reads.
    */
   public SwitchProvider(CachingProvider first, Provider2 second, Provider2 third, CachingProvider fourth, byte kind) {
      this.kind = kind;
      firstProvider = first;
      secondProvider = second;
      thirdProvider = third;
      fourthProvider = fourth;
   }

   public SwitchProvider(Provider2 second, CachingProvider first, CachingProvider fourth, CachingProvider third, byte kind) {
      this.kind = kind;
      secondProvider = second;
      firstProvider = first;
      fourthProvider = fourth;
      thirdProvider = third;
   }

   public SwitchProvider(Provider2 second, CachingProvider first, ItemSet third, CachingProvider fourth, byte kind) {
      this.kind = kind;
      secondProvider = second;
      firstProvider = first;
      thirdProvider = third;
      fourthProvider = fourth;
   }

   /**
    * In this overload the first argument goes to fourthProvider and the last provider goes to
    * firstProvider, unlike the neighbouring overloads.
    */
   public SwitchProvider(Provider2 fourth, Provider2 second, Provider2 third, CachingProvider first, byte kind) {
      this.kind = kind;
      fourthProvider = fourth;
      secondProvider = second;
      thirdProvider = third;
      firstProvider = first;
   }

   public SwitchProvider(ItemSet first, ItemSet fourth, ItemSet second, ItemSet third, byte kind) {
      this.kind = kind;
      firstProvider = first;
      fourthProvider = fourth;
      secondProvider = second;
      thirdProvider = third;
   }

   /**
    * Fixes kind 21, whose case reads second and third as ServiceFactory instances supplying the
    * context and the version info.
    */
   public SwitchProvider(ServiceFactory second, ServiceFactory third, CachingProvider first, CachingProvider fourth) {
      kind = 21;
      secondProvider = second;
      thirdProvider = third;
      firstProvider = first;
      fourthProvider = fourth;
   }

   /**
    * Builds the kind 13 result. Cases 2, 3, 6 and 10 build their config and source from modules;
    * this method instead calls get() on the second and third fields and uses the results as the
    * primary and secondary sources.
    */
   public final CombinedSource buildCombined() {
      TaskTracker tracker = (TaskTracker) ((CachingProvider) this.firstProvider).get();
      TaskExecutor executor = (TaskExecutor) ((CachingProvider) this.fourthProvider).get();
      PrimarySource primary = (PrimarySource) this.secondProvider.get();
      SecondarySource secondary = (SecondarySource) ((Provider2) this.thirdProvider).get();
      return new CombinedSource(tracker, executor, primary, secondary, (byte) 0);
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      ItemSet first = this.firstProvider;
      ItemSet third = this.thirdProvider;
      ItemSet second = this.secondProvider;
      ItemSet fourth = this.fourthProvider;
      switch (kind) {
         case 0: {
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            SettingsFactory settingsFactory = (SettingsFactory) second;
            TaskExecutor executor = ExecutorPool.shared;
            Guards.checkNotNull(executor);
            InfoSnapshot info = ((InfoModule) settingsFactory.dependency).create();
            SignalTransform transform = new SignalTransform(executor, info, (byte) 0);
            RequestConfig requestConfig = ((RequestConfigModule) third).create();
            SignalListener listener = (SignalListener) ((CachingProvider) fourth).get();
            TaskType taskType = TaskType.GENERATE_SIGNALS;
            // Starts a tracked GENERATE_SIGNALS task on the request built from the request config
            // and maps its result with a SignalTransform built on the shared executor. It then
            // applies a timeout read from the config store and builds the future.
            TaskChain chain = tracker.start(requestConfig.signalRequest(), taskType).transform(transform);
            ConfigFlag timeoutFlag = ConfigFlags.GENERATE_SIGNALS_TIMEOUT;
            TrackedFuture future = chain.withTimeout(((Integer) ConfigRegistry.instance.store.read(timeoutFlag)).intValue()).build();
            SignalCallback callback = new SignalCallback(listener, (byte) 17);
            // The listener is attached only after the future is built and runs on the same shared
            // executor. SignalCallback wraps the listener from the fourth field, and the future
            // itself is returned.
            future.addListener(new ListenerDispatch(future, callback, (byte) 0), executor);
            return future;
         }
         case 1: {
            // All four dependencies are resolved before the flag is read, so they are created even
            // when the flag is off. When SCHEDULED_COLLECTOR_ENABLED is false this case returns
            // null, so callers must accept a null result.
            TimeTracker timeTracker = ((TimeTrackerModule) second).create();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) first).get();
            EventLogger logger = ((LoggingModule) third).createLogger();
            TimeSource timeSource = (TimeSource) ((CachingProvider) fourth).get();
            ConfigFlag enabledFlag = ConfigFlags.SCHEDULED_COLLECTOR_ENABLED;
            return ((Boolean) ConfigRegistry.instance.store.read(enabledFlag)).booleanValue()
               ? new ScheduledCollector(timeTracker, service, logger, timeSource)
               : null;
         }
         case 2: {
            // Cases 2, 3, 6 and 10 share one shape. Second is a ContextModule supplying a Context
            // and a parameters object from its holder, third is a SourceConfigModule, and first
            // and fourth give the tracker and the executor. They differ in the parameters type and
            // the ContextSource selector byte, and case 3 uses ViewContextSource instead.
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            TaskExecutor executor = (TaskExecutor) ((CachingProvider) fourth).get();
            ContextModule contextModule = (ContextModule) second;
            Context context = (Context) contextModule.contextProvider.get();
            // The holder's value is cast to SizeParameters here, so the module given for this kind
            // must hold that type. Cases 6 and 10 expect RenderParameters and ContentParameters
            // from the same field.
            SizeParameters parameters = (SizeParameters) contextModule.holder.value;
            ContextSource source = new ContextSource(context, parameters, (byte) 0);
            SourceConfig config = ((SourceConfigModule) third).create();
            return new CombinedSource(tracker, executor, config, source, (byte) 0);
         }
         case 3: {
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            TaskExecutor executor = (TaskExecutor) ((CachingProvider) fourth).get();
            ContextModule contextModule = (ContextModule) second;
            Context context = (Context) contextModule.contextProvider.get();
            ViewParameters parameters = (ViewParameters) contextModule.holder.value;
            ViewContextSource source = new ViewContextSource(context, parameters);
            SourceConfig config = ((SourceConfigModule) third).create();
            return new CombinedSource(tracker, executor, config, source, (byte) 0);
         }
         case 4: {
            // Combines a parser from the ScopeFactory in second with three stores from the first,
            // fourth and third providers into a RequestPipeline.
            ResponseParser parser = ((ScopeFactory) second).createParser();
            RequestStore requestStore = (RequestStore) ((CachingProvider) first).get();
            ResponseStore responseStore = (ResponseStore) ((CachingProvider) fourth).get();
            HistoryStore historyStore = (HistoryStore) ((CachingProvider) third).get();
            return new RequestPipeline(parser, requestStore, responseStore, historyStore);
         }
         case 5: {
            TimeSource timeSource = (TimeSource) ((CachingProvider) first).get();
            StateStore stateStore = (StateStore) ((CachingProvider) fourth).get();
            StateSnapshot snapshot = ((StateModule) second).create();
            // The third field must yield a String, which becomes the last StateReporter argument.
            String value = (String) ((CachingProvider) third).get();
            return new StateReporter(timeSource, stateStore, snapshot, value);
         }
         case 6: {
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            TaskExecutor executor = (TaskExecutor) ((CachingProvider) fourth).get();
            ContextModule contextModule = (ContextModule) second;
            Context context = (Context) contextModule.contextProvider.get();
            RenderParameters parameters = (RenderParameters) contextModule.holder.value;
            ContextSource source = new ContextSource(context, parameters, (byte) 1);
            SourceConfig config = ((SourceConfigModule) third).create();
            return new CombinedSource(tracker, executor, config, source, (byte) 0);
         }
         case 7: {
            Loader loader = (Loader) ((CachingProvider) first).get();
            // The loader config and the listener are the two values passed to Guards.checkNotNull
            // before LoadCoordinator is built. The loader and the load tracker come straight from
            // the first and fourth providers.
            LoaderConfig loaderConfig = (LoaderConfig) ((LoaderModule) second).component.config;
            Guards.checkNotNull(loaderConfig);
            LoadTracker loadTracker = (LoadTracker) ((CachingProvider) fourth).get();
            LoadListener loadListener = (LoadListener) ((ItemFactory) third).provider.get();
            Guards.checkNotNull(loadListener);
            return new LoadCoordinator(loader, loaderConfig, loadTracker, loadListener);
         }
         case 8: {
            // Kinds 8 and 9 both build request factories from a RequestCache out of a CacheModule
            // and RequestSettings out of a SettingsFactory, but they use different fields. Kind 8
            // reads the cache from third and the settings from fourth; kind 9 reads the cache from
            // second and the settings from third.
            Context context = ((ServiceFactory) first).getContext();
            RequestSettings settings = ((SettingsFactory) fourth).create();
            RequestBuilder builder = ((RequestBuilderModule) second).create();
            RequestCache cache = (RequestCache) ((CacheModule) third).get();
            return new RequestFactory(context, settings, builder, cache);
         }
         case 9: {
            // The identifier comes from the scope held by the ScopeFactory in the fourth field and
            // must be a String.
            String identifier = (String) ((ScopeFactory) fourth).scope.identifier;
            RequestCache cache = (RequestCache) ((CacheModule) second).get();
            RequestSettings settings = ((SettingsFactory) third).create();
            Storage storage = (Storage) ((CachingProvider) first).get();
            return new IdentifiedRequestFactory(identifier, cache, settings, storage);
         }
         case 10: {
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            TaskExecutor executor = (TaskExecutor) ((CachingProvider) fourth).get();
            ContextModule contextModule = (ContextModule) second;
            Context context = (Context) contextModule.contextProvider.get();
            ContentParameters parameters = (ContentParameters) contextModule.holder.value;
            ContextSource source = new ContextSource(context, parameters, (byte) 2);
            SourceConfig config = ((SourceConfigModule) third).create();
            return new CombinedSource(tracker, executor, config, source, (byte) 0);
         }
         case 11: {
            // Kinds 11 and 12 both take a client from the first provider, storage from the fourth
            // provider and a Context from the ServiceFactory in second.
            ReportingClient client = (ReportingClient) ((CachingProvider) first).get();
            Storage storage = (Storage) ((CachingProvider) fourth).get();
            Context context = ((ServiceFactory) second).getContext();
            TimeTracker timeTracker = ((TimeTrackerModule) third).create();
            return new ClientReporter(client, storage, context, timeTracker);
         }
         case 12: {
            Context context = ((ServiceFactory) second).getContext();
            AttributionClient client = (AttributionClient) ((CachingProvider) first).get();
            // Here third is resolved through ItemSet.get() directly, without a cast to a provider
            // type.
            AttributionConfig config = (AttributionConfig) third.get();
            Storage storage = (Storage) ((CachingProvider) fourth).get();
            return new AttributionReporter(context, client, config, storage);
         }
         case 13:
            // Delegates to buildCombined, which reads the same four fields.
            return this.buildCombined();
         case 14: {
            TaskTracker tracker = (TaskTracker) ((CachingProvider) first).get();
            TaskExecutor executor = (TaskExecutor) ((CachingProvider) fourth).get();
            ClientInfo clientInfo = (ClientInfo) ((ClientModule) second).component.info;
            // Wraps the RenderParameters from the third field's holder in a Holder and passes the
            // client info from the second field's component. CombinedSource gets selector byte 1
            // here instead of the 0 used by the other cases.
            RenderParameters parameters = (RenderParameters) ((ParametersModule) third).holder.value;
            Holder holder = new Holder(parameters, (byte) 28);
            return new CombinedSource(tracker, executor, clientInfo, holder, (byte) 1);
         }
         case 15: {
            // Cases 15 to 20 share one shape. The module in second builds a source, first yields a
            // fallback, fourth a list of IDs and third a scheduler. If the list contains the
            // case's ID string, the fallback is wrapped; otherwise the module's source is wrapped,
            // and both paths read the same timeout flag. For example, kind 15 with IDs ["10",
            // "35"] wraps the fallback, while IDs ["54"] wrap the module source.
            SignalSource source = ((AppSignalModule) second).create();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            // The module's source is created before this check, so it is built even when the
            // fallback is chosen. contains compares with equals, so the list must hold the exact
            // String "10"; an Integer 10 would not match.
            if (ids.contains("10")) {
               ConfigFlag flag = ConfigFlags.SOURCE_10_TIMEOUT;
               // The Integer flag value is widened to long, and a null stored value would throw
               // NullPointerException on unboxing.
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_10_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 16: {
            SignalSource source = ((DeviceSignalModule) second).create();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            // Same pattern as kind 15, keyed on "54" with the SOURCE_54_TIMEOUT flag.
            if (ids.contains("54")) {
               ConfigFlag flag = ConfigFlags.SOURCE_54_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_54_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 17: {
            CachedSignalSource source = ((NetworkSignalModule) second).createPrimary();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            // Keyed on "13" with the primary network source as the non-fallback choice. Case 20
            // uses the secondary source from the same module type, keyed on "39".
            if (ids.contains("13")) {
               ConfigFlag flag = ConfigFlags.SOURCE_13_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_13_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 18: {
            SignalSource source = ((LoggingModule) second).createSignalSource();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            // Same pattern, keyed on "60", with the logging module's signal source as the
            // non-fallback choice.
            if (ids.contains("60")) {
               ConfigFlag flag = ConfigFlags.SOURCE_60_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_60_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 19: {
            DelayedSignalSource source = ((ExtraSignalModule) second).create();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            // Same pattern, keyed on "35", with the delayed source from the extra module as the
            // non-fallback choice.
            if (ids.contains("35")) {
               ConfigFlag flag = ConfigFlags.SOURCE_35_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_35_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 20: {
            CachedSignalSource source = ((NetworkSignalModule) second).createSecondary();
            FallbackSignalSource fallback = (FallbackSignalSource) ((CachingProvider) first).get();
            List ids = (List) ((CachingProvider) fourth).get();
            ScheduledExecutorService service = (ScheduledExecutorService) ((CachingProvider) third).get();
            TimedSignalSource timed;
            if (ids.contains("39")) {
               ConfigFlag flag = ConfigFlags.SOURCE_39_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(fallback, timeout, service);
            } else {
               ConfigFlag flag = ConfigFlags.SOURCE_39_TIMEOUT;
               long timeout = ((Integer) ConfigRegistry.instance.store.read(flag)).intValue();
               timed = new TimedSignalSource(source, timeout, service);
            }
            return timed;
         }
         case 21: {
            Context context = ((ServiceFactory) second).getContext();
            VersionInfo versionInfo = ((ServiceFactory) third).getVersionInfo();
            AdapterRegistry adapterRegistry = (AdapterRegistry) ((CachingProvider) first).get();
            // The FlagSet is built here, not taken from a field, so the four fields supply the
            // other four InitCoordinator arguments.
            FlagSet flagSet = new FlagSet((byte) 2);
            InitConfig initConfig = (InitConfig) ((CachingProvider) fourth).get();
            return new InitCoordinator(context, versionInfo, adapterRegistry, flagSet, initConfig);
         }
         case 22: {
            ReportStore reportStore = (ReportStore) ((CachingProvider) first).get();
            EventLogger logger = ((LoggingModule) second).createLogger();
            Context context = ((ServiceFactory) third).getContext();
            TimeSource timeSource = (TimeSource) ((CachingProvider) fourth).get();
            return new ReportSender(reportStore, logger, context, timeSource);
         }
         case 23: {
            // Wraps the fourth, second and first fields as lazy handles instead of calling get()
            // on them here. Only the executor service held by the third field's FixedInstance is
            // taken as a value at once.
            Lazy3 fourthLazy = Lazy.asLazy((ProviderLink) fourth);
            Lazy3 secondLazy = Lazy.asLazy((ProviderLink) second);
            ExecutorService executorService = (ExecutorService) ((FixedInstance) third).value;
            Lazy3 firstLazy = Lazy.asLazy((CachingProvider) first);
            return new DeferredServices(fourthLazy, secondLazy, executorService, firstLazy);
         }
         default: {
            // Every kind outside 0 to 23 lands here. Second, third and fourth must be
            // FixedInstance holders of a Map, an ErrorReporter and an AdapterCatalog, and only
            // first is resolved through a provider.
            AdapterCatalog catalog = (AdapterCatalog) ((FixedInstance) fourth).value;
            Map map = (Map) ((FixedInstance) second).value;
            ErrorReporter errorReporter = (ErrorReporter) ((FixedInstance) third).value;
            EventSink eventSink = (EventSink) ((CachingProvider) first).get();
            return new AdapterManager(catalog, map, errorReporter, eventSink);
         }
      }
   }
}
