/*
 * Carries the pending writes, the view cache and the server node that a filter needs to resolve
 * complete children, plus a kind byte. It declares no lookup logic beyond holding these
 * references.
 */
package unnamed;

// Complete children for a view: from its caches, else from the write tree over the server node.
public final class ChangeWrapper implements ChangeListener {
    public final TaggedHolder2 writes;
    public final TypedHolder viewCache;
    public final SnapshotRef serverNode;
    public final byte kind;

    public ChangeWrapper(TaggedHolder2 writes, TypedHolder viewCache, SnapshotRef serverNode, byte kind) {
        this.writes = writes;
        this.viewCache = viewCache;
        this.serverNode = serverNode;
        this.kind = kind;
    }
}
