package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A holder whose kind byte selects its role. Kind 16 is the log store that keeps nothing, so
 * resetting it has nothing to clear.
 */
public final class StrategyHub implements PersistenceStrategy {
    public final byte kind;

    public StrategyHub(byte kind) {
        this.kind = kind;
    }

    public final void reset() {
    }

    // Kind 18, the database's no-op persistence: nothing is kept, and a transaction just runs.
    @Override
    public final List pendingWrites() {
        return new ArrayList();
    }

    @Override
    public final void saveUserOverwrite(DeltaPath path, SnapshotRef node, long writeId) {
    }

    @Override
    public final Object runInTransaction(Callable task) {
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
