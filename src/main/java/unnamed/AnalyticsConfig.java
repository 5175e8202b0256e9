/*
 * A singleton whose flag is a static field, false until a caller sets it.
 */
package unnamed;

/**
 * Process-wide state of the app object: whether Play Games services are connected.
 */
public final class AnalyticsConfig {
    public static final AnalyticsConfig INSTANCE = new AnalyticsConfig();
    public static boolean playServicesConnected;
}
