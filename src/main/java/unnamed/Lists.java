/*
 * Gathers small static helpers: list builders that forward to java.util or Kotlin's CollectionsKt,
 * index and argument checks, and accessors for the running app, its settings, parsers and options
 * screen. Building a list in two steps needs newMutableList first and build last. The other
 * methods stand alone and keep no state between calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import com.briteren.android.cards.preferences.MainPreferencesActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders and index helpers (CollectionsKt listOf, arrayListOf, indices,
 * lastIndex), under the names its callers use.
 */
public final class Lists {
    /**
     * Returns a fixed-size view backed by the array, so writes through either one show in the
     * other, and add or remove throws.
     */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * The single-element helpers all return an immutable one-element list; a null element is
     * allowed and stored as is.
     */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> copyOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> ArrayList<T> newArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * For an empty collection this gives the range 0 to -1; for three elements it gives 0 to 2.
     */
    public static IntRange indices(Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }

    /**
     * Returns -1 for an empty list, so callers must check before using it as an index.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Example: checkNonNegative(-2, "count") throws "count cannot be negative but was: -2", while
     * 0 passes and is returned unchanged.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // Kotlin's buildList in two steps: a list to fill, then build() to make it read-only.
    public static List newMutableList() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    // The running application's settings.
    public static AppPreferences getPreferences() {
        // Reads the settings field of the application object each time, so it reflects whatever
        // was stored there last.
        return AppFlags.INSTANCE.settings;
    }

    // The running application.
    public static android.content.Context getContext() {
        return AppFlags.INSTANCE;
    }

    // The options screen that the main screen's options link opens, as the package declares it.
    public static ActivityInfo getOptions() {
        // Looks up the activity with flags 0. If the package does not declare the activity, the
        // checked NameNotFoundException is rethrown as an unchecked IllegalStateException.
        try {
            return getContext().getPackageManager().getActivityInfo(
                    new ComponentName(getContext(), MainPreferencesActivity.class), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // The app's parsers for stored settings text.
    public static Parsers getParsers() {
        return Parsers.INSTANCE;
    }

    // kotlinx's startUndispatchedOrReturn: runs the block right here with the receiver; its result
    // (or COROUTINE_SUSPENDED) goes back to the caller.
    public static Object startCoroutine(Continuation completion, boolean undispatched, Object receiver, SuspendRunnable block) {
        // The block runs at once on the caller's thread with the receiver and completion. The
        // undispatched flag plays no part in the call.
        return block.invoke(receiver, completion);
    }

    // Whether the ad consent is settled, so that sign-in may go on at once: without the consent
    // service (ConsentManager stand-in) there is nothing to ask.
    public static boolean isReady() {
        // Returns true exactly when ConsentManager reports no support.
        return !ConsentManager.isSupported();
    }

    // The process's consent state that a consent request works on (none until one was made).
    public static Object currentSession() {
        // May be null until a consent request has set the instance.
        return ConsentManager.instance;
    }
}
