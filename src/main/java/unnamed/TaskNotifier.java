/*
 * Carries a target task and a kind code to each listener it is applied to.
 */
package unnamed;

// A call for each pipeline listener: kind 5 tells it the task started.
public final class TaskNotifier implements ListenerCall {
    public final Object target;
    public final byte kind;

    public TaskNotifier(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        // Only kind 5 does anything; any other kind leaves the listener untouched. Target and
        // listener are cast, so they must be a PipelineTask and a TaskListener.
        if (this.kind == 5) {
            ((TaskListener) listener).onTaskStarted((PipelineTask) this.target);
        }
    }
}
