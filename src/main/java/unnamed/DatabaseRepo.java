/*
 * Two public sync-tree fields that can be assigned from outside, plus one abstract method each
 * subclass defines to deliver event lists.
 */
package unnamed;

import java.util.List;

/**
 * One database connection's repo: the registrations on server data and, apart, those on the
 * ".info" paths; events their changes raise are posted to the listeners.
 */
public abstract class DatabaseRepo {
    public SyncIndex infoTree;
    public SyncIndex serverTree;

    public abstract void postEvents(List events);
}
