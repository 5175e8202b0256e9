/*
 * Named flag constants with defaults: a load-failure sample rate of 10000, two boolean switches
 * off by default, a traffic multiplier string, a crash-report class prefix string, and a
 * trapped-exception rate of 0.01.
 */
package unnamed;

public abstract class GadsFlags {
    public static final Flag dynamiteLoadFailSampleRate = Flag.ofLong(10000L, "gads:dynamite_load:fail:sample_rate");
    public static final Flag reportDynamiteCrashInBackground = Flag.ofBoolean("gads:report_dynamite_crash_in_background_thread", false);
    public static final Flag publicBetaTrafficMultiplier = new Flag("gads:public_beta:traffic_multiplier", 4, "1.0");
    public static final Flag sdkCrashReportClassPrefix = new Flag("gads:sdk_crash_report_class_prefix", 4, "com.google.");
    public static final Flag sdkCrashReportFullStacktrace = Flag.ofBoolean("gads:sdk_crash_report_full_stacktrace", false);
    public static final Flag trappedExceptionSampleRate = new Flag("gads:trapped_exception_sample_rate", 3, Double.valueOf(0.01d));
}
