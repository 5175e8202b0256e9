/*
 * Every event goes through one FirebaseAnalytics instance, obtained when the class loads with
 * AppFlags.INSTANCE as its context. The named variants are aliases: logSimpleEvent forwards to
 * logEvent(name), and the three-argument ones build a one-entry Bundle. dailyTracker builds its
 * ActivityDayTracker only on first access.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's analytics events, logged through Firebase Analytics: a plain event, an event with one
 * string parameter, or an event with a prepared bundle.
 */
public final class Analytics {
    public static final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppFlags.INSTANCE);
    // The days played, kept in the app's files.
    public static final Lazy dailyTracker = LazyKt.lazy(() -> new ActivityDayTracker(
            new File(AppFlags.INSTANCE.getFilesDir(), "activity_days")));

    public static void logEvent(String name) {
        // A null bundle logs the event with no parameters.
        analytics.logEvent(name, null);
    }

    public static void logEvent(String name, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        analytics.logEvent(name, bundle);
    }

    public static void logSimpleEvent(String name) {
        logEvent(name);
    }

    public static void logParamEvent(String name, String key, String value) {
        logEvent(name, key, value);
    }

    public static void logSelectContent(String name, String key, String value) {
        logEvent(name, key, value);
    }

    public static void logBundleEvent(Bundle bundle, String name) {
        // The bundle comes first here, unlike in the name-first overloads.
        analytics.logEvent(name, bundle);
    }
}
