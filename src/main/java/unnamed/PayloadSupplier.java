/*
 * A single-method supplier whose get returns an untyped Object.
 */
package unnamed;

// Supplies the payload to send when the send runs (a log event builder builds its message then).
public interface PayloadSupplier {
    Object get();
}
