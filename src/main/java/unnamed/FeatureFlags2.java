/*
 * Holds one shared, mutable pair of on/off switches in a single static instance.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final FeatureFlags2 instance = new FeatureFlags2();
    public boolean enabled;
    public boolean verbose;
}
