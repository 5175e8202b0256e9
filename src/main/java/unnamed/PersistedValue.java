/*
 * An immutable code-and-message pair. The static factory a does the same as the constructor.
 * toString prefers the message and falls back to the code when the message is null.
 */
package unnamed;

/**
 * The error the database server returned for a write: its code and message.
 */
public final class PersistedValue {
    public final String code;
    public final String message;

    public PersistedValue(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static PersistedValue a(String code, String message) {
        return new PersistedValue(code, message);
    }

    @Override
    public final String toString() {
        // For example, code "x" with a null message gives "DatabaseError: x".
        return "DatabaseError: " + (message != null ? message : code);
    }
}
