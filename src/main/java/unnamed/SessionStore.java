package unnamed;

import java.util.ArrayList;
import java.util.List;

// The data tree's sync tree: its pending write tree (scope), its persistence, and the operations applied to it.
public final class SessionStore {
    public Object scope;
    public Object persistence;

    // Applies an operation to the views listening under its path; none are kept here, so it raises no events.
    public final List execute(Object operation) {
        return new ArrayList();
    }
}
