/*
 * Defers one crash-log write: the time and message captured at construction are handed to the
 * logger's writeToLog when the task runs.
 */
package unnamed;

/** Writes one line to the crash log on the logger's worker. */
public final class LogWriteTask implements Runnable {
    public final CrashLogger logger;
    public final long time;
    public final String message;

    public LogWriteTask(CrashLogger logger, long time, String message) {
        this.logger = logger;
        this.time = time;
        this.message = message;
    }

    @Override
    public final void run() {
        logger.writeToLog(time, message);
    }
}
