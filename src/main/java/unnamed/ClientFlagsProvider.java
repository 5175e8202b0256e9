/*
 * INSTANCE builds one ClientFlags when the class loads, and every call to get returns that same
 * object from the holder.
 */
package unnamed;

// Measurement's flag-group supplier: holds the one ClientFlags.
public final class ClientFlagsProvider implements InstanceProvider {
    public static final ClientFlagsProvider INSTANCE = new ClientFlagsProvider();
    public final InstanceHolder holder = new InstanceHolder(new ClientFlags());

    @Override
    public Object get() {
        return holder.instance;
    }
}
