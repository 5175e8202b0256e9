package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// A task whose completion listeners run on an executor (a Guava ListenableFuture).
public class ListenableTask extends AbstractFuture<Object> {
    /**
     * Returns a task already completed with value, so listeners added later run at once through
     * their executors.
     */
    public static ListenableTask done(Object value) {
        ListenableTask task = new ListenableTask();
        task.set(value);
        return task;
    }
}
