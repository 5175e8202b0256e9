/*
 * Holds a core that carries the shared event logger; both references are fixed at construction.
 */
package unnamed;

/** The ads client: its core services. */
public final class AdClient {
    public final Core core;

    public AdClient(Core core) {
        this.core = core;
    }

    /** The services the client's parts share. */
    public static final class Core {
        public final EventLogger eventLogger;

        public Core(EventLogger eventLogger) {
            this.eventLogger = eventLogger;
        }
    }
}
