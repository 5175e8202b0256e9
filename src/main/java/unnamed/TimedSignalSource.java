/*
 * Wraps another signal source with a timeout in milliseconds, set up for one of two paths: a
 * scheduled executor, or an ads executor together with config and storage.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// A signal source read with a timeout, in milliseconds, on the given scheduler.
public class TimedSignalSource implements SignalSource {
    public final SignalSource source;
    public final long timeout;
    public final ScheduledExecutorService scheduler;
    /**
     * The scheduler constructor leaves these three null; the second constructor sets them and
     * leaves scheduler null, so exactly one of the two paths is set up.
     */
    public Config config;
    public Priority executor;
    public Storage storage;

    public TimedSignalSource(SignalSource source, long timeout, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    // Read on an ads executor instead (no scheduler), with the request's config and storage.
    public TimedSignalSource(SignalSource source, long timeout, Config config, Priority executor, Storage storage) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = null;
        this.config = config;
        this.executor = executor;
        this.storage = storage;
    }
}
