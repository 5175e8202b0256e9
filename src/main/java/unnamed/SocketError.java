/*
 * An unchecked wrapper that keeps a socket failure's message and its cause together.
 */
package unnamed;

// An error a web socket reports, with its cause (EOF when the other end closed).
public class SocketError extends RuntimeException {
    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}
