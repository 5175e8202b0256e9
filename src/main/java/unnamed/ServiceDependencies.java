/*
 * Groups the executor, settings provider, event store, two generators and a backend map that one
 * service needs; all are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceDependencies {
    public ServiceDependencies(Executor executor, SettingsProvider settingsProvider, EventStore eventStore, Generator generator, Generator generator2) {
        this.backgroundExecutor = executor;
        this.settingsProvider = settingsProvider;
        this.eventStore = eventStore;
        // The first generator is stored as clock and the second as idGenerator, so argument order
        // decides which is which.
        this.clock = generator;
        this.idGenerator = generator2;
    }

    public final Executor backgroundExecutor;
    public final Generator clock;
    public final EventStore eventStore;
    public final Generator idGenerator;
    public final SettingsProvider settingsProvider;
    // Backends by name; none is registered, so every schedule call reports an unregistered backend.
    public final java.util.Map<String, TransportBackend> backendRegistry = new java.util.HashMap<>();

    public static final Logger LOGGER = Logger.getLogger(EventLog.class.getName());
}
