/*
 * Holds a log record's parts until publish formats and writes them.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A log record that is written later, on another thread: its level, error, message and the
 * message's %s arguments.
 */
public final class PendingLog {
    public final Level level;
    public final Throwable error;
    public final String message;
    public final Object[] args;
    public final byte kind;
    public final boolean flag;

    public PendingLog(Level level, Throwable error, String message, Object[] args, byte kind, boolean flag) {
        this.level = level;
        this.error = error;
        this.message = message;
        this.args = args;
        this.kind = kind;
        this.flag = flag;
    }

    public final void publish() {
        // String.format fills each %s from args, so "got %s" with [3] gives "got 3". The record
        // goes to the logger named after this class, at the stored level and with the error
        // attached.
        Logger.getLogger(PendingLog.class.getName()).log(level, String.format(message, args), error);
    }
}
