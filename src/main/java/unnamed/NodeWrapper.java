/*
 * Pairs a Node with a kind byte, both fixed at construction; no behaviour.
 */
package unnamed;

// Wraps a tree node; kind tells which role the wrapper plays.
public final class NodeWrapper {
    public final Node node;
    public final byte kind;

    public NodeWrapper(Node node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
