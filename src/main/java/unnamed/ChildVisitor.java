/*
 * Holds the HashBuilder that child visits report into and keeps no other state.
 */
package unnamed;

/**
 * Visits the children of a node on behalf of the hash being built.
 */
public final class ChildVisitor {
    public final HashBuilder builder;

    public ChildVisitor(HashBuilder builder) {
        this.builder = builder;
    }
}
