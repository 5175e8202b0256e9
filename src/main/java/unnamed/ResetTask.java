/*
 * A Runnable whose run calls manager.reset() whatever its kind; the kind byte is stored, but run
 * doesn't branch on it.
 */
package unnamed;

/**
 * Resets an interstitial manager (kind 0), run after a failed load so the next deal may load again.
 */
public final class ResetTask implements Runnable {
    public final InterstitialAdManager manager;
    public final byte kind;

    public ResetTask(InterstitialAdManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.reset();
    }
}
