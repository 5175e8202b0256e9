/*
 * Immutable pairing of a task status with its result handle.
 */
package unnamed;

public final class ResultPair {
    public final ResultHandle result;
    public final TaskStatus status;

    public ResultPair(TaskStatus status, ResultHandle result) {
        this.status = status;
        this.result = result;
    }
}
