package unnamed;

import java.util.HashMap;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final HashMap entries = new HashMap();
    // As a player's listener registry: the owner's and the dispatch thread's handlers, the changes
    // queued but not yet run, and the last value it was told of.
    public Object ownerHandler;
    public Object dispatchHandler;
    public int pendingCount;
    public Object lastValue;

    // listener -> the executor it is told on
    public final void register(Object listener, java.util.concurrent.Executor executor) {
        this.entries.put(listener, executor);
    }

    public final void notifyChange(int value) {
        this.lastValue = value;
    }
}
