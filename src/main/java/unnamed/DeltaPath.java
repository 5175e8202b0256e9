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
        this.segments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(keys)));
    }

    // This path extended by one key.
    public DeltaPath child(NodePath key) {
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

    // The path as written on the wire: "/" for the root, else "/a/b".
    public String key() {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (NodePath segment : segments) {
            sb.append('/').append(segment.key);
        }
        return sb.toString();
    }
}
