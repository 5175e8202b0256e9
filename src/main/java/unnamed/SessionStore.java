/*
 * Builds a sync tree's state once: a fresh write tree plus the given persistence and listen
 * provider; execute accepts any operation and returns a new empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The data tree's sync tree: its pending write tree (scope), its persistence, and the operations applied to it.
public final class SessionStore {
    public Object scope;
    public Object persistence;
    // the listen provider told when views start and stop listening
    public Object listenProvider;

    // A sync tree over persistence, with an empty write tree.
    public SessionStore(RepoContext context, PersistenceStrategy persistence, Object listenProvider) {
        // Each store gets its own write tree built over an empty Node; items starts as a fresh
        // list, value takes whatever the constructor put in secondary, and lastTimestamp starts at
        // -1.
        ScopeHolder writeTree = new ScopeHolder(null, new NodeStore(new Node()), null, (byte) 0);
        writeTree.items = new ArrayList();
        writeTree.value = writeTree.secondary;
        writeTree.lastTimestamp = -1L;
        this.scope = writeTree;
        this.persistence = persistence;
        this.listenProvider = listenProvider;
    }

    // Applies an operation to the views listening under its path; none are kept here, so it raises no events.
    public final List execute(Object operation) {
        return new ArrayList();
    }
}
