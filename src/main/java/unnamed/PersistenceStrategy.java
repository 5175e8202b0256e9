package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

// Firebase Realtime Database's persistence manager: the user writes kept from earlier runs, and transactions over its store.
public interface PersistenceStrategy {
    List pendingWrites();

    void saveUserOverwrite(DeltaPath path, SnapshotRef node, long writeId);

    Object runInTransaction(Callable task);
}
