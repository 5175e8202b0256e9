/*
 * A child key compared by its text, with ROOT and PRIORITY as shared constants.
 */
package unnamed;

/**
 * A child's key in the data tree; ROOT stands for no key.
 */
public final class NodePath {
    public static final NodePath ROOT = new NodePath("");
    // The key a node's priority is written under.
    public static final NodePath PRIORITY = new NodePath(".priority");

    public final String key;

    public NodePath(String key) {
        this.key = key;
    }

    // Keys are equal when their text is.
    @Override
    public final boolean equals(Object other) {
        return other instanceof NodePath && key.equals(((NodePath) other).key);
    }

    /**
     * Hashes the same text equals compares, so equal keys find the same entry in Node's children
     * map.
     */
    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
