package unnamed;

import java.util.concurrent.Executors;

// The ads SDK's shared executors, each a listening decorator over a thread pool.
public final class Priorities {
    public static final Priority ioPriority = new Priority(Executors.newCachedThreadPool());
    public static final Priority computePriority = new Priority(Executors.newCachedThreadPool());
}
