/*
 * A checked exception that only wraps a cause; through Exception(Throwable), its message is taken
 * from that cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable th) {
        super(th);
    }
}
