/*
 * Shared singletons, one per kind byte, that implement several unrelated interfaces, with the kind
 * alone deciding what each method does. The static block creates every instance once. getFlagValue
 * turns a kind into one configuration flag read (name, integer, default) and returns it as a
 * Boolean, String, Integer or Long. dispatch turns a kind into one call on a listener of the
 * matching interface. accept performs a binder transaction that yields an Intent, getInterceptors
 * builds a fresh interceptor array, and the two error callbacks ignore their input; instances hold
 * no state besides kind.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementFlagHolder implements Callback, Processor, Validator, Executable, Encodable, Reporter {

    /**
     * Each field names the kind it was built with; a field called Fallback carries a kind that has
     * no case of its own and so runs the default branch of both switches.
     */
    public static final MeasurementFlagHolder kindNumberedBooleanFlag;
    public static final MeasurementFlagHolder kindAttributionService;
    public static final MeasurementFlagHolder kindAttributionRedaction;
    public static final MeasurementFlagHolder kindAttributionMaxUris;
    public static final MeasurementFlagHolder kindFallback7;
    public static final MeasurementFlagHolder kindGbraidCampaign;
    public static final MeasurementFlagHolder kindNumberedLongFlag;
    public static final MeasurementFlagHolder kindFallback10;
    public static final MeasurementFlagHolder kindConversionsPerDay;
    public static final MeasurementFlagHolder kindUploadUrl;
    public static final MeasurementFlagHolder kindUploadApps;
    public static final MeasurementFlagHolder kindMonitoringPeriod;
    public static final MeasurementFlagHolder kindSgtmRetryInterval;
    public static final MeasurementFlagHolder kindSgtmMaxQueued;
    public static final MeasurementFlagHolder kindRun;
    public static final MeasurementFlagHolder kindEvent;
    public static final MeasurementFlagHolder kindResume;
    public static final MeasurementFlagHolder kindRetry;
    public static final MeasurementFlagHolder kindRelease;
    public static final MeasurementFlagHolder kindReady;
    public static final MeasurementFlagHolder kindStart;
    public static final MeasurementFlagHolder kindStop;
    public static final MeasurementFlagHolder kindDestroy;
    public static final MeasurementFlagHolder kindFallback27;
    public static final MeasurementFlagHolder kindReset;
    public static final MeasurementFlagHolder kindFallback29;
    /**
     * Read by both switches; any value without a matching case, including kinds built for the
     * other switch, runs that switch's default branch.
     */
    public final byte kind;

    public MeasurementFlagHolder(final byte kind) {
        this.kind = kind;
    }

    /**
     * Returns a new three-element array on each call: two fresh observers, then an ObserverC built
     * from the default scheduler, the number 32 and the Setting instance, in that order.
     */
    @Override
    public final Interceptor[] getInterceptors() {
        AtomicInteger counter = IdCounter.NEXT_ID;
        ObserverA observerA = new ObserverA();
        ObserverB observerB = new ObserverB();
        Object shared = ObserverC.SHARED;
        FailurePolicy failurePolicy = FailureList.DEFAULT;
        Setting setting = Setting.INSTANCE;
        Scheduler scheduler = Schedulers.defaultScheduler;
        return new Interceptor[]{observerA, observerB, new ObserverC(scheduler, 32, setting)};
    }

    /**
     * Casts target to ClientHandle and hook to CompletionSink, so other types fail with
     * ClassCastException before the transaction starts.
     */
    @Override
    public final void accept(Object target, Object hook) {
        CompletionSink completionSink = (CompletionSink) hook;
        ClientWrapper4 clientHandle = (ClientHandle) target;

        try {
            BinderProxyBase connection = (ClientConnection) clientHandle.getConnection();
            // Transaction code 9005 is sent with a freshly obtained parcel; the reply parcel holds
            // the Intent read on the next line.
            Parcel parcel = connection.transact(connection.obtainParcel(), 9005);
            Intent intent = (Intent) ParcelConstants.readParcelable(parcel, Intent.CREATOR);
            // The reply is recycled only after the Intent has been read out of it, and the sink is
            // completed afterwards.
            parcel.recycle();
            completionSink.complete(intent);
        } catch (SecurityException e) {
            // Only SecurityException is caught and turned into failSafely on the sink; any other
            // exception reaches the caller without the sink being completed.
            Constants.failSafely(completionSink);
        }
    }

    /**
     * Both callbacks have empty bodies, so warnings and failures reported here are dropped.
     */
    @Override
    public final void onWarning(String invoker, Throwable element) {
    }

    @Override
    public final void onFailure(Throwable invoker, String element, float flagName) {
    }

    /**
     * Each branch calls get() on a feature SUPPLIER and discards the result before reading the
     * flag, then unwraps the flag with get(). The declared type is Object, but the runtime type
     * depends on kind: Boolean for 0 and 3 to 5, String for 8, 12 and 13, Integer for 9, 11 and
     * 17, and Long for 14, 15 and the default.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.kind) {
            case 0: {
                FeatureInit.SUPPLIER.get();
                boolean booleanValue = (Boolean) FlagProvider.FACTORY.getBooleanFlag("45767976", 8, true).get();
                // new Boolean creates a separate box instead of reusing Boolean.TRUE or FALSE, so
                // compare results with equals, not ==.
                return new Boolean(booleanValue);
            }
            case 3: {
                List names = FlagNames.NAMES;
                AttributionFeatures.SUPPLIER.get();
                return (Boolean) AttributionFlags.FACTORY.getBooleanFlag("measurement.rb.attribution.service", 4, true).get();
            }
            case 4: {
                List names = FlagNames.NAMES;
                AttributionFeatures.SUPPLIER.get();
                return (Boolean) AttributionFlags.FACTORY.getBooleanFlag("measurement.rb.attribution.enable_trigger_redaction", 5, true).get();
            }
            case 5: {
                List names = FlagNames.NAMES;
                AttributionFeatures.SUPPLIER.get();
                return (Boolean) AttributionFlags.FACTORY.getBooleanFlag(
                        "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 2, true).get();
            }
            case 8: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (String) CampaignFlags.FACTORY.getStringFlag("measurement.gbraid_campaign.campaign_params_triggering_info_update", 4,
                        "gclid,gbraid,gad_campaignid").get();
            }
            case 9: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                // The Long is narrowed to int; values outside the int range wrap, e.g. 4294967306
                // becomes 10.
                return (int) ((Long) CampaignFlags.FACTORY.getLongFlag("45776281", 12, 10L).get()).longValue();
            }
            case 11: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (int) ((Long) CampaignFlags.FACTORY.getLongFlag("measurement.upload.max_conversions_per_day", 73, 10000L).get())
                        .longValue();
            }
            case 12: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (String) CampaignFlags.FACTORY.getStringFlag("measurement.upload.url", 83, "https://app-measurement.com/a").get();
            }
            case 13: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (String) CampaignFlags.FACTORY.getStringFlag("measurement.sgtm.service_upload_apps_list", 48, "com.example.store")
                        .get();
            }
            case 14: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (Long) CampaignFlags.FACTORY.getLongFlag("measurement.monitoring.sample_period_millis", 28, 86400000L).get();
            }
            case 15: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (Long) CampaignFlags.FACTORY.getLongFlag("measurement.sgtm.batch.retry_interval", 40, 120000L).get();
            }
            case 17: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (int) ((Long) CampaignFlags.FACTORY.getLongFlag("measurement.sgtm.upload.max_queued_batches", 52, 5000L).get())
                        .longValue();
            }
            // Reached by kinds 7 and 10 among the shared instances, and by any other kind without
            // a case; it returns a Long with default 1000.
            default: {
                List names = FlagNames.NAMES;
                CampaignFeatures.SUPPLIER.get();
                return (Long) CampaignFlags.FACTORY.getLongFlag("measurement.sgtm.upload.min_delay_after_broadcast", 54, 1000L).get();
            }
        }
    }

    static {
        // Kinds 1, 2, 6 and 16 get no instance; the remaining 26 values from 0 to 29 each get
        // exactly one.
        kindNumberedBooleanFlag = new MeasurementFlagHolder((byte) 0);
        kindAttributionService = new MeasurementFlagHolder((byte) 3);
        kindAttributionRedaction = new MeasurementFlagHolder((byte) 4);
        kindAttributionMaxUris = new MeasurementFlagHolder((byte) 5);
        kindFallback7 = new MeasurementFlagHolder((byte) 7);
        kindGbraidCampaign = new MeasurementFlagHolder((byte) 8);
        kindNumberedLongFlag = new MeasurementFlagHolder((byte) 9);
        kindFallback10 = new MeasurementFlagHolder((byte) 10);
        kindConversionsPerDay = new MeasurementFlagHolder((byte) 11);
        kindUploadUrl = new MeasurementFlagHolder((byte) 12);
        kindUploadApps = new MeasurementFlagHolder((byte) 13);
        kindMonitoringPeriod = new MeasurementFlagHolder((byte) 14);
        kindSgtmRetryInterval = new MeasurementFlagHolder((byte) 15);
        kindSgtmMaxQueued = new MeasurementFlagHolder((byte) 17);
        kindRun = new MeasurementFlagHolder((byte) 18);
        kindEvent = new MeasurementFlagHolder((byte) 19);
        kindResume = new MeasurementFlagHolder((byte) 20);
        kindRetry = new MeasurementFlagHolder((byte) 21);
        kindRelease = new MeasurementFlagHolder((byte) 22);
        kindReady = new MeasurementFlagHolder((byte) 23);
        kindStart = new MeasurementFlagHolder((byte) 24);
        kindStop = new MeasurementFlagHolder((byte) 25);
        kindDestroy = new MeasurementFlagHolder((byte) 26);
        kindFallback27 = new MeasurementFlagHolder((byte) 27);
        kindReset = new MeasurementFlagHolder((byte) 28);
        kindFallback29 = new MeasurementFlagHolder((byte) 29);
    }

    /**
     * Casts listener to the one interface that its kind calls, so a listener of another type
     * throws ClassCastException; each branch makes exactly one call and breaks, with no
     * fall-through.
     */
    @Override
    public final void dispatch(Object listener) {
        switch (this.kind) {
            case 18: {
                ((LifecycleListener) listener).run();
                break;
            }
            case 19: {
                ((Listener3) listener).onEvent(
                    EventFactory.create(11, null, null)
                );
                break;
            }
            case 20: {
                ((EventListener2) listener).onResume();
                break;
            }
            case 21: {
                ((EventListener2) listener).onRetry();
                break;
            }
            case 22: {
                ((Releasable) listener).release();
                break;
            }
            case 23: {
                ((ParcelTransactions) listener).onReady();
                break;
            }
            case 24: {
                ((ParcelTransactions) listener).onStart();
                break;
            }
            case 25: {
                ((ParcelTransactions) listener).onStop();
                break;
            }
            case 26: {
                ((ParcelTransactions) listener).onDestroy();
                break;
            }
            case 28: {
                ((Resettable) listener).onReset();
                break;
            }
            // Kinds 27 and 29, and any kind with no case here, end in Finisher.finish.
            default: {
                ((Finisher) listener).finish();
                break;
            }
        }
    }
}
