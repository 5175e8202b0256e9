/*
 * An immutable path of NodePath keys; every operation that extends or trims it builds a new
 * DeltaPath from a fresh array. head and tail walk it from the root end, front and parent from the
 * leaf end, and key renders it as a slash-separated string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A path in the data tree: the keys from the root down, none for the root itself.
 */
public final class DeltaPath {
    public final List<NodePath> segments;

    public DeltaPath(NodePath... keys) {
        // The keys are copied into an unmodifiable list, so later changes to the caller's array do
        // not alter the path.
        this.segments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(keys)));
    }

    // This path extended by one key.
    public DeltaPath child(NodePath key) {
        // Each extension copies all the keys, so building a path of depth n one key at a time
        // costs on the order of n squared.
        List<NodePath> keys = new ArrayList<>(segments);
        keys.add(key);
        return new DeltaPath(keys.toArray(new NodePath[0]));
    }

    // This path extended by all the keys of path.
    public DeltaPath child(DeltaPath path) {
        List<NodePath> keys = new ArrayList<>(segments);
        keys.addAll(path.segments);
        return new DeltaPath(keys.toArray(new NodePath[0]));
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public int size() {
        return segments.size();
    }

    // The first key; null for the root.
    public NodePath head() {
        return segments.isEmpty() ? null : segments.get(0);
    }

    // The path below the first key.
    public DeltaPath tail() {
        // The root's tail is the root itself; for /a/b/c the tail is /b/c.
        return segments.isEmpty() ? this : new DeltaPath(segments.subList(1, segments.size()).toArray(new NodePath[0]));
    }

    // The key at the path's end (the view cache checks it for the priority key); null for the root.
    public NodePath front() {
        // For /a/b/c, front is c.
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    // The path without its last key; null for the root.
    public DeltaPath parent() {
        // For /a/b/c the parent is /a/b, and for a one-key path it is the root (no keys).
        return segments.isEmpty() ? null : new DeltaPath(segments.subList(0, segments.size() - 1).toArray(new NodePath[0]));
    }

    // The path as written on the wire: "/" for the root, else "/a/b".
    public String key() {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (NodePath segment : segments) {
            // Each key is appended as it is, with no escaping of a "/" inside a key.
            sb.append('/').append(segment.key);
        }
        return sb.toString();
    }
}
