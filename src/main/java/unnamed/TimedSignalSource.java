package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// A signal source read with a timeout, in milliseconds, on the given scheduler.
public class TimedSignalSource implements SignalSource {
    public final SignalSource source;
    public final long timeout;
    public final ScheduledExecutorService scheduler;

    public TimedSignalSource(SignalSource source, long timeout, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }
}
