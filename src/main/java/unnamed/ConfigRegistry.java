/*
 * Holds one shared ConfigStore. instance and INSTANCE are the same object, and store and reader
 * are the same store.
 */
package unnamed;

// The ads SDK's process-wide flag registry.
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public static final ConfigRegistry INSTANCE = instance;
    public final ConfigStore store = new ConfigStore();
    public final ConfigStore reader = store;
}
