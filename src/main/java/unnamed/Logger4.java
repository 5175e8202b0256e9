/*
 * Declares four logging calls: error and warning with a source, plain info, and a throwable with
 * source and message.
 */
package unnamed;

public interface Logger4 {
    void logError(LogSource source, String message);

    void logInfo(String message);

    void logThrowable(LogSource source, String message, Throwable error);

    void logWarning(LogSource source, String message);
}
