/*
 * Stores children in a TreeMap keyed by name, so lookup, iteration and export follow key order.
 * Every update copies the map into a new node and leaves this one unchanged, and removing the last
 * child gives EmptyNode.INSTANCE, so updates never produce an empty ChildrenNode. getChild walks a
 * path through getImmediateChild one segment at a time.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A node of the synced data tree that has children, sorted by key; it never changes, updates
 * give a new node.
 */
public class ChildrenNode implements SnapshotRef, Iterable<NamedNode> {
    public final TreeMap<String, NamedNode> children;

    public ChildrenNode(TreeMap<String, NamedNode> children) {
        this.children = children;
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public final SnapshotRef getPriority() {
        // Priority is always reported as EmptyNode.INSTANCE for this node type.
        return EmptyNode.INSTANCE;
    }

    @Override
    public final SnapshotRef remove(NodePath key) {
        return updateImmediateChild(key, EmptyNode.INSTANCE);
    }

    @Override
    public final Object export(boolean exportFormat) {
        // An empty node exports as null rather than as an empty map.
        if (children.isEmpty()) {
            return null;
        }
        // LinkedHashMap keeps the TreeMap's key order, so children added as "b" then "a" export as
        // {a=…, b=…}.
        Map<String, Object> values = new LinkedHashMap<>();
        for (NamedNode child : children.values()) {
            values.put(child.name.key, child.node.export(exportFormat));
        }
        return values;
    }

    @Override
    public final SnapshotRef getImmediateChild(NodePath key) {
        NamedNode child = children.get(key.key);
        // A missing child reads as EmptyNode.INSTANCE, never null, so callers can chain lookups.
        return child != null ? child.node : EmptyNode.INSTANCE;
    }

    @Override
    public final SnapshotRef updateImmediateChild(NodePath key, SnapshotRef child) {
        // Copying costs one full map per update. For example, with children {a, b}, setting b
        // empty returns a node holding {a}, and then setting a empty returns EmptyNode.INSTANCE.
        TreeMap<String, NamedNode> updated = new TreeMap<>(children);
        if (child.isEmpty()) {
            updated.remove(key.key);
        } else {
            updated.put(key.key, new NamedNode(key, child));
        }
        return updated.isEmpty() ? EmptyNode.INSTANCE : new ChildrenNode(updated);
    }

    @Override
    public final SnapshotRef getChild(DeltaPath path) {
        SnapshotRef node = this;
        // An empty path returns this node itself.
        for (NodePath key : path.segments) {
            node = node.getImmediateChild(key);
        }
        return node;
    }

    @Override
    public final Iterator<NamedNode> iterator() {
        // The unmodifiable wrapper makes the iterator's remove throw, so callers cannot change the
        // children through it.
        return Collections.unmodifiableCollection(children.values()).iterator();
    }
}
