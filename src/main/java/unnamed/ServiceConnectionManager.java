/*
 * Holds the state of one service binding, shared with its ServiceConnectionListener and
 * ServiceDeathRecipient, which both clear service; it also hands out error loggers.
 */
package unnamed;

import android.content.Context;

// The ads SDK's error loggers, sampled and unsampled.
public final class ServiceConnectionManager {
    // As a bound service's manager: the service once connected, tasks waiting for it, and how it binds.
    public Object service;
    public boolean connecting;
    public final Object pending = new java.util.ArrayList();
    public ServiceConnectionListener connection;
    public Object context;
    public Object bindIntent;
    public Object factory;
    /**
     * A CopyOnWriteArrayList, so listeners can be iterated while others add or remove them; each
     * iteration sees a snapshot.
     */
    public final Object listeners = new java.util.concurrent.CopyOnWriteArrayList();
    public final Object deathRecipient = new ServiceDeathRecipient(this);

    /**
     * context is not read; every call returns a new ReporterLogger, as getUnsampledLogger does.
     */
    public static ReporterLogger getLogger(Context context) {
        return new ReporterLogger();
    }

    public static ReporterLogger getUnsampledLogger(Context context) {
        return new ReporterLogger();
    }
}
