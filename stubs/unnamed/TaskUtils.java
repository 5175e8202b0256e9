// Stand-in for Play services' Tasks.whenAll as Firebase Realtime Database uses it for its tokens
// (firebase-database), which is not served.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskUtils {
    // Closes a pooled connection's socket; a failure to close is of no use to report.
    public static void runSafely(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // already closed or broken
        }
    }

    // Completes once every task has: with null, or with the first error met.
    public static TokenTask whenAll(List<TokenTask> tasks) {
        CompletionSource all = new CompletionSource();
        if (tasks.isEmpty()) {
            all.setResult(null);
            return all.task;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        AtomicReference<Exception> firstError = new AtomicReference<>();
        Runnable done = () -> {
            if (remaining.decrementAndGet() == 0) {
                Exception error = firstError.get();
                if (error == null) {
                    all.setResult(null);
                } else {
                    // The first error is passed on unwrapped, unlike Play services' Tasks.whenAll,
                    // which fails with an ExecutionException counting the failed tasks.
                    all.setException(error);
                }
            }
        };
        for (TokenTask task : tasks) {
            task.addSuccessListener(Runnable::run, result -> done.run());
            task.addFailureListener(Runnable::run, error -> {
                firstError.compareAndSet(null, error);
                done.run();
            });
        }
        return all.task;
    }
}
