// Stand-in for Open Measurement's serial task queue (IAB OM SDK; both bundled copies), which is not
// served: tasks wait in pending and run one at a time on a single thread.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdTaskQueue {
    public final ArrayDeque pending = new ArrayDeque();
    public AdQueuedTask current;
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
}
