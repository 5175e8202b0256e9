/*
 * Turns a finished task into a CompletionSink call: success wraps the StringResult value with
 * Status.z in a TaskResult2, and cancellation completes with null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Forwards the result of a task to a CompletionSink. */
public final class TaskResultForwarder implements OnCompleteHandler, OnCompleteListener {

    public final CompletionSink completion;

    public TaskResultForwarder(CompletionSink completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void onComplete(CompletedTask completedTask) {
        if (completedTask.isSuccessful()) {
            String value = ((StringResult) completedTask.getResult()).value;
            TaskResult2 result = new TaskResult2(Status.z, value);
            completion.succeed(result);
        } else {
            Exception exception = completedTask.getException();

            // A StatusException still goes to succeed, as a TaskResult2 with its status and no
            // value; only other exceptions are logged and sent to fail.
            if (exception instanceof StatusException) {
                Status status = ((StatusException) exception).status;
                AbstractStateHolder.checkArgument(!status.J0());
                TaskResult2 result = new TaskResult2(status, null);
                completion.succeed(result);
            } else {
                ErrorLogger.log(exception);
                completion.fail(exception);
            }
        }
    }

    @Override
    public final void onCancel() {
        completion.complete(null);
    }
}
