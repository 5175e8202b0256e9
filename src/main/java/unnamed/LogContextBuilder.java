/*
 * setTimestamp calls copyOnWrite first, then writes the timestamp into the builder's instance.
 */
package unnamed;

/**
 * Builder of a log context.
 */
public final class LogContextBuilder extends MessageBuilder {
    public LogContextBuilder(LogContext instance) {
        super(instance);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        ((LogContext) instance).timestamp = timestamp;
    }
}
