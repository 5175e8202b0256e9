/*
 * Immutable code and message; toString shows only the message, after a fixed prefix.
 */
package unnamed;

/** Why a database operation or query failed. */
public final class DatabaseFailure {
    public final int code;
    public final String message;

    public DatabaseFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
