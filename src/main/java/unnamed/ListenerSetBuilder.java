/*
 * Gathers a request's listeners into six sets, one per kind. Each add method wraps the listener
 * with its executor in a ListenerWrapper before storing it.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

// Collects an ad request's listeners by kind, each with the executor it is told on (ListenerWrapper).
public final class ListenerSetBuilder {
    /**
     * These are raw HashSets of ListenerWrapper. That class defines no equals or hashCode, so
     * adding the same listener twice keeps two entries.
     */
    public final HashSet adListeners = new HashSet();
    public final HashSet clickListeners = new HashSet();
    public final HashSet impressionListeners = new HashSet();
    public final HashSet appEventListeners = new HashSet();
    public final HashSet eventListeners = new HashSet();
    public final HashSet loadListeners = new HashSet();
    // the listener the request's events go back to
    public Object source;

    public final void addAdListener(Object listener, Executor executor) {
        adListeners.add(new ListenerWrapper(executor, listener));
    }

    public final void addLoadListener(Object listener, Executor executor) {
        loadListeners.add(new ListenerWrapper(executor, listener));
    }
}
