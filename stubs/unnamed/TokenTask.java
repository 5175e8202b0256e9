// Stand-in for Play services' Task as Firebase Realtime Database uses it for its tokens
// (firebase-database), which is not served: a result or an error to come, and the listeners to
// tell on their executors.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TokenTask {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * Before completion this returns null, unlike Play services' Task, which throws
     * IllegalStateException; an error is rethrown wrapped in IllegalStateException rather than
     * RuntimeExecutionException.
     */
    public synchronized Object getResult() {
        if (this.exception != null) {
            throw new IllegalStateException(this.exception);
        }
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }

    public TokenTask addSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (getException() == null) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    public TokenTask addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            Exception error = getException();
            if (error != null) {
                executor.execute(() -> listener.onFailure(error));
            }
        });
        return this;
    }

    void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!this.complete) {
                this.pending.add(action);
                return;
            }
        }
        action.run();
    }
}
