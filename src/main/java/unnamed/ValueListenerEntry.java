/*
 * Pairs a Listener with the query it watches. cancelled is an AtomicBoolean, so one thread can set
 * it while others deliver data and check it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A value listener registered on a query; once cancelled it gets no more data. */
public final class ValueListenerEntry {
    public final Listener listener;
    public final QueryTarget query;
    /**
     * Starts false.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public ValueListenerEntry(Listener listener, QueryTarget query) {
        this.listener = listener;
        this.query = query;
    }

    /** Told of new data at the query, or that the query was cancelled. */
    public interface Listener {
        void onDataChange(EventContext data);

        void onCancelled(DatabaseFailure failure);
    }
}
