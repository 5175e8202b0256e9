package unnamed;

/**
 * Callback for a finished task.
 */
public interface lq1 {

    /**
     * Called when the given task is completed.
     */
    void onComplete(CompletedTask completedTask);
}
