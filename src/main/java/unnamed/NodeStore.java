/*
 * Keeps overlaid writes as a Node tree keyed by NodePath, where a node with a value shadows
 * everything below it. i finds the write covering a path, e narrows the store to a subtree,
 * combine returns a new store with more writes added, serialize flattens the writes by path and c
 * lays them over a snapshot. combine works on a deep copy and no method here changes a in place,
 * so e may hand out a subtree shared with this store.
 */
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
        // The value check comes before the end check, so a write exactly at path is found too.
        for (int depth = 0; ; depth++) {
            // Example: write V at /a, path /a/b/c: the root has no value, node a has one at depth
            // 1, so the result is V.getChild(/b/c).
            if (node.value != null) {
                return ((SnapshotRef) node.value).getChild(new DeltaPath(keys.subList(depth, keys.size()).toArray(new NodePath[0])));
            }
            if (depth == keys.size()) {
                return null;
            }
            node = node.children.get(keys.get(depth));
            // A missing child means no write covers path.
            if (node == null) {
                return null;
            }
        }
    }

    // The writes at and below path, as a store rooted there.
    public final NodeStore e(DeltaPath path) {
        // A covering write wins; it is held, already narrowed to path, as the new root's value.
        SnapshotRef covering = i(path);
        if (covering != null) {
            Node root = new Node();
            root.value = covering;
            return new NodeStore(root);
        }
        Node node = a;
        for (NodePath key : path.segments) {
            node = node.children.get(key);
            // No node for a key on the way means nothing is written below path, so the store is
            // empty.
            if (node == null) {
                return new NodeStore(new Node());
            }
        }
        return new NodeStore(node);
    }

    // This store with writes laid over it at path (the write tree's addWrites); this one is left unchanged.
    public final NodeStore combine(DeltaPath path, NodeStore writes) {
        Node root = copy(a);
        addAll(root, path, writes.a);
        return new NodeStore(root);
    }

    private static void addAll(Node root, DeltaPath path, Node writes) {
        // A value stands for its whole subtree, so its children are not visited.
        if (writes.value != null) {
            addWrite(root, path, (SnapshotRef) writes.value);
            return;
        }
        for (Map.Entry<NodePath, Node> child : writes.children.entrySet()) {
            addAll(root, path.child(child.getKey()), child.getValue());
        }
    }

    // A write inside an earlier one changes that write; else it replaces everything at and below path.
    private static void addWrite(Node root, DeltaPath path, SnapshotRef value) {
        List<NodePath> keys = path.segments;
        Node node = root;
        // Only nodes above the target are checked; an empty path skips the loop and gives the root
        // itself the value.
        for (int depth = 0; depth < keys.size(); depth++) {
            // Example: a write at /a and a new write at /a/b: node a has a value at depth 1, so it
            // becomes its setAtPath(/b, new value) and no node is added.
            if (node.value != null) {
                DeltaPath rest = new DeltaPath(keys.subList(depth, keys.size()).toArray(new NodePath[0]));
                node.value = ((SnapshotRef) node.value).setAtPath(rest, value);
                return;
            }
            Node next = node.children.get(keys.get(depth));
            if (next == null) {
                next = new Node();
                next.parent = node;
                node.children.put(keys.get(depth), next);
            }
            node = next;
        }
        node.value = value;
        // Deeper writes are dropped, since the new value covers them.
        node.children.clear();
    }

    /**
     * Values are shared, not copied, and the copied root has no parent.
     */
    private static Node copy(Node node) {
        Node copied = new Node();
        copied.value = node.value;
        for (Map.Entry<NodePath, Node> child : node.children.entrySet()) {
            Node sub = copy(child.getValue());
            sub.parent = copied;
            copied.children.put(child.getKey(), sub);
        }
        return copied;
    }

    // The writes as plain values by path (CompoundWrite.getValue), as a merge is sent.
    public final Map<String, Object> serialize() {
        Map<String, Object> values = new java.util.LinkedHashMap<>();
        collect(a, new DeltaPath(), values);
        return values;
    }

    private static void collect(Node node, DeltaPath path, Map<String, Object> values) {
        if (node.value != null) {
            values.put(path.key(), ((SnapshotRef) node.value).export(true));
            return;
        }
        for (Map.Entry<NodePath, Node> child : node.children.entrySet()) {
            collect(child.getValue(), path.child(child.getKey()), values);
        }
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
            // Each child write is applied to node's current child and set back; children of node
            // with no write stay as they were.
            node = node.updateImmediateChild(key, apply(child.getValue(), node.getImmediateChild(key)));
        }
        return node;
    }
}
