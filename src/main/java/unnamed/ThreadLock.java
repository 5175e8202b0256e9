package unnamed;

/**
 * The object main-thread work synchronizes on.
 */
public final class ThreadLock {
}
