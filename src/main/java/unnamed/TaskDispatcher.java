/*
 * One class serves as several small callbacks, with the kind byte choosing what dispatch does with
 * its argument and what getFlagValue returns; a static instance is kept for each kind. dispatch
 * casts its argument to the listener type for that kind and calls one method, and kind 27 runs a
 * banner refresh or error report. get reads a configuration flag built from a name, an int and a
 * default. requestVerification builds and submits an API call. If an instance is used with the
 * wrong kind, the result is a ClassCastException or the default branch.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class TaskDispatcher implements ListenerEvent, ValueSupplier, VerificationCall, Action {
    /**
     * Fixed at construction; it selects the branch in dispatch and getFlagValue. The no-argument
     * constructor uses 16.
     */
    public final byte kind;

    public static final TaskDispatcher KIND_1 = new TaskDispatcher((byte) 1);
    public static final TaskDispatcher KIND_2 = new TaskDispatcher((byte) 2);
    public static final TaskDispatcher KIND_3 = new TaskDispatcher((byte) 3);
    public static final TaskDispatcher KIND_5 = new TaskDispatcher((byte) 5);
    public static final TaskDispatcher KIND_7 = new TaskDispatcher((byte) 7);
    public static final TaskDispatcher KIND_9 = new TaskDispatcher((byte) 9);
    public static final TaskDispatcher KIND_10 = new TaskDispatcher((byte) 10);
    public static final TaskDispatcher KIND_11 = new TaskDispatcher((byte) 11);
    public static final TaskDispatcher KIND_12 = new TaskDispatcher((byte) 12);
    public static final TaskDispatcher KIND_13 = new TaskDispatcher((byte) 13);
    public static final TaskDispatcher KIND_14 = new TaskDispatcher((byte) 14);
    public static final TaskDispatcher KIND_15 = new TaskDispatcher((byte) 15);
    public static final TaskDispatcher KIND_17 = new TaskDispatcher((byte) 17);
    public static final TaskDispatcher KIND_18 = new TaskDispatcher((byte) 18);
    public static final TaskDispatcher KIND_19 = new TaskDispatcher((byte) 19);
    public static final TaskDispatcher KIND_20 = new TaskDispatcher((byte) 20);
    public static final TaskDispatcher KIND_21 = new TaskDispatcher((byte) 21);
    public static final TaskDispatcher KIND_22 = new TaskDispatcher((byte) 22);
    public static final TaskDispatcher KIND_23 = new TaskDispatcher((byte) 23);
    public static final TaskDispatcher KIND_24 = new TaskDispatcher((byte) 24);
    public static final TaskDispatcher KIND_25 = new TaskDispatcher((byte) 25);
    public static final TaskDispatcher KIND_26 = new TaskDispatcher((byte) 26);
    public static final TaskDispatcher KIND_27 = new TaskDispatcher((byte) 27);
    public static final TaskDispatcher KIND_28 = new TaskDispatcher((byte) 28);
    public static final TaskDispatcher KIND_29 = new TaskDispatcher((byte) 29);

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    public final void doNothing() {
        // Intentionally left blank
    }

    /**
     * Runs the empty doNothing and returns null for every kind.
     */
    @Override
    public final Object invoke() {
        doNothing();
        return null;
    }

    @Override
    public final void dispatch(Object o) {
        // Any kind without its own case, including 16, 18 and the flag kinds, falls to default and
        // treats the argument as a CallbackListener.
        switch (this.kind) {
            default:
                ((CallbackListener) o).onCallback();
                return;
            case 19:
                ((StateListener) o).onStateChanged();
                return;
            case 20:
                ((EventListener2) o).onStart();
                return;
            case 21:
                ((EventListener2) o).onStop();
                return;
            case 22:
                ((EventSink) o).onEvent();
                return;
            // Kinds 23 to 25 call different methods on the same ParcelTransactions type.
            case 23:
                ((ParcelTransactions) o).onReset();
                return;
            case 24:
                ((ParcelTransactions) o).transact();
                return;
            case 25:
                ((ParcelTransactions) o).obtainParcel();
                return;
            case 26:
                ((UpdateListener) o).onUpdate();
                return;
            case 27:
                BannerAdManager manager = (BannerAdManager) o;
                // Holds the manager's monitor for the whole refresh or error report; the nested
                // synchronized on the same object below is reentrant and does not block.
                synchronized (manager) {
                    // When a refresh is allowed, the size spec is reloaded and an ad load runs;
                    // otherwise the stored error code is passed to the error listener.
                    if (manager.state.canRefresh()) {
                        AdRequestConfig config = manager.config;
                        SizeSpec sizeSpec = config.sizeSpec;
                        Parser parser = manager.parser;
                        // The config's own size spec is kept unless a parser exists and custom
                        // sizing is on; in that case a spec is built from the parser's single
                        // value.
                        if (parser != null && config.useCustomSize) {
                            sizeSpec = ConsentRules.toSizeSpec(manager.context, Collections.singletonList(parser.value));
                        }
                        synchronized (manager) {
                            AdRequestConfig config2 = manager.config;
                            config2.sizeSpec = sizeSpec;
                            // Custom sizing is reset from the manager's settings on each refresh.
                            config2.useCustomSize = manager.settings.useCustomSize;
                        }
                        // refreshing is true only while loadAd runs; it is cleared after success
                        // and after a RemoteException, which is logged as a warning and not
                        // rethrown.
                        config.refreshing = true;
                        try {
                            manager.loadAd(config.request);
                        } catch (RemoteException e) {
                            int logLevel = LogHelper.defaultLevel;
                            LogHelper.warn("Failed to refresh the banner ad.");
                        }
                        manager.config.refreshing = false;
                        return;
                    }
                    AdRequestState state = manager.state;
                    ErrorCodeHolder holder = state.errorHolder;
                    ErrorListener listener = state.errorListener;
                    int i;
                    // The code is read under the holder's own lock, and the listener is then
                    // called outside that lock.
                    synchronized (holder) {
                        i = holder.code;
                    }
                    listener.onError(i);
                    return;
                }
        }
    }

    /**
     * Sets kind 16, which has no case of its own in dispatch or getFlagValue.
     */
    public TaskDispatcher() {
        this.kind = (byte) 16;
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("PhoneskyVerificationUtils");
    }

    public final void logIfLoggable(String log) {
        Log.isLoggable("PlayCore", Log.WARN);
    }

    @Override
    public final TaskImpl requestVerification(ApiClient client) {
        // Tags the call with the verification features and a fixed method key, then submits it
        // with 0 as the first argument.
        ApiCallBuilder builder = ApiCallBuilder.newBuilder();
        builder.features = ZoneCodes.VERIFICATION;
        builder.methodKey = 6692;
        return client.submit(0, builder.build());
    }

    @Override
    public final Object get() {
        // Returns the kind-dependent flag value from getFlagValue.
        return getFlagValue();
    }

    public final Object getFlagValue() {
        // Apart from kind 1, each case first calls get on a supplier singleton and discards the
        // result: AttributionFlagSupplier for kinds 3 and 7 and CoreFlagSupplier for the rest. It
        // then reads a flag built from a name, an int and a default.
        switch (this.kind) {
            case 1: {
                FeatureFlags flags = (FeatureFlags) FlagRegistry.INSTANCE.supplier.value;
                // Kind 1 reads FeatureFlags.firstFlag and returns it boxed as a Boolean.
                boolean booleanValue = (Boolean) FeatureFlags.firstFlag.get();
                return new Boolean(booleanValue);
            }
            case 2: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return (Long) CoreFlags.FACTORY.createLong("measurement.app_uninstalled_additional_ad_id_cache_time", 1, 3600000L).get();
            }
            case 3: {
                List defaults = FlagDefaults.VALUES;
                AttributionFlagSupplier.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.createBoolean("measurement.rb.attribution.uuid_generation", 6, true).get();
            }
            // Kinds without a case, such as 5, 16 and 19 to 29, land here and return a Long flag
            // with default 3600000.
            default: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return (Long) CoreFlags.FACTORY.createLong("45811200", 45, 3600000L).get();
            }
            case 7: {
                List defaults = FlagDefaults.VALUES;
                AttributionFlagSupplier.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.createBoolean("measurement.rb.attribution.service.trigger_uris_high_priority", 1, true).get();
            }
            case 9: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                // Long flags returned as Integer are narrowed with a plain cast, so a value beyond
                // int range wraps; the default of 1000 passes through unchanged.
                return Integer.valueOf((int) ((Long) CoreFlags.FACTORY.createLong("measurement.upload.max_error_events_per_day", 74, 1000L).get()).longValue());
            }
            case 10: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) CoreFlags.FACTORY.createLong("measurement.upload.max_public_events_per_day", 77, 50000L).get()).longValue());
            }
            case 11: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) CoreFlags.FACTORY.createLong("measurement.upload.max_realtime_events_per_day", 79, 10L).get()).longValue());
            }
            case 12: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                // Returns a String flag whose third argument is its default.
                return (String) CoreFlags.FACTORY.createString("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get();
            }
            case 13: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return (String) CoreFlags.FACTORY.createString("45787041", 47, "example.store.one:100,example.store.two:100,example.bank.three:100").get();
            }
            case 14: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return (Long) CoreFlags.FACTORY.createLong("measurement.sgtm.upload.retry_interval", 56, 120000L).get();
            }
            case 15: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return (Long) CoreFlags.FACTORY.createLong("measurement.sgtm.batch.retry_max_wait", 42, 7200000L).get();
            }
            case 17: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                // Narrowed to Integer the same way as kind 9, with a default of 5.
                return Integer.valueOf((int) ((Long) CoreFlags.FACTORY.createLong("measurement.sgtm.upload.batches_retrieval_limit", 51, 5L).get()).longValue());
            }
            case 18: {
                List defaults = FlagDefaults.VALUES;
                CoreFlagSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) CoreFlags.FACTORY.createLong("45784435", 50, 50L).get()).longValue());
            }
        }
    }
}
