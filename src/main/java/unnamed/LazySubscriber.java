/*
 * Subscribes to the source's task at most once: the first call stores a ValueHolder and registers
 * two callbacks on the task, and later calls find it set and return.
 */
package unnamed;

public final class LazySubscriber {
    public final SubscriptionSource source;
    public FutureValue subscription;

    public LazySubscriber(SubscriptionSource source) {
        this.source = source;
    }

    public final void subscribeIfNeeded() {
        if (this.subscription == null) {
            ValueHolder future = new ValueHolder();
            this.subscription = future;
            this.source.getTask().addListeners(new HandlerCallback(future, (byte) 22), new ErrorCallback(future));
        }
    }
}
