/*
 * An immutable pair of an int code and a message string, both set once in the constructor.
 */
package unnamed;

// The User Messaging Platform's FormError: a code and a message.
public final class Signal {
    public final int errorCode;
    public final String message;

    public Signal(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
