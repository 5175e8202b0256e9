/*
 * Carries a Host, a start index, a contract and a pending list for its holder, but run only
 * invokes the stored callback.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What a Host runs once its load is in (Host.retryLoad): the score screen's callback, which shows
 * the loaded results for its contract.
 */
public final class LoadContinuation implements Runnable {
    public final Host host;
    public final int startIndex;
    public final Contract contract;
    public final ArrayList pending;
    public final Runnable callback;

    public LoadContinuation(Host host, int startIndex, Contract contract, ArrayList pending, Runnable callback) {
        this.host = host;
        this.startIndex = startIndex;
        this.contract = contract;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback is not checked, so a null callback throws NullPointerException here when
        // the continuation runs.
        this.callback.run();
    }
}
