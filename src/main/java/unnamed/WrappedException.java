/*
 * Coded exception built either from a code and a message or from a message and a cause.
 */
package unnamed;

public class WrappedException extends CodedException {
    public WrappedException(int i, String str) {
        super(i, str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
