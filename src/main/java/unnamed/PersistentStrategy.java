/*
 * Stores user overwrites as records in the session storage's write list and runs persistence
 * transactions. saveUserOverwrite appends a write-id, path and node record, and pendingWrites
 * hands back a new list copied from that storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// The persistence manager over a session's storage (DefaultPersistenceManager).
public final class PersistentStrategy implements PersistenceStrategy {
    public final RepoContext repoContext;
    public final SessionStorage storage;
    public final ThreadConfig cachePolicy;

    public PersistentStrategy(RepoContext repoContext, SessionStorage storage, ThreadConfig cachePolicy) {
        this.repoContext = repoContext;
        this.storage = storage;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public List pendingWrites() {
        return new ArrayList<>(storage.writes);
    }

    @Override
    public void saveUserOverwrite(DeltaPath path, SnapshotRef node, long writeId) {
        storage.writes.add(new Record2(writeId, path, node));
    }

    /**
     * Synchronized on this instance, so transactions run one at a time; checked exceptions are
     * wrapped in RuntimeException, and unchecked ones pass through unchanged.
     */
    @Override
    public synchronized Object runInTransaction(Callable task) {
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
