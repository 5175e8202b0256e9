/*
 * Holds the scope, clock and request for one queued ad request, plus an async step that always
 * yields a future that has already failed.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

// Runs one queued ads request; nothing is fetched here (no ad is served), so its step fails.
public final class RequestTask {
    public final ScopeHolder scope;
    public final Clock clock;
    public final AdRequest request;
    public final AsyncCallable step;

    public RequestTask(ScopeHolder scope, Clock clock, AdRequest request) {
        this.scope = scope;
        this.clock = clock;
        this.request = request;
        // Every call of step returns a new future failed with IllegalStateException, so anything
        // chained on it takes the failure path.
        this.step = () -> Futures.immediateFailedFuture(new IllegalStateException("Ads are not served"));
    }
}
