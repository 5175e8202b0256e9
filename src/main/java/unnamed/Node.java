/*
 * A mutable tree node; the LinkedHashMap keeps children in insertion order, which every walk over
 * them, such as NodeStore's, follows.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A node of a tree, linked to its parent; it may hold a value and children by key.
public class Node {
    public Object parent;
    public Object value;
    public final Map<NodePath, Node> children = new LinkedHashMap<>();

    // Neither a value nor children.
    public final boolean isEmpty() {
        return value == null && children.isEmpty();
    }
}
