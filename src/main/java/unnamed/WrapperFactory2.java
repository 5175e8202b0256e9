/*
 * A single-method interface returning the new wrapper as Object.
 */
package unnamed;

/**
 * Makes a wrapper for a tree node (BitSetHolder's role); the ad components' WrapperFactory is a
 * provider of another kind.
 */
public interface WrapperFactory2 {
    Object newWrapper();
}
