/*
 * Continuation holder used while awaiting a job; when it is cancelled, it reports the awaited
 * job's own failure when one exists.
 */
package unnamed;

public final class ContinuationBase extends ContinuationHolder {
    public final JobRunner job;

    public ContinuationBase(n40 continuation, JobRunner jobRunner) {
        super(1, continuation);
        this.job = jobRunner;
    }

    @Override // unnamed.ContinuationHolder
    public final Throwable cancellationCause(JobRunner jobRunner) {
        Throwable rootCause;
        // Checked in order: the root cause of a finishing state, then the cause of a failed
        // completion, and only then the passed job's generic cancellation exception.
        JobRunner job = this.job;
        Object state = job.getState();
        if ((state instanceof FinishingState) && (rootCause = ((FinishingState) state).getRootCause()) != null) {
            return rootCause;
        }
        if (state instanceof FailedCompletion) {
            return ((FailedCompletion) state).cause;
        }
        return jobRunner.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
