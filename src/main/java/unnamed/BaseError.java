/*
 * An IllegalArgumentException carrying either a given message or one built from an unknown field
 * index.
 */
package unnamed;

// kotlinx.serialization's SerializationException (R8 merged UnknownFieldException into it).
public class BaseError extends IllegalArgumentException {
    public BaseError(String message) {
        super(message);
    }

    // A decoder met a field index the class does not have.
    public BaseError(int index) {
        // Index 5 gives the message "An unknown field for index 5".
        super("An unknown field for index " + index);
    }
}
