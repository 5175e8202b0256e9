/*
 * Unchecked, so callers need no throws clause; the two-argument constructor keeps the underlying
 * cause attached.
 */
package unnamed;

/**
 * A web socket failed: its connection, handshake or a send.
 */
public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
