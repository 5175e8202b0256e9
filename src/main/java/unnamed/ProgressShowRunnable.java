package unnamed;

/**
 * Runs when a wait's delay has passed: a wait still pending becomes visible and the indicator is
 * refreshed; a wait already dismissed is no longer pending and is left alone.
 */
public final class ProgressShowRunnable implements Runnable {
    public final ProgressIndicatorManager manager;
    public final long id;

    public ProgressShowRunnable(ProgressIndicatorManager manager, long id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final void run() {
        // remove is true only for a pending id, so the move runs at most once; e.g. id 3 pending
        // with nothing visible becomes visible {3} and the bar appears.
        if (manager.pendingIds.remove(id)) {
            manager.visibleIds.add(id);
            manager.refresh();
        }
    }
}
