/*
 * Runs work for a kp2 future in one of two modes, set by which constructor was used and stored in
 * A. In mode 0, built from an eg5, f wraps the Callable in that eg5's b field in a new kp2 and
 * runs it on bg0.INSTANCE. In mode 1 f calls the Callable directly and returns its result.
 * Failures go to the future's w in both modes, while results go to x (mode 0) or v (mode 1).
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class jp2 extends i61 {
    public final byte A;
    public final kp2 B;
    public final Object C;

    /**
     * Mode 0 stores source without a null check.
     */
    public jp2(kp2 future, eg5 source) {
        super((byte) 0);
        A = 0;
        B = future;
        C = source;
    }

    public jp2(kp2 future, Callable callable) {
        super((byte) 0);
        A = 1;
        B = future;
        // Calling getClass throws NullPointerException for a null callable before any field is
        // set.
        callable.getClass();
        C = callable;
    }

    /**
     * Both modes pass the failure to the same method, w.
     */
    @Override
    public final void a(Throwable failure) {
        byte mode = A;
        g1 future = B;
        switch (mode) {
            case 0:
                {
                    future.w(failure);
                    return;
                }
            default:
                {
                    future.w(failure);
                    return;
                }
        }
    }

    /**
     * Mode 0 requires the result to be a bd1, or the cast throws ClassCastException.
     */
    @Override
    public final void b(Object result) {
        byte mode = A;
        g1 future = B;
        switch (mode) {
            case 0:
                {
                    future.x((bd1) result);
                    return;
                }
            default:
                {
                    future.v(result);
                    return;
                }
        }
    }

    /**
     * Reports whether the future is done; both branches are identical.
     */
    @Override
    public final boolean d() {
        byte mode = A;
        g1 future = B;
        switch (mode) {
            case 0:
                return future.isDone();
            default:
                return future.isDone();
        }
    }

    /**
     * Any throwable, checked or not, is rethrown unwrapped.
     */
    @Override
    public final Object f() {
        try {
            byte mode = A;
            Object source = C;
            switch (mode) {
                case 0:
                    {
                        eg5 asyncSource = (eg5) source;
                        Callable callable = (Callable) asyncSource.b;
                        Executor executor = bg0.INSTANCE;
                        kp2 task = new kp2(callable);
                        executor.execute(task);
                        // The task is already handed to the executor when ts4.j receives it
                        // together with the source.
                        ts4.j(task, asyncSource,
                                "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
                        return task;
                    }
                default:
                    return ((Callable) source).call();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Describes this object by the toString of the stored source.
     */
    @Override
    public final String g() {
        switch (A) {
            case 0:
                return ((eg5) C).toString();
            default:
                return ((Callable) C).toString();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
