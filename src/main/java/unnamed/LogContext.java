/*
 * toBuilder hands the builder a clone, so builder edits never reach this context. setCode, by
 * contrast, writes straight into the context it is given.
 */
package unnamed;

/**
 * What every billing log entry is sent with: the last response code and when it was logged.
 */
public final class LogContext extends LogMessage {
    public int code;
    public long timestamp;

    public final MessageBuilder toBuilder() {
        return new LogContextBuilder((LogContext) copy());
    }

    public static void setCode(LogContext context, int code) {
        context.code = code;
    }
}
