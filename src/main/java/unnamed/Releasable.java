/*
 * Single-method contract: close releases whatever the implementer holds.
 */
package unnamed;

public interface Releasable {
    void close();
}
