/*
 * get returns whatever the holder's instance field holds, starting with the SharedConfigs made
 * when INSTANCE is built.
 */
package unnamed;

// Measurement's flag-group supplier: holds the one SharedConfigs.
public final class SharedConfigsProvider implements InstanceProvider {
    public static final SharedConfigsProvider INSTANCE = new SharedConfigsProvider();
    public final InstanceHolder holder = new InstanceHolder(new SharedConfigs());

    @Override
    public Object get() {
        return holder.instance;
    }
}
