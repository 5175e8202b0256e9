package unnamed;

/**
 * The coroutine context work is run in.
 */
public final class CoroutineContextHolder {
}
