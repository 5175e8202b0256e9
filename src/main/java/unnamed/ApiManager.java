/*
 * Thread-safe map from client key to registered client; ConcurrentHashMap rejects null keys and
 * values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps the registered API clients by their ApiKey. */
public final class ApiManager {
    public final ConcurrentHashMap clientsByKey = new ConcurrentHashMap();
}
