/*
 * Blocks the caller until a task completes or a time limit passes, then turns the task's outcome
 * into a return or an exception. The completion listener runs on a private single-thread executor
 * rather than on the caller's thread, so the latch can be released even while the main thread is
 * the one waiting.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService blockingExecutor;

    static {
        AtomicLong counter = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(counter, (byte) 1);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // One thread, an unbounded queue and a wrapper that hides the pool's setters; the discard
        // policy only comes into play for work submitted after shutdown.
        ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue, threadFactory, discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executor, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        blockingExecutor = executor;
    }

    public static void awaitEvenIfOnMainThread(TaskImpl task) throws InterruptedException, TimeoutException {
        long v = 4000L;
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(TaskAwaiter.blockingExecutor, new LatchReleaser(latch, (byte) 2));
        // Wait less on the main thread
        if(Looper.getMainLooper() == Looper.myLooper()) {
            v = 3000L;
        }
        // The boolean from await is ignored; the task's own state decides what follows.
        latch.await(v, TimeUnit.MILLISECONDS);
        if(task.isSuccessful()) {
            task.getResult();
        }
        else {
            if(task.canceled) {
                throw new CancellationException("Task is already canceled");
            }
            // Neither successful nor canceled and still not complete after the wait means the
            // limit ran out.
            if(!task.isComplete()) {
                throw new TimeoutException();
            }
            Object exception = task.getException();
            Preconditions.propagate(exception);
        }
    }

    // Waits for submitted work as awaitEvenIfOnMainThread does for a task: at most 4 s.
    public static Object await(WorkTask task) throws Exception {
        // A timeout throws TimeoutException, and a failed computation throws ExecutionException
        // wrapping its cause.
        return task.future.get(4000L, TimeUnit.MILLISECONDS);
    }
}
