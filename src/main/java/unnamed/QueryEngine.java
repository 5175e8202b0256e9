/*
 * Holds two replaceable trees and a list of delivered events that only grows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Loads a query's events from its primary tree (default index) or secondary tree, and keeps what it delivered.
public class QueryEngine {
    public EventTree primaryTree = new EventTree();
    public EventTree secondaryTree = new EventTree();
    public final List delivered = new ArrayList();

    /**
     * Appends in the given order; a null list throws NullPointerException.
     */
    public void deliver(List events) {
        delivered.addAll(events);
    }
}
