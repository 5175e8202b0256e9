/*
 * A single-method contract: disconnect releases whatever the implementer holds.
 */
package unnamed;

/**
 * A bound Play-services / ads service client, as its holders release it.
 */
public interface ClientWrapper4 {
    void disconnect();
}
