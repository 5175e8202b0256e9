/*
 * Pairs a listener registry with the source given at construction; each instance makes its own
 * registry, never shared.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// A process's flag state: the subscribers told of updates and the source that re-reads flags on flush.
public final class ProcessedState {
    public final Registry registry = new Registry();
    public final Source source;

    public ProcessedState(Source source) {
        this.source = source;
    }

    public static final class Registry {
        /**
         * Copy-on-write, so iterating to notify subscribers sees a snapshot while others add or
         * remove.
         */
        public final CopyOnWriteArrayList<FlagSubscriber> listeners = new CopyOnWriteArrayList<>();
    }

    public interface Source {
        void flush();
    }
}
