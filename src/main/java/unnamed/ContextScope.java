/*
 * A CoroutineScope that just returns the context it was built with. toString wraps that context's
 * own text in CoroutineScope(coroutineContext=...).
 */
package unnamed;

// A scope that is just its context (kotlinx's ContextScope).
public final class ContextScope implements CoroutineScope {
    private final CoroutineContextHolder context;

    public ContextScope(CoroutineContextHolder context) {
        this.context = context;
    }

    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
