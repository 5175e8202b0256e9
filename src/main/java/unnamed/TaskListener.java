/*
 * Callbacks a pipeline fires twice per task: first when it starts, then when its upstream
 * finishes.
 */
package unnamed;

// Hears of each ads pipeline as it starts and as its upstream is done.
public interface TaskListener {
    void onTaskStarted(PipelineTask task);

    void onUpstreamDone(PipelineTask task);
}
