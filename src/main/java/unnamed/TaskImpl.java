/*
 * Holds a task's outcome under its own lock and hands the finished task to listeners on their
 * executors. failed and completeWith set the outcome, and addOnCompleteListener queues a listener.
 * Each then calls dispatch, which does nothing until the task is complete and otherwise drains the
 * queue, so a listener added before or after completion is run once. then and continueWith are
 * built on addOnCompleteListener, and continueWith feeds a new task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A result still to come with the listeners to tell when it does; start lets it begin.
 */
public final class TaskImpl implements TaskFuture, PendingTask, CompletedTask {
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean started;

    public final void start() {
        this.started = true;
    }

    public Object result;
    public Exception exception;
    public boolean complete;
    public boolean canceled;

    // A task already failed with error (Tasks.forException).
    public static TaskImpl failed(Exception error) {
        TaskImpl task = new TaskImpl();
        task.exception = error;
        // Built complete, so listeners added later run at once; result stays null and isSuccessful
        // is false.
        task.complete = true;
        return task;
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public final synchronized boolean isSuccessful() {
        // A completed task that failed or was canceled is not successful, and neither is one still
        // pending.
        return complete && !canceled && exception == null;
    }

    @Override
    public final synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public final synchronized Object getResult() {
        // Read without waiting: before completion this is null, the same as a successful null
        // result, so use isComplete to tell the two apart.
        return result;
    }

    @Override
    public final synchronized Exception getException() {
        return exception;
    }

    // The listener runs on the executor once the task is complete (at once if it already is).
    public final TaskImpl addOnCompleteListener(Executor executor, CompletionListener2 listener) {
        synchronized (this) {
            listeners.addListener(new ListenerWrapper(executor, listener));
        }
        // dispatch runs outside the lock, so a task that is already complete hands the new
        // listener over right away.
        dispatch();
        return this;
    }

    // The call is made with this task once it is complete, on the executor.
    public final TaskImpl then(Executor executor, ListenerCall call) {
        // call::accept adapts the call to CompletionListener2, so it runs like any other listener.
        return addOnCompleteListener(executor, call::accept);
    }

    // A task completed with what the continuation makes of this one, run on the executor.
    public final TaskImpl continueWith(Executor executor, Producer continuation) {
        TaskImpl next = new TaskImpl();
        addOnCompleteListener(executor, task -> {
            try {
                // next takes produce's value as a success; an exception thrown by produce
                // completes next with that exception instead.
                next.completeWith(continuation.produce(task), null);
            } catch (Exception e) {
                next.completeWith(null, e);
            }
        });
        return next;
    }

    public final void completeWith(Object value, Exception error) {
        synchronized (this) {
            // The outcome fields are written together under the lock, so the synchronized getters
            // never see a result without complete.
            result = value;
            exception = error;
            complete = true;
        }
        dispatch();
    }

    // Hands the completed task to the listeners waiting for it, each once.
    public final void dispatch() {
        ArrayList pending;
        synchronized (this) {
            // When the task is incomplete or nothing is waiting, there is no work; listeners added
            // later are picked up by their own dispatch call.
            if (!complete || listeners.listeners.isEmpty()) {
                return;
            }
            // Copying and clearing under the lock means two concurrent dispatch calls can't both
            // take the same listener.
            pending = new ArrayList(listeners.listeners);
            listeners.listeners.clear();
        }
        for (Object item : pending) {
            ListenerWrapper wrapper = (ListenerWrapper) item;
            CompletionListener2 listener = (CompletionListener2) wrapper.callback;
            // Listeners are started outside the lock, each on its own wrapper's executor, and get
            // this task whether it succeeded or failed.
            wrapper.executor.execute(() -> listener.onComplete(this));
        }
    }
}
