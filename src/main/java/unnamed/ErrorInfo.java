/*
 * An immutable pair of message text and int code, fixed at construction.
 */
package unnamed;

/**
 * A failure as reported to a remote caller: its message and code.
 */
public final class ErrorInfo {
    public final String message;
    public final int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
