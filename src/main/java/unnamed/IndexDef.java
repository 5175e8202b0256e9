/*
 * Owns one IndexTree, made with it and never replaced.
 */
package unnamed;

/**
 * The children of a node as its index keeps them.
 */
public final class IndexDef {
    public final IndexTree tree = new IndexTree();
}
