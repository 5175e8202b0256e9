/*
 * A tree node: a mutable map from NodePath keys to child Gates, plus a value field that starts
 * null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// A node of the database's transaction queue tree (TreeNode): its children by key and its value.
public final class Gate {
    public final Map<NodePath, Gate> children = new HashMap<>();
    public Object value;
}
