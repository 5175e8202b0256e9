/*
 * Declares what a tree balancing scheme supplies: its strategy, node lookup by index, insertion,
 * replacement and rotation.
 */
package unnamed;

public interface NodeBalancer {
    BalancingStrategy getStrategy();
    Node insert(IndexRange range, Object inner, int meta, Node fallback);
    IndexRange getNode(Tree tree, int index);
    void replace(IndexRange range, Node newNode, Object oldNode);
    Node rotate(IndexRange rootRange, Node origin, Node other);
}
