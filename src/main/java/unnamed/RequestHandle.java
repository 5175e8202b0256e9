/*
 * A single-method handle; remove cancels whatever callback the request registered.
 */
package unnamed;

// A pending matchpoint request; remove stops its callback.
public interface RequestHandle {
    void remove();
}
