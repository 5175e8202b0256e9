/*
 * Scheduled thread pool whose only setting is the core thread count passed in.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The background executor that loads and socket events run on.
 */
public class Executor2 extends ScheduledThreadPoolExecutor {
    public Executor2(int corePoolSize) {
        super(corePoolSize);
    }
}
