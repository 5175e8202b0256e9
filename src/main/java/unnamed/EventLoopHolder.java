/*
 * Gives each thread its own event loop, stored in a ThreadLocal, and creates a blocking loop bound
 * to the calling thread on the first get. Dispatching queues the block and, when called from
 * another thread, unparks the owner so it can run the queued work. shutdown clears the calling
 * thread's entry, so the next get on that thread builds a new loop.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

// kotlinx's ThreadLocalEventLoop: the current thread's event loop, made on first use.
public final class EventLoopHolder {
    private static final ThreadLocal<RefCountedExecutor> LOOP = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    public static RefCountedExecutor get() {
        RefCountedExecutor loop = LOOP.get();
        if (loop == null) {
            // The loop is bound to the thread that first asks for it.
            loop = new BlockingLoop(Thread.currentThread());
            LOOP.set(loop);
        }
        return loop;
    }

    // kotlinx's BlockingEventLoop: blocks dispatched to it are queued for its thread.
    private static final class BlockingLoop extends RefCountedExecutor {
        private final Thread thread;

        BlockingLoop(Thread thread) {
            this.thread = thread;
        }

        @Override
        public void dispatch(CoroutineContextHolder context, Runnable block) {
            enqueue(block::run);
            // Unparking is needed only when another thread dispatches, because the owning thread
            // is already awake when it dispatches to itself.
            if (Thread.currentThread() != thread) {
                LockSupport.unpark(thread);
            }
        }

        @Override
        public long getTaskCount() {
            // pendingTasks can be null before anything is queued, and that counts as 0 tasks.
            return pendingTasks == null ? 0 : pendingTasks.size();
        }

        // Once the last user releases it, the thread gets a fresh loop next time.
        @Override
        public void shutdown() {
            LOOP.remove();
        }
    }
}
