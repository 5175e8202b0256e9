/*
 * Supplies one shared FeatureFlags object through the InstanceProvider interface, reached through
 * the INSTANCE singleton.
 */
package unnamed;

// Measurement's flag-group supplier: holds the one FeatureFlags.
public final class FeatureFlagsProvider implements InstanceProvider {
    public static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    /**
     * Made once along with the provider, so every caller of get() shares this one FeatureFlags.
     */
    public final InstanceHolder holder = new InstanceHolder(new FeatureFlags());

    @Override
    public Object get() {
        // Gives the same held object on every call and never makes a new one.
        return holder.instance;
    }
}
