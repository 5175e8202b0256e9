/*
 * A checked exception with only a message and no cause.
 */
package unnamed;

// A ResponseParser's failure to read an ad response.
public class ResponseParseException extends Exception {
    public ResponseParseException(String message) {
        super(message);
    }
}
