/*
 * A value object that the kind byte puts to different uses: an entry in a named toString chain, or
 * a signals stream entry holding a cache entry and a context. Its get always returns a new task
 * queue whatever the kind.
 */
package unnamed;

/** One value in a Pipeline's toString chain: an optional name, the value, and the next entry. */
public final class HandView implements ItemSet {
    public final byte kind;
    // whether the value is shown without a name
    public final boolean unnamed;
    public String name;
    public Object value;
    public HandView next;

    /**
     * Leaves name, value, next and source null; only kind and unnamed are set.
     */
    public HandView(byte kind, boolean unnamed) {
        this.kind = kind;
        this.unnamed = unnamed;
    }

    // kind 16: a signals component's stream entry, on its cache entry and context
    public HandView(Object cacheEntry, Object context, byte kind) {
        this.kind = kind;
        this.unnamed = false;
        this.value = cacheEntry;
        this.next = null;
        this.name = null;
        this.source = context;
    }

    /**
     * Set only by the stream-entry constructor; it is otherwise null.
     */
    public Object source;
    // as a database's token provider: its change listeners
    public final Object listeners = new ListenerList();

    // The stream entry's value: a queue that runs each task as it comes, until closed (no signal is collected).
    @Override
    public Object get() {
        // Each call returns a new queue with its own closed flag, so closing one queue does not
        // affect another.
        return new TaskQueue() {
            private boolean closed;

            @Override
            public void submit(Runnable task) {
                if (!closed) {
                    // Runs the task at once on the calling thread; after close, tasks are dropped
                    // without running.
                    task.run();
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
