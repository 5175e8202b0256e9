/*
 * An abstract block dispatcher whose subclasses decide how a block runs for a context.
 * isDispatchNeeded answers true for every context unless a subclass overrides it.
 */
package unnamed;

// kotlinx's CoroutineDispatcher as the bundled coroutine code names it: runs blocks for a context.
public abstract class BaseExecutor {
    public abstract void dispatch(CoroutineContextHolder context, Runnable block);

    // A dispatcher runs blocks itself unless it says otherwise (Unconfined does).
    public boolean isDispatchNeeded(CoroutineContextHolder context) {
        return true;
    }
}
