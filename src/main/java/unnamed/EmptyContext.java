/*
 * A holder that cannot be instantiated, for one shared CoroutineContextHolder created when the
 * class loads.
 */
package unnamed;

// kotlin's EmptyCoroutineContext: the context with no elements.
public final class EmptyContext {
    public static final CoroutineContextHolder INSTANCE = new CoroutineContextHolder();

    private EmptyContext() {
    }
}
