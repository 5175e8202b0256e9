/*
 * Static access to one shared AppFlags instance, which serves as the app context and holds the
 * settings and billing manager that the getters hand out. The list and index helpers forward to
 * Kotlin's CollectionsKt so that Java callers can reach them under these names.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The running application's context, settings and purchases, with Kotlin's listOf, indices and
 * index-overflow helpers under the names their callers use.
 */
public final class Globals {
    public static Context getAppContext() {
        return AppFlags.INSTANCE;
    }

    /**
     * getGameSettings, getAppPreferences and getPreferences all return the same settings object,
     * so a change made through one getter is seen through the others.
     */
    public static AppPreferences getGameSettings() {
        return AppFlags.INSTANCE.settings;
    }

    public static AppPreferences getAppPreferences() {
        return AppFlags.INSTANCE.settings;
    }

    public static AppPreferences getPreferences() {
        return AppFlags.INSTANCE.settings;
    }

    public static BillingManager getPurchases() {
        return AppFlags.INSTANCE.billingManager;
    }

    /**
     * Reads the flag from the billing manager's entitlements on every call and does not cache it.
     */
    public static boolean hasRemoveAds() {
        return AppFlags.INSTANCE.billingManager.entitlements.adsRemoved;
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Makes the same call as listOf; both pass the array on as Kotlin varargs.
     */
    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    // 0..size-1, empty for an empty collection.
    public static IndexRange indicesOf(Collection collection) {
        return new IndexRange(0, collection.size() - 1);
    }

    /**
     * Always throws, through Kotlin's helper.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
