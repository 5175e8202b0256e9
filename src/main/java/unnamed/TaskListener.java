package unnamed;

// Hears of each ads pipeline as it starts.
public interface TaskListener {
    void onTaskStarted(PipelineTask task);
}
