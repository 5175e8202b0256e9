/*
 * Single Provider2 whose get() builds one of many objects, chosen by the type byte fixed at
 * construction. Most branches pull one value from each of the two providers, cast them, and
 * combine them into a new object. Some branches also read boolean or integer flags from
 * Registry.DEFAULT.thirdHelper to pick a source, a priority or a timeout. Results are not cached
 * here, and the providers are queried again on each get() call.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

// Builds the dependency selected by type from two providers
public final class DependencyFactory implements Provider2 {
    /**
     * Selects the branch in get(): types 4 to 7, 10 to 17 and 26 to 27 share code, and any value
     * outside 0 to 28 falls to the Sequencer default.
     */
    public final byte type;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public DependencyFactory(Provider2 firstProvider, Provider2 secondProvider, byte type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Provider2 firstProvider = this.firstProvider;
        Provider2 secondProvider = this.secondProvider;

        switch (type) {
            case 0: {
                // 0: Environment + Storage -> EventTracker
                Environment environment = (Environment) firstProvider.get();
                Storage storage = (Storage) secondProvider.get();
                return new EventTracker(environment, storage);
            }
            case 1: {
                // 1: Environment + ScheduledExecutorService -> ScheduledRunner
                Environment environment = (Environment) firstProvider.get();
                ScheduledExecutorService executor = (ScheduledExecutorService) secondProvider.get();
                return new ScheduledRunner(executor);
            }
            case 2: {
                // 2: feature-selected ConfigHolder (ConfigSource provider)
                BooleanFlag key = ConfigKeys.FIRST_KEY;
                // Only the chosen provider is called: if the flag is true, the second provider
                // supplies the source; if false, the first does.
                Boolean selected = (Boolean) Registry.DEFAULT.thirdHelper.resolve(key);
                boolean useSecond = selected.booleanValue();
                if (useSecond) {
                    return new ConfigHolder((ConfigSource) secondProvider.get());
                } else {
                    return new ConfigHolder((ConfigSource) firstProvider.get());
                }
            }
            case 3: {
                // 3: TokenHolder with priority selection
                RequestParams params = (RequestParams) firstProvider.get();
                Notifier notifier = (Notifier) secondProvider.get();

                BooleanFlag highKey = ConfigKeys.SECOND_KEY;
                BooleanFlag midKey = ConfigKeys.THIRD_KEY;
                // Priority example: SECOND_KEY true gives HIGH whatever THIRD_KEY holds.
                // SECOND_KEY false with THIRD_KEY true gives NORMAL, and both false give LOW.
                // THIRD_KEY is resolved only when SECOND_KEY is false.
                Boolean highFlag = (Boolean) Registry.DEFAULT.thirdHelper.resolve(highKey);
                Priority priority;
                if (highFlag) {
                    priority = Priorities.HIGH;
                } else {
                    Boolean midFlag = (Boolean) Registry.DEFAULT.thirdHelper.resolve(midKey);
                    if (midFlag) {
                        priority = Priorities.NORMAL;
                    } else {
                        priority = Priorities.LOW;
                    }
                }
                Check.notNull(priority);
                Priority resolvedPriority = priority;
                String key2 = params.key;
                return new TokenHolder(key2, notifier, resolvedPriority);
            }
            case 4:
            case 5:
            case 6:
            case 7: {
                // providers that build a singleton set of callbacks when the JSON config is present
                ListenerHost listenerHost = (ListenerHost) firstProvider.get();
                Priority priority = Priorities.NORMAL;
                Check.notNull(priority);
                Set set;
                // Only whether the JSON object is null matters, not its contents. Non-null gives a
                // one-element set pairing the host with NORMAL priority; null gives an empty set.
                if (((JSONObject) secondProvider.get()) != null) {
                    set = Collections.singleton(new CallbackExecutorPair(listenerHost, priority));
                } else {
                    set = Collections.emptySet();
                }
                Check.notNull(set);
                return set;
            }
            case 8: {
                // 8: DataCache(Config, AnalyticsSource)
                Config config = (Config) firstProvider.get();
                AnalyticsSource analyticsSource = (AnalyticsSource) secondProvider.get();
                return new DataCache(config, analyticsSource);
            }
            case 9: {
                // 9: ValueProvider(Context, Dispatcher)
                Context context = (Context) firstProvider.get();
                Dispatcher dispatcher = (Dispatcher) secondProvider.get();
                return new ValueProvider.ContextValue(context, dispatcher);
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                // providers returning CallbackExecutorPair
                Router router = (Router) firstProvider.get();
                Executor executor = (Executor) secondProvider.get();
                // All eight types here build the same router and executor pair.
                return new CallbackExecutorPair(router, executor);
            }
            case 18: {
                // 18: ResultCollector(ResultHandler, SetWrapper)
                ResultHandler handler = (ResultHandler) firstProvider.get();
                SetWrapper wrapper = (SetWrapper) secondProvider.get();
                return new ResultCollector(handler, wrapper);
            }
            case 19: {
                // 19: ReportSender(String,Reporter)
                String tag = (String) firstProvider.get();
                Reporter reporter = (Reporter) secondProvider.get();
                return new ReportSender(tag, reporter);
            }
            case 20: {
                // 20: Uploader(Repository, Writer)
                Repository repository = (Repository) firstProvider.get();
                Writer writer = (Writer) secondProvider.get();
                return new Uploader(repository, writer);
            }
            case 21: {
                // 21: resolve cookie info with fallback
                PipelineContext resolver = (PipelineContext) firstProvider.get();
                // context not used here
                Context ctx = (Context) secondProvider.get();

                AdsGlobals globals = AdsGlobals.INSTANCE;
                GlobalSettings settings = globals.settings;

                // Reads cookies on the requester's executor through a CookieReader, with a
                // one-second timeout scheduled on the requester's scheduler.
                CookieManager cookieManager = FutureUtils.cookieManager();
                CookieType cookieType = CookieType.WEBVIEW_COOKIE;

                PipelineContext requester = Objects.requireNonNull(resolver);
                CookieReader readerCall = new CookieReader(cookieManager, (byte) 6);

                Priority priority = requester.executor;
                ListenableFuture fallback = PipelineContext.DEFAULT_SCHEMA;
                List emptyList = Collections.emptyList();

                ListenableFuture future = priority.submit(readerCall);
                ListenableFuture timed = FutureUtils.withTimeout(future, 1L, TimeUnit.SECONDS, requester.scheduler);

                AdPipeline info = new AdPipeline(requester, cookieType, null, fallback, emptyList, timed);
                Retry retrier = new Retry((byte) 15);

                // Unpacks the first pipeline to rebuild it with the same values: the fields read
                // back as sixth for the context, first for the cookie type, second for the name,
                // third for the fallback, fourth for the list and fifth for the future. Only the
                // future is replaced.
                PipelineContext r = (PipelineContext) info.sixth;
                Priority priority2 = r.executor;
                ListenableFuture futureInfo = (ListenableFuture) info.fifth;
                Object typeInfo = info.first;
                String nameString = (String) info.second;
                ListenableFuture fallbackInfo = (ListenableFuture) info.third;
                List itemsList = (List) info.fourth;

                // Any Exception from the timed read, including a timeout, is sent to the Retry
                // handler on the pipeline's executor.
                ListenableFuture caught = FutureUtils.catching(futureInfo, Exception.class, retrier, priority2);
                AdPipeline finalInfo = new AdPipeline(r, typeInfo, nameString, fallbackInfo, itemsList, caught);
                return finalInfo.startLoad();
            }
            case 22: {
                // 22: build dependency pair
                return buildPair();
            }
            case 23: {
                // 23: BatchLoader
                ListenableFuture future = (ListenableFuture) firstProvider.get();
                Priority priority = Priorities.NORMAL;
                Check.notNull(priority);
                ScheduledExecutorService scheduled = (ScheduledExecutorService) secondProvider.get();
                return new BatchLoader(future, priority, scheduled, (byte)0);
            }
            case 24: {
                // 24: CacheLoader with timeout
                Priority priority = Priorities.NORMAL;
                Check.notNull(priority);
                // The loader and the CacheLoader share the same NORMAL priority. The timeout comes
                // from Defaults.timeout and is unboxed to a long.
                SettingsLoader loader = new SettingsLoader(priority, (byte)2);
                Config cfg = (Config) firstProvider.get();
                Check.notNull(priority);
                Storage storage = (Storage) secondProvider.get();

                long timeout = (Long) Defaults.timeout.get();
                return new CacheLoader(loader, timeout, cfg, priority, storage);
            }
            case 25: {
                // 25: StatsCollector(Config, Storage)
                Config config = (Config) firstProvider.get();
                Storage storage = (Storage) secondProvider.get();
                return new StatsCollector(config, storage);
            }
            case 26:
            case 27: {
                // case 26 uses FIFTH_KEY, case 27 uses FOURTH_KEY
                BooleanFlag key;
                if (type == 26) {
                    key = ConfigKeys.FIFTH_KEY;
                } else {
                    key = ConfigKeys.FOURTH_KEY;
                }
                CacheLoader cacheLoader = (CacheLoader) firstProvider.get();
                ScheduledExecutorService executor = (ScheduledExecutorService) secondProvider.get();
                // The flag's Integer value is widened to long and passed to Retryer as its
                // timeout.
                long timeout = ((Integer) Registry.DEFAULT.thirdHelper.resolve(key)).intValue();
                return new Retryer(cacheLoader, timeout, executor);
            }
            case 28: {
                // 28: Pipeline(Source, Sink)
                Source source = (Source) firstProvider.get();
                Sink sink = (Sink) secondProvider.get();
                return new Pipeline.Link(source, sink);
            }
            default: {
                // any other type: Sequencer
                Processor processor = (Processor) firstProvider.get();
                ExecutorService fallbackExecutor = Priorities.BLOCKING;
                Check.notNull(fallbackExecutor);
                // The default branch runs its policy on the BLOCKING executor.
                SequencerPolicy policy = new SequencerPolicy(fallbackExecutor, (byte) 1);
                Cache cache = (Cache) secondProvider.get();
                SequencerSettings settings = new SequencerSettings((byte)8);
                return new Sequencer(processor, policy, cache, settings);
            }
        }
    }

    /**
     * Calls the first provider, then the second; case 22 delegates here.
     */
    public final DependencyPair buildPair() {
        PrimaryDependency first = (PrimaryDependency) firstProvider.get();
        SecondaryDependency second = (SecondaryDependency) secondProvider.get();
        return new DependencyPair(first, second);
    }
}
