/*
 * Loads a per-app config on a miss in a least-recently-used cache of capacity 20. It reads the
 * app's stored row from the owner's database, parses the row's bytes and hands the result to the
 * manager's storeConfig. It then reads the entry for that app back out of the manager's
 * configCache. A missing row yields null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCache extends SimpleLruCache {

    public final ConfigManager manager;

    public ConfigCache(ConfigManager manager) {
        super(20);
        this.manager = manager;
    }

    @Override
    public final Object create(Object str) {
        String appId = (String) str;
        AbstractStateHolder.checkNotEmpty(appId);
        ConfigManager manager = this.manager;
        manager.ensureInitialized();
        AbstractStateHolder.checkNotEmpty(appId);
        ConfigDatabase database = manager.owner.database;
        Guards.checkNotNull(database);
        ConfigRow row = database.queryConfig(appId);
        // No stored row means there is nothing to parse or store, so the miss resolves to null.
        if (row == null) {
            return null;
        }
        EventLogger logger = ((ServiceHost) manager.host).logger;
        ServiceHost.checkInitialized(logger);
        logger.verbose.log(appId, "Populate EES config from database on cache miss. appId");
        manager.storeConfig(appId, manager.parseConfig(appId, (byte[]) row.data));
        SimpleLruCache cache = manager.configCache;
        // Copying the entries while holding the cache's lock gives the lookup below a consistent
        // view even if other threads change the cache meanwhile; the result is the snapshot's
        // entry for appId, or null if it has none.
        LinkedHashMap map;
        // Take a snapshot of the cache entries under its lock
        synchronized (((CacheLock) cache.lock)) {
            Set<Map.Entry> entrySet = ((LinkedHashMap) ((MapHolder) cache.store).map).entrySet();
            entrySet.getClass();
            int size = entrySet.size();
            map = new LinkedHashMap<>(size);
            Set<Map.Entry> entrySet2 = ((LinkedHashMap) ((MapHolder) cache.store).map).entrySet();
            entrySet2.getClass();
            for (Map.Entry entry : entrySet2) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return (ConfigEntry) map.get(appId);
    }
}
