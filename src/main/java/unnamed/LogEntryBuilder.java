/*
 * setContext calls copyOnWrite, then stores the context in the builder's entry by reference,
 * without copying it.
 */
package unnamed;

/**
 * Builder of a billing log entry.
 */
public final class LogEntryBuilder extends MessageBuilder {
    public LogEntryBuilder(LogEntry instance) {
        super(instance);
    }

    public final void setContext(LogContext context) {
        copyOnWrite();
        ((LogEntry) instance).context = context;
    }
}
