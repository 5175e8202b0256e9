/*
 * Links a callback-style search to a suspended coroutine. The constructor registers a cancellation
 * handler that cancels the BridgeTask. The two callbacks each resume the same continuation, one
 * with picks and one with an error.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hands the optimal-play difference search's result to the replay suspended on it, and stops the
 * search when the replay is cancelled.
 */
public final class PicksCallback {
    public final CancellableContinuation<? super List<HandPick>> continuation;

    public PicksCallback(CancellableContinuation<? super List<HandPick>> continuation, BridgeTask task) {
        this.continuation = continuation;
        continuation.invokeOnCancellation(cause -> {
            task.cancel();
            return Unit.INSTANCE;
        });
    }

    public final void onResult(List<HandPick> picks) {
        // The picks list becomes the suspended call's return value.
        continuation.resumeWith(picks);
    }

    public final void onFailure(Throwable error) {
        // createFailure wraps the error, so resumeWith makes the suspended caller throw it instead
        // of receiving a value.
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
