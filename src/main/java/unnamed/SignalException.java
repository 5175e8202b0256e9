/*
 * An unchecked exception that carries a kind byte beside its message. The second constructor also
 * keeps the cause for getCause.
 */
package unnamed;

// A failure raised by a library step; kind tells which step raised it.
public final class SignalException extends RuntimeException {
    public final byte kind;

    public SignalException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public SignalException(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }
}
