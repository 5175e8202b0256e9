package unnamed;

import java.util.HashMap;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final HashMap entries = new HashMap();

    // listener -> the executor it is told on
    public final void register(Object listener, java.util.concurrent.Executor executor) {
        this.entries.put(listener, executor);
    }
}
