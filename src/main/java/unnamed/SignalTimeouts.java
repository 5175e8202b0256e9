/*
 * Each of the seven limits is its own Provider3.of call with 1000L, which in milliseconds is one
 * second per source. Editing one line changes only that source's limit.
 */
package unnamed;

// How long, in milliseconds, each signal source may take; no flag values are served, so the defaults hold.
public final class SignalTimeouts {
    public static final Provider3 contextTimeout = Provider3.of(1000L);
    public static final Provider3 appTimeout = Provider3.of(1000L);
    public static final Provider3 queryTimeout = Provider3.of(1000L);
    public static final Provider3 resolverTimeout = Provider3.of(1000L);
    public static final Provider3 cacheTimeout = Provider3.of(1000L);
    public static final Provider3 collectorTimeout = Provider3.of(1000L);
    public static final Provider3 alternateTimeout = Provider3.of(1000L);
}
