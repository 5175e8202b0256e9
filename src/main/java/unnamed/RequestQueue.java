/*
 * Runs a list of Config2 requests with at most maxActive in flight, where a request's index in the
 * list is its priority (lower wins). Callers pull work with takeNext and report each outcome
 * through onRequestDone or onRequestCancelled. A finished request's loader is kept only if it
 * beats or ties the best so far, and any loser is reported through callbacks.onDiscarded. Once no
 * pending or running request could still beat the kept one, complete settles the future with that
 * loader, or with a WrappedException if none succeeded.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RequestQueue {
    public Loader loader;
    public Config2 currentRequest;
    public final ResultFuture future;
    public final String tag;
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
    public final HashSet queuedKeys = new HashSet();
    /**
     * Maps each request to its list index. A request missing from the map counts as
     * Integer.MAX_VALUE, the worst priority.
     */
    public final HashMap priorities = new HashMap();
    public final LoadObserver callbacks;
    public final int maxActive;
    /**
     * Priority of the kept result. It stays at MAX_VALUE until the first success, so the first
     * success always qualifies.
     */
    public int minPriority = Integer.MAX_VALUE;
    /**
     * Set when a sequential request is taken and cleared when any request finishes or is
     * cancelled, so nothing else starts alongside it.
     */
    public boolean blocked = false;

    public RequestQueue(Identity identity, LoadObserver callbacks, ResultFuture future) {
        this.maxActive = ((LoadSettings) identity.content.settings).maxParallel;
        this.callbacks = callbacks;
        this.future = future;
        this.tag = RequestKeys.keyOf(identity);
        List requests = (List) identity.content.configs;
        for (int i = 0; i < requests.size(); ++i) {
            priorities.put((Config2) requests.get(i), i);
        }
        pending.addAll(requests);
    }

    /**
     * Returns the first pending request whose key is not already in flight and moves it to active,
     * or returns null when starting is not allowed or every candidate's key is busy.
     */
    public synchronized Config2 takeNext() {
        if (!canStartNext())
            return null;
        for (int i = 0; i < pending.size(); ++i) {
            Config2 next = (Config2)pending.get(i);
            if (queuedKeys.contains(next.key)) {
                continue;
            }
            if (next.sequential) {
                blocked = true;
            }
            // Null or empty keys are never recorded, so requests without a key never wait on one
            // another.
            if (!TextUtils.isEmpty(next.key)) {
                queuedKeys.add(next.key);
            }
            active.add(next);
            return (Config2)pending.remove(i);
        }
        return null;
    }

    public synchronized void onRequestDone(Loader loader, Config2 request) {
        blocked = false;
        active.remove(request);
        queuedKeys.remove(request.key);
        if (future.isDone()) {
            loader.release();
            return;
        }
        Integer priority = (Integer)priorities.get(request);
        int remote = priority != null ? priority : Integer.MAX_VALUE;
        // Example: with priorities a=0, b=1, c=2, if c finishes first it is kept and minPriority
        // becomes 2. If a then finishes, 0 <= 2, so c is discarded and a is kept. If b finishes
        // last, 1 > 0, so b is discarded.
        if (remote > minPriority) {
            callbacks.onDiscarded(request);
            return;
        }
        // The previously kept request is reported as discarded before it is replaced.
        if (this.loader != null) {
            callbacks.onDiscarded(currentRequest);
        }
        minPriority = remote;
        this.loader = loader;
        this.currentRequest = request;
        // Completion waits while a pending request (ignoring key conflicts) or a running one still
        // has a lower index than the kept result.
        if (hasEligible(true) || isActiveBelow(minPriority)) {
            return;
        }
        complete();
    }

    public synchronized void onRequestCancelled(Config2 request) {
        blocked = false;
        active.remove(request);
        queuedKeys.remove(request.key);
        if (!future.isDone()) {
            if (hasEligible(true) || isActiveBelow(minPriority)) {
                return;
            }
            complete();
        }
    }

    /**
     * True if any running request has a priority strictly below i.
     */
    private boolean isActiveBelow(int i) {
        Iterator iterator = active.iterator();
        while (iterator.hasNext()) {
            Config2 other = (Config2)iterator.next();
            Integer priority = (Integer)priorities.get(other);
            int otherPriority = priority != null ? priority : Integer.MAX_VALUE;
            if (otherPriority < i)
                return true;
        }
        return false;
    }

    /**
     * Checks run in order: a sequential hold, a sequential head of the queue while others run, a
     * settled future, the parallel limit, and finally whether any pending request could still
     * improve the result.
     */
    public synchronized boolean canStartNext() {
        if (blocked) {
            return false;
        }
        if (!pending.isEmpty()) {
            Config2 first = (Config2)pending.get(0);
            if (first.sequential && !active.isEmpty()) {
                return false;
            }
        }
        if (future.isDone()) {
            return false;
        }
        if (active.size() >= maxActive) {
            return false;
        }
        return hasEligible(false);
    }

    /**
     * pending keeps list order, so priorities rise along it. The scan returns true at the first
     * priority below minPriority and false at the first one above it, stepping past ties. With
     * ignoreKeys false, requests whose key is in flight are skipped.
     */
    public synchronized boolean hasEligible(boolean ignoreKeys) {
        for (int i = 0; i < pending.size(); ++i) {
            Config2 p = (Config2)pending.get(i);
            Integer value = (Integer)priorities.get(p);
            int priority = value != null ? value : Integer.MAX_VALUE;
            if (!ignoreKeys && queuedKeys.contains(p.key)) {
                continue;
            }
            if (priority < this.minPriority) {
                return true;
            }
            if (priority > this.minPriority) {
                return false;
            }
        }
        return false;
    }

    /**
     * Records the elapsed time and the kept request on the observer under the observer's own lock,
     * marks it finished, and then settles the future.
     */
    public synchronized void complete() {
        LoadObserver callbacks = this.callbacks;
        Config2 request = this.currentRequest;
        synchronized (callbacks) {
            callbacks.clock.getClass();
            callbacks.durationMs = SystemClock.elapsedRealtime() - callbacks.startTimeMs;
            if (request != null) {
                callbacks.results.record(request);
            }
            callbacks.finished = true;
        }
        if (loader != null) {
            future.set(loader);
        }
        else {
            // No request succeeded, so the future fails with code 3 and this queue's tag.
            future.setException(new WrappedException(3, tag));
        }
    }
}
