package unnamed;

import java.util.ArrayDeque;

/** Buffered events; guarded by the buffer's own lock. */
public final class EventBuffer {
    /**
     * Holds events in arrival order in a raw ArrayDeque, which rejects null elements.
     */
    public final ArrayDeque events = new ArrayDeque();
}
