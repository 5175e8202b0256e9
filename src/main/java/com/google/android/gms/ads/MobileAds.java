/*
 * A static facade over the MobileAdsManager singleton. Most setters and openers follow one
 * pattern: take the manager's lock, require or establish a connected service, forward the call to
 * that service, and log any RemoteException instead of propagating it. Calls that need a connected
 * service are meant to follow initialize. openAdInspector and
 * disableMediationAdapterInitialization connect the service themselves instead. startPreload
 * validates its configurations locally before handing parcels to CardFormatter. stop resets the
 * listener state and then releases the service and its handles, so the manager returns to its
 * uninitialized form.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AbstractStateHolder;
import unnamed.AdInspectorCallback;
import unnamed.AdInspectorRequest;
import unnamed.BinderDescriptor;
import unnamed.BooleanFlag;
import unnamed.CardFormatter;
import unnamed.ConfigSnapshot;
import unnamed.CustomTabsCallback;
import unnamed.CustomTabsClient;
import unnamed.CustomTabsSession;
import unnamed.FlagHolder;
import unnamed.HandlerBase;
import unnamed.LogHelper;
import unnamed.LogValue;
import unnamed.MobileAdsManager;
import unnamed.MobileAdsService;
import unnamed.PreloadCallback;
import unnamed.PreloadUtils;
import unnamed.QueryInfoFactory;
import unnamed.QueryInfoGenerator;
import unnamed.Registry;
import unnamed.ReleasableHandle;
import unnamed.RequestConfiguration;
import unnamed.StringBuilderUtils;
import unnamed.ValueType;
import unnamed.Version;

/**
 * Used to initialize the mobile ads SDK.
 */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * The private constructor keeps the class from being instantiated, so its members are reached
     * only statically.
     */
    private MobileAds() {}

    /**
     * Returns the current initialization status of the SDK.
     */
    public static InitializationStatus getInitializationStatus() {
        return MobileAdsManager.getInstance().getInitializationStatus();
    }

    /**
     * Reads the version from the connected service while holding the manager lock. A null reply
     * becomes "", and a RemoteException also yields "" after logging. If the service is absent
     * once the state check returns, the final return gives "".
     */
    private static String getInternalVersion() {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            AbstractStateHolder.checkState("MobileAds.initialize() must be called prior to getting version string.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    String version = service.getVersionString();
                    if (version == null) {
                        version = "";
                    }
                    return version;
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Returns the current request configuration settings.
     */
    public static RequestConfiguration getRequestConfiguration() {
        return MobileAdsManager.getInstance().requestConfiguration;
    }

    /**
     * Returns the SDK version, or 0.0.0 if the version string cannot be parsed.
     */
    public static Version getVersion() {
        MobileAdsManager.getInstance();
        // The version comes from a fixed literal. TextUtils.split treats its second argument as a
        // regex, hence the escaped dot. "25.5.0" splits into three parts and yields Version(25, 5,
        // 0).
        String[] parts = TextUtils.split("25.5.0", "\\.");
        // Any literal without exactly three dot-separated parts, or with a non-numeric part below,
        // falls back to 0.0.0 rather than throwing.
        if (parts.length != 3) {
            return new Version(0, 0, 0);
        }
        try {
            return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return new Version(0, 0, 0);
        }
    }

    /**
     * Initializes the Mobile Ads SDK without a completion listener.
     */
    public static void initialize(Context context) {
        MobileAdsManager.getInstance().initialize(context, null);
    }

    /**
     * Initializes the Mobile Ads SDK.
     *
     * @param context the application context.
     * @param listener the listener that will receive a notification when Mobile Ads initialization
     * is completed; may be {@code null}.
     */
    public static void initialize(
            final Context context, final OnInitializationCompleteListener listener) {
        MobileAdsManager.getInstance().initialize(context, listener);
    }

    /**
     * Uses the same lock, check and forward pattern as the other setters. A RemoteException is
     * only logged, so the caller cannot tell whether the plugin was set.
     */
    private static void setPlugin(String plugin) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            AbstractStateHolder.checkState("MobileAds.initialize() must be called prior to setting the plugin.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.setPlugin(plugin);
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                }
                return;
            }
        }
    }

    /**
     * Sets the app volume, a value between 0 and 1 inclusive (0 indicates muted). Must be called
     * after initialize.
     */
    public static void setAppVolume(float volume) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        // Validated before the lock is taken. The range is 0 to 1 inclusive, so 0.0 and 1.0 pass
        // and 1.01 fails. NaN also fails: !(NaN < 0) is true, but NaN <= 1 is false.
        AbstractStateHolder.checkArgument("The app volume must be a value between 0 and 1 inclusive.",
                !(volume < 0.0F) && volume <= 1.0F);
        synchronized (instance.lock) {
            AbstractStateHolder.checkState("MobileAds.initialize() must be called prior to setting the app volume.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.setAppVolume(volume);
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                }
                return;
            }
        }
    }

    /**
     * Sets whether the app is muted. Must be called after initialize.
     */
    public static void setAppMuted(boolean muted) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            AbstractStateHolder.checkState("MobileAds.initialize() must be called prior to setting app muted state.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.setAppMuted(muted);
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                }
                return;
            }
        }
    }

    /**
     * Opens the ad inspector. The callback is notified if the inspector cannot be opened.
     *
     * @param context application context.
     */
    public static void openAdInspector(Context context, AdInspectorCallback callback) {
        // Calls ensureServiceConnected instead of a state check, so this works before initialize.
        // The callback's onError runs only when the remote call throws. If no service exists after
        // connecting, nothing is opened and the callback is not notified.
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            instance.ensureServiceConnected(context);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.openAdInspector(new AdInspectorRequest((byte) 2));
                } catch (RemoteException e) {
                    LogHelper.error("Unable to open the ad inspector.");
                    if (callback != null) {
                        callback.onError();
                    }
                }
                return;
            }
        }
    }

    /**
     * Opens the debug menu for the given ad unit. Must be called after initialize.
     */
    public static void openDebugMenu(Context context, String adUnit) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            AbstractStateHolder.checkState("MobileAds.initialize() must be called prior to opening debug menu.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    // The context is wrapped in a LogValue before it crosses to the service, while
                    // the ad unit string is passed as is.
                    service.openDebugMenu(new LogValue(context), adUnit);
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                }
                return;
            }
        }
    }

    /**
     * Sets the {@link RequestConfiguration} to be used by the Mobile Ads SDK.
     *
     * @param requestConfiguration request configuration settings to use for ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        // A null configuration is rejected before the lock is taken, so
        // instance.requestConfiguration never becomes null through this method.
        AbstractStateHolder.checkArgument("Null passed to setRequestConfiguration.", requestConfiguration != null);
        synchronized (instance.lock) {
            RequestConfiguration previous = instance.requestConfiguration;
            // The new configuration is stored even when no service is connected, so
            // getRequestConfiguration returns it before initialize as well.
            instance.requestConfiguration = requestConfiguration;
            if (instance.service != null) {
                previous.getClass();
                requestConfiguration.getClass();
                return;
            }
        }
    }

    /**
     * Disables initialization of mediation adapters.
     */
    public static void disableMediationAdapterInitialization(Context context) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            // Like openAdInspector, this connects the service itself rather than requiring an
            // earlier initialize.
            instance.ensureServiceConnected(context);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.disableMediationAdapterInitialization();
                } catch (RemoteException e) {
                    LogHelper.error("Unable to disable mediation adapter initialization.");
                }
                return;
            }
        }
    }

    /**
     * Enables or disables the publisher first-party ID. Returns whether the setting was applied.
     */
    public static boolean putPublisherFirstPartyIdEnabled(boolean z) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            AbstractStateHolder.checkState(
                    "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.",
                    instance.service != null);
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.setPublisherFirstPartyIdEnabled(z);
                    // Returns true only when the remote call completes. Both a RemoteException and
                    // a missing service lead to false.
                    return true;
                } catch (RemoteException e) {
                    int capacity = (z ? "enable" : "disable").length() + 40;
                    new StringBuilder(capacity);
                    LogHelper.checkErrorLevel();
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Must be called on the main UI thread. Returns a {@link CustomTabsSession} for the given
     * client, or null if it cannot be created.
     *
     * @param context application context.
     */

    public static CustomTabsSession registerCustomTabsSession(Context context, CustomTabsClient client, String service, CustomTabsCallback adSize) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        AbstractStateHolder.checkOffMainThread("#008 Must be called on the main UI thread.");
        // The generator is looked up per context. A null generator makes the method log and return
        // null rather than throw.
        QueryInfoGenerator queryInfoGenerator = QueryInfoFactory.getQueryInfoGenerator(context);
        if (queryInfoGenerator == null) {
            LogHelper.error("Internal error, query info generator is null.");
            return null;
        }
        try {
            // The context, client and callback are each wrapped in a LogValue, while the service
            // string goes through unwrapped. The reply is unwrapped and cast to CustomTabsSession.
            // Both RemoteException and IllegalArgumentException end in a logged null result.
            return (CustomTabsSession) LogValue.unwrap(
                    queryInfoGenerator.reportAdImpression(
                            new LogValue(context), new LogValue(client),
                            service, new LogValue(adSize)));
        } catch (RemoteException | IllegalArgumentException e) {
            LogHelper.checkErrorLevel();
            return null;
        }
    }

    /**
     * Registers an RTB adapter class by its canonical name.
     */
    public static void registerRtbAdapter(Class<? extends RtbAdapter> adapterClass) {
        // There is no state check here, so before initialize the adapter is silently not
        // registered. For anonymous or local classes getCanonicalName returns null, and that null
        // is what gets forwarded.
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.lock) {
            MobileAdsService service = instance.service;
            if (service != null) {
                try {
                    service.registerRtbAdapter(adapterClass.getCanonicalName());
                } catch (RemoteException e) {
                    LogHelper.checkErrorLevel();
                }
                return;
            }
        }
    }

    /**
     * Registers a web view with the SDK. Must be called on the main UI thread.
     */
    public static void registerWebView(WebView view) {
        MobileAdsManager.getInstance();
        AbstractStateHolder.checkOffMainThread("#008 Must be called on the main UI thread.");
        // Null is handled before view.getContext(), which would otherwise throw a
        // NullPointerException.
        if (view == null) {
            LogHelper.error("The webview to be registered cannot be null.");
            return;
        }
        QueryInfoGenerator queryInfoGenerator = QueryInfoFactory.getQueryInfoGenerator(view.getContext());
        if (queryInfoGenerator == null) {
            LogHelper.error("Internal error, query info generator is null.");
            return;
        }
        try {
            queryInfoGenerator.registerWebView(new LogValue(view));
        } catch (RemoteException e) {
            LogHelper.checkErrorLevel();
        }
    }

    /**
     * Validates the given preload configurations and starts preloading ads for them.
     *
     * @param context           application context.
     * @param list              the preload configurations.
     */
    @Deprecated
    public static void startPreload(Context context,
                                     List<ConfigSnapshot> list,
                                     PreloadCallback preloadCallback) {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        FlagHolder.initFlags(context);
        // A set collects the error messages, so a problem found on several configurations is
        // reported once. The flag z records whether any check failed.
        HashSet hashSet = new HashSet();
        boolean z = false;
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ConfigSnapshot preloadConfiguration = (ConfigSnapshot) it.next();
            String valueOf = String.valueOf(preloadConfiguration.valueType);
            String adUnitId = preloadConfiguration.name;
            // The key joins the format's string form and the ad unit ID with "#". Two
            // configurations with format INTERSTITIAL and ad unit "u1" both map to
            // "INTERSTITIAL#u1", which reaches a count of 2.
            String sb2 = StringBuilderUtils.appendAll(
                    new StringBuilder(valueOf.length() + 1 + String.valueOf(adUnitId).length()), valueOf, "#", adUnitId);
            HandlerBase handlerHelper = PreloadUtils.handler;
            // The count starts at 0 for a key seen for the first time, then is incremented.
            hashMap.put(sb2, ((Integer) (hashMap.containsKey(sb2) ? hashMap.get(sb2) : 0)).intValue() + 1);
        }
        Iterator it2 = hashMap.entrySet().iterator();
        while (it2.hasNext()) {
            if (((Integer) ((Map.Entry) it2.next()).getValue()).intValue() > 1) {
                hashSet.add("Preload configurations include duplicated ad unit IDs and ad format combinations");
                z = true;
                // One duplicate is enough to record the single generic message, so the scan stops
                // at the first count above 1.
                break;
            }
        }
        HashMap hashMap2 = new HashMap();
        // A second pass checks each configuration's format against the supported set. Only
        // supported formats are counted per format and have their buffer size checked.
        for (ConfigSnapshot parsePlayqueueHandler : list) {
            ValueType type = parsePlayqueueHandler.valueType;
            if (!MobileAdsManager.supportedFormats.contains(type)) {
                String valueOf2 = String.valueOf(parsePlayqueueHandler.valueType);
                hashSet.add("PreloadConfiguration ad format is not supported:".concat(valueOf2));
                z = true;
            } else {
                HandlerBase handlerBase = PreloadUtils.handler;
                hashMap2.put(type, ((Integer) (hashMap2.containsKey(type) ? hashMap2.get(type) : 0)).intValue() + 1);
                int i2 = parsePlayqueueHandler.maxLength;
                // The accepted buffer size is 0 to 15 inclusive. A size of 16 adds the over-limit
                // message naming the format, and -1 adds the below-zero message.
                if (i2 > 15) {
                    Locale locale = Locale.US;
                    String valueOf3 = String.valueOf(type.name());
                    hashSet.add("Preload configurations' buffer size exceeds the maximum limit 15 for ".concat(valueOf3));
                    z = true;
                } else if (i2 < 0) {
                    Locale locale2 = Locale.US;
                    String valueOf4 = String.valueOf(type.name());
                    hashSet.add("Preload configurations' buffer size less than 0 for ".concat(valueOf4));
                    z = true;
                }
            }
        }
        // Per-format limits on the number of preload configurations
        EnumMap enumMap = new EnumMap(ValueType.class);
        BooleanFlag appOpenAdClicked = FlagHolder.appOpenLimitKey;
        Registry registry = Registry.DEFAULT;
        // Each per-format limit is read as an Integer flag value from the default registry. Only
        // app open, interstitial and rewarded formats get an entry here.
        enumMap.put(ValueType.APP_OPEN_AD, (Integer) registry.thirdHelper.getFlagValue(appOpenAdClicked));
        BooleanFlag interstitialAdClicked = FlagHolder.interstitialLimitKey;
        enumMap.put(ValueType.INTERSTITIAL, (Integer) registry.thirdHelper.getFlagValue(interstitialAdClicked));
        BooleanFlag rewardedAdClicked = FlagHolder.rewardedLimitKey;
        enumMap.put(ValueType.REWARDED, (Integer) registry.thirdHelper.getFlagValue(rewardedAdClicked));
        Iterator it3 = hashMap2.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry<ValueType, Integer> entry = (Map.Entry<ValueType, Integer>) it3.next();
            ValueType adUnitFormat2 = entry.getKey();
            int intValue = entry.getValue();
            HandlerBase handlerBase2 = PreloadUtils.handler;
            // A counted format with no entry in the limit map gets a limit of 0, so even one
            // configuration of it fails. With an interstitial limit of 2, three interstitial
            // configurations add "...maximum limit 2 for INTERSTITIAL".
            Integer intValue2 = (Integer) (enumMap.containsKey(adUnitFormat2) ? enumMap.get(adUnitFormat2) : 0);
            if (intValue > intValue2.intValue()) {
                Locale locale3 = Locale.US;
                String valueOf5 = adUnitFormat2.name();
                hashSet.add("Preload configurations' size exceeds the maximum limit " + intValue2 + " for " + valueOf5);
                z = true;
            }
        }
        // When any check failed, the collected messages are turned into a Status. Otherwise
        // Status.z is used. The status message, or "" when it is null, together with its J0()
        // result, is then handed to checkArgument.
        Status validate = z ? validateHelper(hashSet) : Status.z;
        AbstractStateHolder.checkArgument(validate.b == null ? "" : validate.b, validate.J0());
        // Preloading uses preloadLock rather than the lock the setters take. It builds one parcel
        // per configuration, in list order, from the already validated list.
        synchronized (instance.preloadLock) {
            ArrayList arrayList = new ArrayList();
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                arrayList.add(PreloadUtils.createPreloadParcel(context, (ConfigSnapshot) it4.next()));
            }
            try {
                // A RemoteException from the preload request is logged and ends the method without
                // further action.
                CardFormatter.getInstance(context).preload(arrayList,
                        new BinderDescriptor("com.google.android.gms.ads.internal.client.IAdPreloadCallback"));
            } catch (RemoteException e) {
                LogHelper.checkErrorLevel();
                return;
            }
        }
    }

    /**
     * Joins the messages with ", " in the HashSet's iteration order, which is unspecified.
     * Messages A and B become "A, B" or "B, A". The text is logged and returned in a Status with
     * code 13.
     */
    private static Status validateHelper(HashSet<String> hashSet) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        String sb2 = sb.toString();
        LogHelper.error(sb2);
        return new Status(13, sb2, null, null);
    }

    /**
     * Tears down in two separate, non-nested locked phases. First the listener state is cleared
     * under listenerLock, then the service and handles are released under lock.
     */
    private static void stop() {
        MobileAdsManager instance = MobileAdsManager.getInstance();
        synchronized (instance.listenerLock) {
            // Resetting both flags and clearing the pending listeners lets a later initialize
            // start from the uninitialized state. Listeners waiting for completion are dropped
            // without a callback.
            instance.isInitializing = false;
            instance.isInitialized = false;
            instance.listeners.clear();
        }
        synchronized (instance.lock) {
            try {
                MobileAdsService service = instance.service;
                if (service != null) {
                    service.shutdown();
                }
            } catch (RemoteException e) {
                LogHelper.checkErrorLevel();
            }
            // This sits after the try block, so the service reference is cleared even when
            // shutdown throws. Later calls then see the SDK as not initialized.
            instance.service = null;
            ReleasableHandle primary = instance.primaryHandle;
            // Each handle is released at most once and then nulled, so a repeated stop skips
            // handles that are already gone.
            if (primary != null) {
                primary.release();
                instance.primaryHandle = null;
            }
            ReleasableHandle secondary = instance.secondaryHandle;
            if (secondary != null) {
                secondary.release();
                instance.secondaryHandle = null;
            }
            ReleasableHandle tertiary = instance.tertiaryHandle;
            if (tertiary != null) {
                tertiary.release();
                instance.tertiaryHandle = null;
            }
        }
    }
}
