/*
 * Wraps a target so that its connectRemote runs on whatever thread executes this Runnable. The
 * target must be an AdPipeline, or run throws ClassCastException.
 */
package unnamed;

// Connects a remote signal client (AdPipeline.connectRemote) off the caller's thread.
public final class ConnectTask implements Runnable {
    public final Object target;

    public ConnectTask(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((AdPipeline) this.target).connectRemote();
    }
}
