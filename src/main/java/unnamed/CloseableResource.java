/*
 * A one-method contract: release lets go of what the implementer holds open.
 */
package unnamed;

/**
 * Something held open that is let go when its user is done with it.
 */
public interface CloseableResource {
    void release();
}
