package unnamed;

/**
 * A request's result still to come.
 */
public interface TaskFuture {
}
