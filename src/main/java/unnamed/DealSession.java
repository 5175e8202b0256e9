/*
 * Keeps each analysed deal's latest snapshot and running flag, while the two-slot history is
 * static and shared.
 */
package unnamed;

/**
 * A deal being analysed: the snapshot (deal, contract, auction) the last analysis stored and
 * whether one is running; the last two snapshots of all sessions are kept in turn.
 */
public final class DealSession {
    /**
     * Static, so every session writes into the same two slots, chosen by historyIndex.
     */
    public static final ContractSnapshot[] history = new ContractSnapshot[2];
    public static int historyIndex;

    public ContractSnapshot snapshot;
    public boolean running;
}
