/*
 * Lets a cancelled coroutine job interrupt the thread that runs a blocking block, and keeps that
 * interrupt from leaking past the block. The helper must be built on that thread, because it
 * captures Thread.currentThread(). invoke serves as the job's cancellation handler, and
 * clearInterrupt is called once the block ends. Both sides change the shared state only by
 * compare-and-swap through Unsafe, so exactly one of finishing (0 to 1) and interrupting (0 to 2)
 * wins.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

// kotlinx.coroutines' runInterruptible thread state: a cancelled job interrupts the thread running the block.
public final class BlockingHelper implements Function1<Throwable, Unit> {
    // state: 0 working, 1 finished, 2 interrupting, 3 interrupted.
    public static final long stateOffset;
    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(BlockingHelper.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    // After the block: marks it finished, or swallows the interrupt a cancellation caused.
    public final void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 1)) {
                    if (cancelHandle != null) {
                        cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    // The job's cancellation handler: interrupts the target thread while the block runs.
    @Override
    public final Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 2)) {
                    targetThread.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }
}
