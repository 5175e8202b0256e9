package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// A started ad load with the executor and scheduler its steps run on.
public final class ScheduledLoad {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final PipelineTask task;

    public ScheduledLoad(Executor executor, ScheduledExecutorService scheduler, PipelineTask task) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.task = task;
    }
}
