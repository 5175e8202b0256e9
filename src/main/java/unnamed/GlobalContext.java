/*
 * Static access points to app-wide objects. Context, settings and billing come from
 * AppFlags.INSTANCE and ads from AdsManager.INSTANCE, so each call reads them afresh and sees
 * whatever those singletons hold at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The running application seen from anywhere: its context, settings and billing manager, plus
 * Kotlin's listOf for a single element.
 */
public final class GlobalContext {
    // Provides the wall-clock time in milliseconds.
    public static final Provider2 A = () -> System.currentTimeMillis();

    public static Context getContext() {
        return AppFlags.INSTANCE;
    }

    public static AppPreferences getSettings() {
        return AppFlags.INSTANCE.settings;
    }

    // Callers read the settings' preference file through this one.
    public static AppPreferences getInstance() {
        // Returns the same settings object as getSettings.
        return AppFlags.INSTANCE.settings;
    }

    public static BillingManager getBilling() {
        return AppFlags.INSTANCE.billingManager;
    }

    // The ads manager: whether ads are on, and the remove-ads purchase.
    public static AdsManager getAds() {
        return AdsManager.INSTANCE;
    }

    // Ad-free once the remove-ads purchase is stored on the device.
    public static boolean isAdFree() {
        // Reads the billing manager's entitlement flag on every call, so the answer follows the
        // flag as soon as it changes.
        return AppFlags.INSTANCE.billingManager.entitlements.adsRemoved;
    }

    // The application object sets itself up when the process starts; nothing is left to do here.
    // The ads SDK reads its served flags for the app here; none are served, so only the request's
    // test mode could matter, and nothing here depends on it.
    public static void configure(Context context, boolean testMode) {
    }

    /**
     * Does nothing, so it may be called any number of times.
     */
    public static void init() {
    }

    // The play screen's statistics save touches the app object here before opening the database;
    // the app is set up when its process starts, so there is nothing to wait for.
    public static void checkThread() {
    }

    public static List listOf(Object element) {
        // Delegates to Kotlin's single-element listOf, whose list is read-only.
        return CollectionsKt.listOf(element);
    }
}
