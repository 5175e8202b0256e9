/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;

/**
 * A data gatherer could not be set up.
 */
public class Exception4 extends Exception {
    public Exception4(String message) {
        super(message);
    }
}
