/*
 * Single static toggle, fixed to false, for checking the load thread.
 */
package unnamed;

// The ads SDK's threading flag: whether loads may run off the main thread; not served, so off.
public final class ThreadingFlags {
    public static final FeatureToggles checkLoadThread = new FeatureToggles(Boolean.FALSE);
}
