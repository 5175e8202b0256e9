/*
 * Hands back the logger and signal source it was built with. get returns the logger, so used as an
 * ItemSet it yields the logger and never the signal source.
 */
package unnamed;

// Supplies the ads SDK's event logger and the logging signal source it holds.
public class LoggingModule implements ItemSet {
    public final EventLogger logger;
    public final SignalSource signalSource;

    public LoggingModule(EventLogger logger, SignalSource signalSource) {
        this.logger = logger;
        this.signalSource = signalSource;
    }

    public EventLogger createLogger() {
        return logger;
    }

    public SignalSource createSignalSource() {
        return signalSource;
    }

    @Override
    public Object get() {
        return createLogger();
    }
}
