/*
 * copy uses Object.clone, a shallow field-by-field copy, so a copy shares any referenced objects
 * with its source. toByteArray always throws UnsupportedOperationException.
 */
package unnamed;

/**
 * A message of the billing library's usage log; builders edit their own copy of it.
 */
public class LogMessage implements Cloneable {
    public final LogMessage copy() {
        try {
            return (LogMessage) clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    // The log's wire format is not bundled; the stand-in transport drops entries before encoding.
    public final byte[] toByteArray() {
        throw new UnsupportedOperationException("billing log encoding is not bundled");
    }
}
