/*
 * A cached pool creates threads on demand, reuses idle ones and sets no thread cap.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The games client's shared background executor.
public final class ExecutorsHolder {
    public static final Executor executor = Executors.newCachedThreadPool();
}
