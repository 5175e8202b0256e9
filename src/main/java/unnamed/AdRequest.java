/*
 * An immutable pairing fixed at construction; both references are kept as given, with no null
 * checks.
 */
package unnamed;

// A queued ads request: the quota key it counts under and the executor its result is handed on.
public final class AdRequest {
    public final GuardianSet guardianSet;
    public final TaskExecutor executor;

    public AdRequest(GuardianSet guardianSet, TaskExecutor executor) {
        this.guardianSet = guardianSet;
        this.executor = executor;
    }
}
