/*
 * Applies one commit to a session store as a Callable. It reads the store's scope as a
 * ScopeHolder, appends a record of the request, folds the request into the holder's current value,
 * and then runs a COMMIT write command through the store. The holder's items list, value and
 * lastTimestamp are state shared with the store's scope, and each call updates them in that order
 * before the store executes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CommitTask implements Callable {
    public final SessionStore store;
    public final DeltaPath request;
    public final long timestamp;
    public final NodeStore policy;

    public CommitTask(SessionStore store, DeltaPath request, NodeStore unusedPolicy, long timestamp, NodeStore policy) {
        this.store = store;
        this.request = request;
        this.timestamp = timestamp;
        this.policy = policy;
    }

    @Override
    public final Object call() {
        SessionStore store = this.store;
        ScopeHolder holder = (ScopeHolder) store.scope;
        long timestamp = this.timestamp;
        long temp = timestamp;
        Long last = temp;

        Long last1 = (Long) holder.lastTimestamp;
        // A null lastTimestamp stops the call before any holder state changes, so items and value
        // stay as they were.
        if (last1 == null) {
            throw new NullPointerException();
        }

        DeltaPath request;
        NodeStore policy;

        ArrayList list = (ArrayList) holder.items;
        request = this.request;
        policy = this.policy;
        Record2 record = new Record2(timestamp, request, policy);
        list.add(record);

        NodeStore prev = (NodeStore) holder.value;
        // The new value is built from the previous one; a null previous value throws here, after
        // the record has already been added.
        NodeStore after = prev.combine(request, policy);
        holder.value = after;

        // The timestamp is stored only after the record and the new value are in place.
        holder.lastTimestamp = last;

        WriteCommand cmd = new WriteCommand(DeltaSource.COMMIT, request, policy);
        // The store's result for the write command becomes the call's result.
        return store.execute(cmd);
    }
}
