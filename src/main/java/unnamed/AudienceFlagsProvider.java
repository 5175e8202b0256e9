/*
 * Returns the same AudienceFlags on every get: the holder is made together with the provider, and
 * INSTANCE is the shared provider.
 */
package unnamed;

// Measurement's flag-group supplier: holds the one AudienceFlags.
public final class AudienceFlagsProvider implements InstanceProvider {
    public static final AudienceFlagsProvider INSTANCE = new AudienceFlagsProvider();
    public final InstanceHolder holder = new InstanceHolder(new AudienceFlags());

    @Override
    public Object get() {
        return holder.instance;
    }
}
