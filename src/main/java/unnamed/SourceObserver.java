/*
 * Holds only references and does no work itself. Both racing observers must be given the same
 * AtomicBoolean and the same CollectorState, or the completion guard and the cancellation would
 * not reach across them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The continuation both raced sources are given: the first to complete sets the shared result
 * (completed guards it) and cancels the other through state.
 */
public final class SourceObserver {
    public final CombineCollector collector;
    public final AtomicBoolean completed;
    public final CollectorState state;
    public final byte kind;

    public SourceObserver(CombineCollector collector, AtomicBoolean completed, CollectorState state, byte kind) {
        this.collector = collector;
        this.completed = completed;
        this.state = state;
        this.kind = kind;
    }
}
