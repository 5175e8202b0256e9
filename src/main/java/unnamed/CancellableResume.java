/*
 * Resumes a stored continuation after cancellation with the holder's final state. A FailureState
 * resumes it with a failure carrying that exception; any other state resumes it with the state
 * wrapped as a result.
 */
package unnamed;

public final class CancellableResume extends CoroutineBase {
  public final ContinuationBase continuation;

  public CancellableResume(ContinuationBase continuationBase) {
    this.continuation = continuationBase;
  }

  @Override
  public final boolean isCancellable() {
    return false;
  }

  @Override
  public final void onCancelled(Throwable cause) {
    Object state = this.getHolder().getState();
    if (state instanceof FailureState) {
      Throwable exception = ((FailureState) state).exception;
      continuation.resumeWith(BaseComponent.createFailure(exception));
    } else {
      continuation.resumeWith(ResultFactory.wrap(state));
    }
  }
}
