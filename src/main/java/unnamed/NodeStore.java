package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Writes laid over the data tree, kept as a tree a of paths: a value stored at a node covers
 * everything below it.
 */
public final class NodeStore {
    public final Node a;

    public NodeStore(Node root) {
        this.a = root;
    }

    /**
     * The written value that covers path: that of the nearest node with a value on the way down,
     * narrowed to the rest of the path. Null when no write covers it.
     */
    public final SnapshotRef i(DeltaPath path) {
        List<NodePath> keys = path.segments;
        Node node = a;
        for (int depth = 0; ; depth++) {
            if (node.value != null) {
                return ((SnapshotRef) node.value).getChild(new DeltaPath(keys.subList(depth, keys.size()).toArray(new NodePath[0])));
            }
            if (depth == keys.size()) {
                return null;
            }
            node = (Node) node.children.get(keys.get(depth));
            if (node == null) {
                return null;
            }
        }
    }

    // The writes at and below path, as a store rooted there.
    public final NodeStore e(DeltaPath path) {
        SnapshotRef covering = i(path);
        if (covering != null) {
            Node root = new Node();
            root.value = covering;
            return new NodeStore(root);
        }
        Node node = a;
        for (NodePath key : path.segments) {
            node = (Node) node.children.get(key);
            if (node == null) {
                return new NodeStore(new Node());
            }
        }
        return new NodeStore(node);
    }

    // node with every write of this store laid over it.
    public final SnapshotRef c(SnapshotRef node) {
        return apply(a, node);
    }

    private static SnapshotRef apply(Node tree, SnapshotRef node) {
        if (tree.value != null) {
            return (SnapshotRef) tree.value;
        }
        for (Map.Entry<NodePath, Node> child : tree.children.entrySet()) {
            NodePath key = child.getKey();
            node = node.updateImmediateChild(key, apply(child.getValue(), node.getImmediateChild(key)));
        }
        return node;
    }
}
