package unnamed;

// A node of a tree, linked to its parent.
public class Node {
    public Object parent;
}
