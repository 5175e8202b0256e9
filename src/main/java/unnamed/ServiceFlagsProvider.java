/*
 * A singleton whose get returns the ServiceFlags made once with INSTANCE.
 */
package unnamed;

// Measurement's flag-group supplier: holds the one ServiceFlags.
public final class ServiceFlagsProvider implements InstanceProvider {
    public static final ServiceFlagsProvider INSTANCE = new ServiceFlagsProvider();
    public final InstanceHolder holder = new InstanceHolder(new ServiceFlags());

    @Override
    public Object get() {
        // Reads the holder's instance on every call rather than creating one.
        return holder.instance;
    }
}
