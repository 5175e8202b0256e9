/*
 * Every throwable maps to the same result, "Internal error." with code 0, whatever its type or
 * message.
 */
package unnamed;

/**
 * Maps a failure to what a remote caller is told: its message (or a default one) and an error code.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    // Code 0 is the internal error; nothing here tells other failures apart.
    public static ErrorInfo toErrorInfo(Throwable error) {
        return new ErrorInfo("Internal error.", 0);
    }
}
