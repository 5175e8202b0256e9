package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// A user overwrite applied to the sync tree (SyncTree.applyUserOverwrite's transaction): it joins the write tree
// and goes to the views at path. persist is false for writes restored from persistence, which are saved already.
public final class OverwriteOp implements Callable {
    public final SessionStore store;
    public final boolean persist;
    public final DeltaPath path;
    public final SnapshotRef unresolved;
    public final long writeId;
    public final SnapshotRef resolved;

    public OverwriteOp(SessionStore store, boolean persist, DeltaPath path, SnapshotRef unresolved, long writeId, SnapshotRef resolved) {
        this.store = store;
        this.persist = persist;
        this.path = path;
        this.unresolved = unresolved;
        this.writeId = writeId;
        this.resolved = resolved;
    }

    @Override
    public final Object call() {
        if (persist) {
            ((PersistenceStrategy) store.persistence).saveUserOverwrite(path, unresolved, writeId);
        }
        ScopeHolder holder = (ScopeHolder) store.scope;
        ((ArrayList) holder.items).add(new Record2(writeId, path, resolved));
        Node written = new Node();
        written.value = resolved;
        NodeStore write = new NodeStore(written);
        holder.value = ((NodeStore) holder.value).combine(path, write);
        holder.lastTimestamp = writeId;
        return store.execute(new WriteCommand(DeltaSource.COMMIT, path, write));
    }
}
