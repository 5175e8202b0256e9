package unnamed;

/**
 * A child's key in the data tree; ROOT stands for no key.
 */
public final class NodePath {
    public static final NodePath ROOT = new NodePath("");

    public final String key;

    public NodePath(String key) {
        this.key = key;
    }
}
