/*
 * Bundles several unrelated callback roles into one class whose instances differ only by the byte
 * code fixed at construction. The static constants use codes 0 through 28, leaving out 21.
 * runAction and getFlagValue switch on that code, so a constant's code decides both which listener
 * method it calls and which flag it reads. The other interface methods ignore the code and act the
 * same for every instance. Callers must pass arguments of the type each branch expects, because
 * the branches cast without checking.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagDispatcher implements SignalParser, ResultAcceptor, AdRequestProvider, FlagValueProvider, InitializationStatus, CacheHitListener, ActionRunner {
    public static final FlagDispatcher ACTION_EIGHT;
    public static final FlagDispatcher ACTION_FIVE;
    public static final FlagDispatcher ACTION_FOUR;
    public static final FlagDispatcher ACTION_ONE;
    public static final FlagDispatcher ACTION_SEVEN;
    public static final FlagDispatcher ACTION_SIX;
    public static final FlagDispatcher ACTION_THREE;
    public static final FlagDispatcher ACTION_TWO;
    public static final FlagDispatcher ATTRIBUTION_CACHE_TTL;
    public static final FlagDispatcher ATTRIBUTION_URI_PATH;
    public static final FlagDispatcher FLAG_FIFTEEN;
    public static final FlagDispatcher FLAG_SEVENTEEN;
    public static final FlagDispatcher FLAG_TWENTY_THREE;
    public static final FlagDispatcher FLAG_TWENTY_TWO;
    public static final FlagDispatcher INITIAL_UPLOAD_DELAY;
    public static final FlagDispatcher MAX_CURRENCY_TRACKED;
    public static final FlagDispatcher MAX_DAILY_DCU_EVENTS;
    public static final FlagDispatcher MINIMUM_UPLOAD_DELAY;
    public static final FlagDispatcher MIN_AD_SERVICES_VERSION;
    public static final FlagDispatcher PACKAGE_LIST_FLAG;
    public static final FlagDispatcher REALTIME_UPLOAD_INTERVAL;
    public static final FlagDispatcher RECONNECT_MILLIS;
    public static final FlagDispatcher STALE_DATA_DELETION_INTERVAL;
    public static final FlagDispatcher TEST_LONG_FLAG;
    public static final FlagDispatcher TEST_STRING_FLAG;
    public static final FlagDispatcher UPLOAD_BACKOFF_PERIOD;
    public static final FlagDispatcher UPLOAD_RETRY_TIME;
    public static final FlagDispatcher USER_PROPERTIES_FLAG;
    /**
     * Chooses the branch in runAction and getFlagValue; a constructor sets it once and nothing
     * changes it.
     */
    public final byte code;

    static {
        // getFlagValue has its own case for codes 0, 9 to 14, 16, 18 to 20 and 24 to 27. Every
        // other code, including 28, takes its default branch.
        PACKAGE_LIST_FLAG = new FlagDispatcher((byte)0);
        ACTION_ONE = new FlagDispatcher((byte)1);
        ACTION_TWO = new FlagDispatcher((byte)2);
        ACTION_THREE = new FlagDispatcher((byte)3);
        ACTION_FOUR = new FlagDispatcher((byte)4);
        ACTION_FIVE = new FlagDispatcher((byte)5);
        ACTION_SIX = new FlagDispatcher((byte)6);
        ACTION_SEVEN = new FlagDispatcher((byte)7);
        ACTION_EIGHT = new FlagDispatcher((byte)8);
        UPLOAD_BACKOFF_PERIOD = new FlagDispatcher((byte)9);
        REALTIME_UPLOAD_INTERVAL = new FlagDispatcher((byte)10);
        MINIMUM_UPLOAD_DELAY = new FlagDispatcher((byte)11);
        STALE_DATA_DELETION_INTERVAL = new FlagDispatcher((byte)12);
        INITIAL_UPLOAD_DELAY = new FlagDispatcher((byte)13);
        UPLOAD_RETRY_TIME = new FlagDispatcher((byte)14);
        FLAG_FIFTEEN = new FlagDispatcher((byte)15);
        MAX_CURRENCY_TRACKED = new FlagDispatcher((byte)16);
        FLAG_SEVENTEEN = new FlagDispatcher((byte)17);
        RECONNECT_MILLIS = new FlagDispatcher((byte)18);
        TEST_STRING_FLAG = new FlagDispatcher((byte)19);
        TEST_LONG_FLAG = new FlagDispatcher((byte)20);
        // Code 21 is skipped here; only the FlagSource constructor assigns it.
        FLAG_TWENTY_TWO = new FlagDispatcher((byte)22);
        FLAG_TWENTY_THREE = new FlagDispatcher((byte)23);
        ATTRIBUTION_CACHE_TTL = new FlagDispatcher((byte)24);
        MIN_AD_SERVICES_VERSION = new FlagDispatcher((byte)25);
        MAX_DAILY_DCU_EVENTS = new FlagDispatcher((byte)26);
        ATTRIBUTION_URI_PATH = new FlagDispatcher((byte)27);
        USER_PROPERTIES_FLAG = new FlagDispatcher((byte)28);
    }

    public FlagDispatcher(final byte code) {
        this.code = code;
    }

    @Override
    public final void runAction(final Object o) {
        // Codes 1 to 7 each cast the argument to a different type. Any other code, including
        // ACTION_EIGHT's 8 and every flag constant, casts it to AdNotifier, and a mismatched
        // argument throws ClassCastException.
        switch (this.code) {
            case 1: {
                ((AdEventListener) o).onEvent();
                return;
            }
            case 2: {
                ((AdStatusListener) o).onStatusChanged();
                return;
            }
            case 3: {
                ((AdDisplayListener) o).onDisplayed();
                return;
            }
            case 4: {
                ((AdInteractionListener) o).onInteraction();
                return;
            }
            case 5: {
                ((AdLoadListener) o).onLoaded();
                return;
            }
            case 6: {
                ((RemoteServiceHelper) o).notifyListener();
                return;
            }
            case 7: {
                // If the binder is null, or fetching the response throws RemoteException,
                // adResponse stays null and nothing is delivered.
                final AdControllerBinder adRequest = ((RemoteServiceHelper) o).service.getAdRequest();
                AdResponse adResponse = null;
                if (adRequest != null) {
                    try {
                        adResponse = adRequest.getResponse();
                    } catch (RemoteException ex) {
                    }
                }
                if (adResponse != null) {
                    try {
                        // A RemoteException here ends with a log-level check at level 5 and is not
                        // rethrown, so runAction returns normally either way.
                        adResponse.deliver();
                    } catch (RemoteException ex) {
                        final int level = LogHelper.defaultLevel;
                        LogHelper.isLoggable(5);
                    }
                }
                return;
            }
            default: {
                ((AdNotifier) o).notifyListeners();
                return;
            }
        }
    }

    @Override
    public final AdControllerBinder getAdRequest() {
        // Returns null for every instance; runAction's case 7 treats a null request as nothing to
        // deliver.
        return null;
    }

    @Override
    public final Object parseSignals(final Object o) throws JSONException {
        // The argument must be a JSONObject. It is logged at verbose level, pretty-printed with an
        // indent of 2, and returned as the same object; a JSONException from toString(2)
        // propagates.
        final JSONObject jsonObject = (JSONObject)o;
        LogHelper.verbose("Ad request signals:");
        LogHelper.verbose(jsonObject.toString(2));
        return jsonObject;
    }

    public FlagDispatcher(final FlagSource flagSource) {
        // Fixes the code at 21 whatever flagSource is, so getFlagValue takes its default branch
        // and runAction casts to AdNotifier.
        this.code = 21;
    }

    @Override
    public final void accept(final Object value, final Object o) {
        // value must be a BinderHolder whose binder is an IntentProviderProxy, and o a
        // CompletionSink; any other type throws ClassCastException.
        final CompletionSink cl = (CompletionSink)o;
        final BaseProxy proxy = (IntentProviderProxy) ((BinderHolder) value).getBinder();
        // Sends the parcel from obtainData with transaction code 9003 and reads one typed Intent
        // from the reply.
        final Parcel parcel = proxy.transactAndReadReply(proxy.obtainData(), 9003);
        final Intent intent = (Intent) ParcelReader.createTyped(parcel, Intent.CREATOR);
        // The Intent has already been read out of the reply, so recycling the parcel before
        // completing the sink does not affect it.
        parcel.recycle();
        cl.complete(intent);
    }

    @Override
    public final void onCacheHit(final Object value) {
        LogHelper.verbose("Notification of cache hit successful.");
    }

    @Override
    public final Map getAdapterStatusMap() {
        // Builds a new HashMap on each call, holding one ReadyAdapterStatus keyed by the Mobile
        // Ads class name.
        final Map map = new HashMap();
        map.put("com.google.android.gms.ads.MobileAds", new ReadyAdapterStatus());
        return map;
    }

    @Override
    public final void onCacheHitFailed(final Throwable throwable) {
        LogHelper.verbose("Notification of cache hit failed.");
    }

    @Override
    public final Object getFlagValue() {
        // Returns a boxed String, Long or Integer depending on the code, so each caller must cast
        // to the type of its constant.
        switch (this.code) {
            default: {
                // Any code without its own case, the action codes and 28 among them, reads the
                // user-properties string flag. Its default is a pipe-separated list of comma
                // pairs.
                final List flags = FlagRegistry.flags;
                // Every case follows the same order: read the flag registry, call get() on a
                // settings holder, then build the flag and read it.
                FlagSettings.instance.get();
                return (String) FlagFactory.instance.stringFlag("measurement.rb.attribution.user_properties", 85, "_npa,npa|_fot,fot").get();
            }
            case 0: {
                final List flags = FlagRegistry.flags;
                FlagSettings.instance.get();
                // The default for code 0 is a comma-separated list of package names.
                return (String) FlagFactory.instance.stringFlag("45811201", 44, "de.aboutyou.mobile.app,de.zalando.prive,it.gruppobper.ams.android.bper,com.measurement.testapp,com.ingka.ikea.app,net.skyscanner.android.main,pl.com.rossmann.centauros").get();
            }
            case 9: {
                final List flags2 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.backoff_period", 68, 43200000L).get();
            }
            case 10: {
                final List flags3 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.realtime_upload_interval", 32, 10000L).get();
            }
            case 11: {
                final List flags4 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.minimum_delay", 27, 500L).get();
            }
            case 12: {
                final List flags5 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.stale_data_deletion_interval", 58, 86400000L).get();
            }
            case 13: {
                final List flags6 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.initial_upload_delay_time", 69, 15000L).get();
            }
            case 14: {
                final List flags7 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.upload.retry_time", 82, 1800000L).get();
            }
            case 16: {
                final List flags8 = FlagRegistry.flags;
                FlagSettings.instance.get();
                // The flag is stored as a long and narrowed to int, so the result is an Integer.
                // With the default 4L the caller gets Integer 4, and a value outside int range
                // would wrap.
                return (int) ((Long) FlagFactory.instance.longFlag("measurement.lifetimevalue.max_currency_tracked", 17, 4L).get()).longValue();
            }
            case 18: {
                final List flags9 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.service_client.reconnect_millis", 37, 1000L).get();
            }
            case 19: {
                final List flags10 = FlagRegistry.flags;
                // Codes 19 and 20 read through the test settings holder and CONFIG_PROCESSOR
                // instead of FlagSettings and FlagFactory. Their defaults are "---" and -1.
                TestFlagSettings.instance.get();
                return (String) ConfigHolder.CONFIG_PROCESSOR.stringFlag("measurement.test.string_flag", 5, "---").get();
            }
            case 20: {
                final List flags11 = FlagRegistry.flags;
                TestFlagSettings.instance.get();
                return (Long) ConfigHolder.CONFIG_PROCESSOR.longFlag("measurement.test.long_flag", 4, -1L).get();
            }
            case 24: {
                final List flags12 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (Long) FlagFactory.instance.longFlag("measurement.sdk.attribution.cache.ttl", 66, 604800000L).get();
            }
            case 25: {
                final List flags13 = FlagRegistry.flags;
                FlagSettings.instance.get();
                // Narrowed to int like case 16; the default gives 7.
                return (int) ((Long) FlagFactory.instance.longFlag("measurement.rb.attribution.client.min_ad_services_version", 25, 7L).get()).longValue();
            }
            case 26: {
                final List flags14 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (int) ((Long) FlagFactory.instance.longFlag("measurement.dma_consent.max_daily_dcu_realtime_events", 18, 1L).get()).longValue();
            }
            case 27: {
                final List flags15 = FlagRegistry.flags;
                FlagSettings.instance.get();
                return (String) FlagFactory.instance.stringFlag("measurement.rb.attribution.uri_path", 63, "privacy-sandbox/register-app-conversion").get();
            }
        }
    }
}
