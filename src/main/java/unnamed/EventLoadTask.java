/*
 * A Callable that keeps a tree, a listener and a kind. call returns a new, empty, mutable
 * ArrayList every time, so callers may add to the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Loads a listener's events from a tree; no events are stored here, so the list is empty.
public final class EventLoadTask implements Callable<List> {
    public final EventTree tree;
    public final QueryListener listener;
    public final byte kind;

    public EventLoadTask(EventTree tree, QueryListener listener, byte kind) {
        this.tree = tree;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public List call() {
        return new ArrayList();
    }
}
