/*
 * Subclasses supply onWorkFinished, where result must be null-checked, since a worker that never
 * returned one leaves it null. workSpec is fixed at construction and LOG_TAG is the constant 0.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/** Runs one piece of work: its spec, and the result its worker returned. */
public abstract class WorkRunner {
    // the log tag's id; WorkLog takes no tag
    public static final int LOG_TAG = 0;

    public final WorkSpec workSpec;
    // null until the worker returned a result
    public ListenableWorker.Result result;

    public WorkRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    /** Called once the worker finished, whatever its outcome. */
    public abstract void onWorkFinished();
}
