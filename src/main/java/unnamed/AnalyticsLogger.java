/*
 * Every method forwards to Analytics with the same arguments, and both fields alias the single
 * FirebaseAnalytics instance in Analytics, so events logged through either class land in one
 * place.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The same analytics events as Analytics, under the names other callers use.
 */
public final class AnalyticsLogger {
    public static final FirebaseAnalytics analytics = Analytics.analytics;
    public static final FirebaseAnalytics firebaseAnalytics = Analytics.analytics;

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void logEvent(String name, String key, String value) {
        Analytics.logEvent(name, key, value);
    }

    /**
     * logContentEvent and logCategoryEvent differ from logEvent only in name.
     */
    public static void logContentEvent(String name, String key, String value) {
        Analytics.logEvent(name, key, value);
    }

    public static void logCategoryEvent(String name, String key, String value) {
        Analytics.logEvent(name, key, value);
    }
}
