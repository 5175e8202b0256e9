/*
 * A single Provider2 that builds one of many ad-request and signal objects, chosen by the kind
 * byte fixed at construction. get() switches on that byte: cases 0 to 28 plus a default that
 * covers every other value, negatives included. The three provider fields have no fixed role. Each
 * case casts them to whatever type it needs, so a kind paired with the wrong providers fails with
 * ClassCastException on the first get(). Cases 10, 16, 17, 18 and 28 delegate to the helper
 * methods at the end. Many cases fetch Priorities.ioPriority and null-check it before passing it
 * on.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ProviderFactory implements Provider2 {
    public final byte kind;
    public final Provider2 contextProvider;
    public final Provider2 setProvider;
    public final Provider2 dataProvider;

    /**
     * References are stored unchecked. A mismatch between kind and the provider types only shows
     * up when get() runs.
     */
    public ProviderFactory(Provider2 contextProvider, Provider2 set, Provider2 data, byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.setProvider = set;
        this.dataProvider = data;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Case 0 reads the instance field of each Provider3. The result wraps only the
                // Scheduler taken from the second one.
                Config config = (Config) ((Provider3) contextProvider).instance;
                Scheduler scheduler = (Scheduler) ((Provider3) setProvider).instance;
                StateHolder holder = (StateHolder) ((Provider3) dataProvider).instance;
                return new SchedulerWrapper(scheduler);
            }

            case 1: {
                // Case 1 builds a RequestDescriptor whose id is a fresh random UUID, so each get()
                // yields a distinct id. isNative is true only when the method string equals
                // "native" exactly. A null method gives false, because equals is called on the
                // literal.
                final ConfigHolder configHolder = (ConfigHolder) ((ServiceFactory) contextProvider).get();
                final JSONObject jsonObject = (JSONObject) ((Lazy) setProvider).get();
                String method = (String) dataProvider.get();
                boolean isNative = "native".equals(method);
                AdsGlobals application = AdsGlobals.INSTANCE;
                final MainThread mainThread = application.mainThread;
                String id = UUID.randomUUID().toString();
                return new RequestDescriptor(id, configHolder, method, jsonObject, isNative);
            }

            case 2: {
                // Case 2 combines the register from the registry entry, the lazily fetched storage
                // and the scoped config.
                Register register = (Register) ((RegistryHolder) contextProvider).entry.register;
                final Storage settings = (Storage) ((Lazy) setProvider).get();
                Config2 config2 = (Config2) ((ScopeFactory) dataProvider).get();
                return new RegistrySession(register, settings, config2);
            }

            case 3: {
                // Case 3 numbers each request from the shared counter.
                Config config = (Config) ((Lazy) contextProvider).get();
                IdSource idSource = (IdSource) ((ValueTransform) setProvider).get();
                String eventListener = ((ServiceHolder) dataProvider).get().name;
                IdCounter id = idSource.counter;
                String idNumber;
                // The read, increment and lastId update happen under the counter's lock. So two
                // kind-3 get() calls sharing one IdSource never receive the same number. Example:
                // primary 41 gives the request "41", leaves primary at 42, and sets lastId to
                // "41".
                synchronized (id) {
                    idNumber = ((id.primary)).toString();
                    id.primary = ((id.primary)).add(BigInteger.ONE);
                    id.lastId = idNumber;
                }
                return new IdentifiedRequest(config, idSource, idNumber, eventListener);
            }

            case 4: {
                // Case 4 builds a RequestContext (flag 0) from the context, config holder and
                // current request info.
                Context context = (Context) ((Lazy) contextProvider).get();
                ConfigHolder configHolder = (ConfigHolder) ((ServiceFactory) setProvider).get();
                RequestInfo requestInfo = ((ServiceHolder) dataProvider).get();
                return new RequestContext(context, configHolder, requestInfo, (byte) 0);
            }

            case 5: {
                final Context context2 = (Context) ((Lazy) contextProvider).get();
                final ConfigHolder configHolder2 = (ConfigHolder) ((ServiceFactory) setProvider).get();
                Config2 config2 = (Config2) ((ScopeFactory) dataProvider).get();
                // Case 5 returns null when config2.sizeSpec is null, so its consumers must accept
                // null. The label is null when sizeInfo is null.
                SizedAdRequest adSize = config2.sizeSpec != null ? new SizedAdRequest(context2, configHolder2, config2.sizeSpec, config2.sizeInfo != null ? config2.sizeInfo.label : null) : null;
                return adSize;
            }

            case 6: {
                // Case 6 wraps the provider set in a SignalSet and pairs it with the second set,
                // ioPriority and the scheduled executor.
                Set secureSignalProviders = (Set) ((SetFactory) contextProvider).get();
                final SignalSet set = new SignalSet(secureSignalProviders);

                Set secureSignals = ((ProviderList) setProvider).get();
                final Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                final ScheduledExecutorService executor = (ScheduledExecutorService) ((Lazy) dataProvider).get();
                return new Tracker(set, secureSignals, priority, executor);
            }

            case 7: {
                // Case 7 groups the listener set with the scoped config and the client info.
                Set signalListeners = ((ProviderList) contextProvider).get();
                Config2 config2 = (Config2) ((ScopeFactory) setProvider).get();
                ClientInfo set = ((ScopeFactory) dataProvider).getClientInfo();
                return new SignalListenerGroup(signalListeners, config2, set);
            }

            case 8: {
                // Case 8 builds a ViewabilityTracker over the context, tracker set and scoped
                // config.
                Context context = (Context) ((Lazy) contextProvider).get();
                final Set trackers = ((ProviderList) setProvider).get();
                Config2 config2 = (Config2) ((ScopeFactory) dataProvider).get();
                return new ViewabilityTracker(context, trackers, config2);
            }

            case 9: {
                // Case 9 takes the tracker from the ItemFactory's inner provider and requires it
                // to be non-null.
                RequestSettings settings = (RequestSettings) ((SettingsFactory) contextProvider).get();
                final Tracker3 tracker = (Tracker3) ((ItemFactory) setProvider).provider.get();
                Preconditions.checkNotNull(tracker);
                Executor executor = (Executor) ((Lazy) dataProvider).get();
                final Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                return new TrackerTask(settings, tracker, executor, priority);
            }

            case 10:
                return createRequestSignals();

            case 11: {
                // Case 11 switches on the request's mode value. 0 reaches throw null, which throws
                // NullPointerException. 1 returns the contextProvider result. Any other value
                // returns the setProvider result; for example, 2 decrements to 1, which is
                // non-zero.
                int type = ((ServiceHolder) dataProvider).get().mode.value;
                if (type == 0) {
                    throw null;
                }
                return (--type != 0) ? ((SwitchProvider) setProvider).get() : ((SwitchProvider) contextProvider).get();
            }

            case 12: {
                // Case 12 requires a non-null raw config key before anything else runs.
                final String configKey = ((ConfigFlags) ((SchedulerHolder) contextProvider).component.config).rawValue;
                Preconditions.checkNotNull(configKey);
                Context context = ((ServiceFactory) setProvider).getContext();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Map requestToSignalMap = (Map) dataProvider.get();
                Set signals;
                // The flag is unboxed from Boolean, so a null result would throw
                // NullPointerException. When true, the result is a one-element set pairing a
                // SignalLogger with ioPriority. Otherwise it is the empty set.
                if (((Boolean) Registry.DEFAULT.thirdHelper.resolve(ConfigKeys.CLEARCUT_ENABLED))) {
                    ContextWrapper2 wrapper = new ContextWrapper2(context, (byte) 7);
                    Builder caller = new Builder(wrapper);
                    synchronized (caller) {
                        // The record is changed only when the builder reports enabled, and only
                        // while holding its lock.
                        if (caller.enabled) {
                            try {
                                BaseCommand builder = caller.builder;
                                // ensureMutable must come before editing builder.message, which is
                                // then cleared for the config key.
                                builder.ensureMutable();
                                ((LogRecord) builder.message).clear(configKey);
                            } catch (NullPointerException e) {
                                // A NullPointerException while editing the record is reported
                                // under this tag rather than thrown, so the signal set is still
                                // built.
                                AdsGlobals.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    SignalLogger signal = new SignalLogger(caller, requestToSignalMap);
                    signals = Collections.singleton(new CallbackExecutorPair(signal, priority));
                } else {
                    signals = Collections.EMPTY_SET;
                }
                Preconditions.checkNotNull(signals);
                return signals;
            }

            case 13: {
                // Case 13 combines the provider, the ad-unit query set and the config.
                final Provider5 provider = (Provider5) ((Lazy) contextProvider).get();
                Set adUnitQueryInfo = ((ProviderList) setProvider).get();
                Config config = (Config) ((Lazy) dataProvider).get();
                return new QueryInfoTask(provider, adUnitQueryInfo, config);
            }

            case 14: {
                final Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                TimeSource timeSource = (TimeSource) contextProvider.get();
                // Case 14 gives each get() a new RequestState, so no collector shares request
                // state with another.
                AppInfo appInfo = ((CaseProvider) setProvider).buildAppInfo();
                RequestState requestState = new RequestState();
                Context context = ((ServiceFactory) dataProvider).getContext();
                return new AppInfoCollector(priority, timeSource, appInfo, requestState, context);
            }

            case 15: {
                Context context = ((ServiceFactory) contextProvider).getContext();
                // Case 15 checks only that the WeakReference object is non-null; its referent may
                // still be null.
                WeakReference adSupplier = (WeakReference) ((ServiceFactory) setProvider).get();
                Preconditions.checkNotNull(adSupplier);
                final LoadListener loadListener = (LoadListener) ((Lazy) dataProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                return new WeakContextLoader(context, adSupplier, loadListener, priority);
            }

            case 16:
                return createSessionService();

            case 17:
                return createFrameAd();

            case 18:
                return createJsonAd();

            // Cases 19 to 27 each wrap a signal source in a TimedSignalSource with the config,
            // ioPriority and storage. Cases 19, 21, 22 and 24 to 27 take the interval from a
            // SignalTimeouts entry, which must hold a Long or the cast fails. Cases 20 and 23 pass
            // Integer.MAX_VALUE, widened to long.
            case 19: {
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Context context = ((ResolverFactory) contextProvider).holder.get();
                // Priority comes first here with flag 2, while case 20 puts the context first with
                // flag 6. The two calls select different constructors.
                ContextSignalSource source = new ContextSignalSource(priority, context, (byte) 2);
                Config config = (Config) ((Lazy) setProvider).get();
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.contextTimeout.get()).longValue();
                return new TimedSignalSource(source, interval, config, priority, settings);
            }

            case 20: {
                Context context = ((ResolverFactory) contextProvider).holder.get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                ContextSignalSource source = new ContextSignalSource(context, priority, (byte) 6);
                Config config = (Config) ((Lazy) setProvider).get();
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                // No configured timeout is read for this source; Integer.MAX_VALUE is passed
                // instead.
                return new TimedSignalSource(source, Integer.MAX_VALUE, config, priority, settings);
            }

            case 21: {
                SignalCollector source = ((AppSignalFactory) contextProvider).get();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.appTimeout.get()).longValue();
                return new TimedSignalSource(source, interval, config, priority, settings);
            }

            case 22: {
                // Case 22 wraps the cached source from the query factory with the query timeout.
                CachedSignalSource cachedIcsSupplier = ((QuerySignalFactory) contextProvider).get();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.queryTimeout.get()).longValue();
                return new TimedSignalSource(cachedIcsSupplier, interval, config, priority, settings);
            }

            case 23: {
                // Case 23 wraps the cached source from the cache factory with no configured
                // timeout.
                CachedSignalSource source = ((CacheSignalFactory) contextProvider).get();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                return new TimedSignalSource(source, Integer.MAX_VALUE, config, priority, settings);
            }

            case 24: {
                // Case 24 uses the resolver's createSource; case 27 uses createAlternateSource on
                // the same factory type.
                ContextSignalSource source = ((ResolverFactory) contextProvider).createSource();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.resolverTimeout.get()).longValue();
                return new TimedSignalSource(source, interval, config, priority, settings);
            }

            case 25: {
                CachedSignalSource cachedIcsSupplier = (CachedSignalSource) ((ProviderFactory2) contextProvider).get();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.cacheTimeout.get()).longValue();
                return new TimedSignalSource(cachedIcsSupplier, interval, config, priority, settings);
            }

            case 26: {
                // Case 26 builds a fresh collector through createCollector and uses the collector
                // timeout.
                SignalCollector source = ((SignalFactory) contextProvider).createCollector();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.collectorTimeout.get()).longValue();
                return new TimedSignalSource(source, interval, config, priority, settings);
            }

            case 27: {
                ContextSignalSource source = ((ResolverFactory) contextProvider).createAlternateSource();
                Config config = (Config) ((Lazy) setProvider).get();
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                Storage settings = (Storage) ((Lazy) dataProvider).get();
                long interval = ((Long) SignalTimeouts.alternateTimeout.get()).longValue();
                return new TimedSignalSource(source, interval, config, priority, settings);
            }

            case 28:
                return createLayoutAd();

            default: {
                // Reached for any kind without its own case. It builds a SignalCollector (flag 5)
                // from request info, package info and the transform's scheduler.
                Priority priority = Priorities.ioPriority;
                Preconditions.checkNotNull(priority);
                RequestInfo requestInfo = ((ServiceHolder) contextProvider).get();
                PackageInfo packageInfo = (PackageInfo) ((Lazy) setProvider).get();
                Scheduler packageInfo2 = ((ValueTransform) dataProvider).getScheduler();
                return new SignalCollector(priority, requestInfo, packageInfo, packageInfo2, (byte) 5);
            }
        }
    }

    /**
     * Case 16 builds a SessionService from the scheduled executor, both the io and compute
     * priorities, and a ContextWorker over the Context held in sessionId. dataProvider is wrapped
     * with Lazy.asLazy rather than having get() called on it here.
     */
    public SessionService createSessionService() {
        ScheduledExecutorService executor = (ScheduledExecutorService) ((Lazy) contextProvider).get();
        Priority ioPriority = Priorities.ioPriority;
        Preconditions.checkNotNull(ioPriority);
        Priority computePriority = Priorities.computePriority;
        Preconditions.checkNotNull(computePriority);
        Context sessionId = ((ResolverFactory) setProvider).holder.get();
        Preconditions.checkNotNull(ioPriority);
        ContextWorker listener = new ContextWorker(sessionId, ioPriority, (byte) 1);
        Lazy3 errorReporter = Lazy.asLazy((CollectorFactory) dataProvider);
        return new SessionService(executor, ioPriority, computePriority, listener, errorReporter, (byte) 17);
    }

    /**
     * Case 10. setProvider must be a TransformFactory whose holder yields an Identity and whose
     * dataSource yields a Provider5; these form the inner ScopeHolder. The variable named size
     * holds ioPriority.
     */
    public ViewHolder createRequestSignals() {
        Priority size = Priorities.ioPriority;
        Preconditions.checkNotNull(size);
        Identity set = (Identity) ((Provider4) contextProvider).get();
        final TransformFactory transformFactory = (TransformFactory) setProvider;
        Preconditions.checkNotNull(size);
        Identity cacheFactory = (Identity) ((Provider4) transformFactory.holder).get();
        Provider5 provider = (Provider5) ((Lazy) transformFactory.dataSource).get();
        ScopeHolder holder = new ScopeHolder(size, cacheFactory, provider, (byte) 18);
        Provider5 session = (Provider5) ((Lazy) dataProvider).get();
        return new ViewHolder(size, set, holder, session, (byte) 12, false);
    }

    /**
     * Case 17 takes the FrameLayout from the source chain of dataProvider: ConfigHolder2 source,
     * then TrackerContext source.
     */
    public SignalCollector createFrameAd() {
        final Priority priority = Priorities.ioPriority;
        Preconditions.checkNotNull(priority);
        final Context context = ((ServiceFactory) contextProvider).getContext();
        final RequestInfo requestInfo = ((ServiceHolder) setProvider).get();
        FrameLayout frameLayout = (FrameLayout) ((TrackerContext) ((ConfigHolder2) dataProvider).source).source;
        return new SignalCollector(priority, context, requestInfo, frameLayout, (byte) 0);
    }

    /**
     * Case 18 casts dataProvider's value to String without a check, so a non-string value fails
     * here.
     */
    public SignalCollector createJsonAd() {

        final Priority priority = Priorities.ioPriority;
        Preconditions.checkNotNull(priority);
        final Provider6 schedulerHolder = (Provider6) ((Lazy) contextProvider).get();
        final RequestInfo requestInfo = ((ServiceHolder) setProvider).get();

        String json = (String) dataProvider.get();
        return new SignalCollector(priority, schedulerHolder, requestInfo, json, (byte) 3);
    }

    /**
     * Case 28 reads the FrameLayout from contextProvider rather than from dataProvider as case 17
     * does.
     */
    public SignalCollector createLayoutAd() {
        final Priority priority = Priorities.ioPriority;
        Preconditions.checkNotNull(priority);
        FrameLayout frameLayout = (FrameLayout) ((TrackerContext) ((ConfigHolder2) contextProvider).source).source;
        final Context context = (Context) ((Lazy) setProvider).get();
        final Set set = ((ProviderList) dataProvider).get();
        return new SignalCollector(priority, frameLayout, context, set);
    }
}
