/*
 * One callback receives each entry's path, its node and its parent.
 */
package unnamed;

// Visits one entry of a data tree by its path; the return value is the visitor's own.
public interface EntryVisitor {
    Object putEntry(DeltaPath path, Object node, Object parent);
}
