package unnamed;

/**
 * A result still to come with the listeners to tell when it does; start lets it begin.
 */
public final class TaskImpl implements TaskFuture {
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean started;

    public final void start() {
        this.started = true;
    }
}
