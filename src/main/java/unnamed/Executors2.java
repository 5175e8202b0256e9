/*
 * direct runs each task at once on the thread that calls execute; background delegates to
 * Priorities.DEFAULT; the class cannot be instantiated.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

// The ads SDK's shared executors: direct (on the completing thread) and background.
public final class Executors2 {
    public static final Executor direct = MoreExecutors.directExecutor();
    public static final Executor background = Priorities.DEFAULT;

    private Executors2() {
    }
}
