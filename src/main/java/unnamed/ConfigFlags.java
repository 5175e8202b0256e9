/*
 * Mixes two roles: shared static flags, each a key with its default, and per-instance fields that
 * a module or request fills in. The timeout flags default to Integer 1000 through autoboxing, and
 * the collector switch defaults to Boolean.FALSE.
 */
package unnamed;

import android.os.Bundle;

// The ads SDK's signal and collector flags read through ConfigRegistry.
public class ConfigFlags {
    /**
     * Autoboxing makes this default an Integer, so reading it as a Long would throw
     * ClassCastException.
     */
    public static final ConfigFlag GENERATE_SIGNALS_TIMEOUT = new ConfigFlag("gads:generate_signals:timeout", 1000);
    public static final ConfigFlag SCHEDULED_COLLECTOR_ENABLED = new ConfigFlag("gads:scheduled_collector:enabled", Boolean.FALSE);
    public static final ConfigFlag SOURCE_10_TIMEOUT = new ConfigFlag("gads:signal:10:timeout", 1000);
    public static final ConfigFlag SOURCE_13_TIMEOUT = new ConfigFlag("gads:signal:13:timeout", 1000);
    public static final ConfigFlag SOURCE_35_TIMEOUT = new ConfigFlag("gads:signal:35:timeout", 1000);
    public static final ConfigFlag SOURCE_39_TIMEOUT = new ConfigFlag("gads:signal:39:timeout", 1000);
    public static final ConfigFlag SOURCE_54_TIMEOUT = new ConfigFlag("gads:signal:54:timeout", 1000);
    public static final ConfigFlag SOURCE_60_TIMEOUT = new ConfigFlag("gads:signal:60:timeout", 1000);

    // A module's own flags: whether its scheduled client is on.
    public boolean enabled;
    // its config key, whether its values are valid, whether it logs, its on/off flag
    public String rawValue;
    /**
     * These instance fields, like enabled and bundle, start as false or null, and nothing in this
     * class assigns them.
     */
    public boolean valid;
    public boolean showLogs;
    public boolean flag;
    // A signal request's timing values, when it keeps them.
    public Bundle bundle;
}
