/*
 * Abstract base; subclasses implement dispatch to run a block for a given context.
 */
package unnamed;

// A coroutine dispatcher (kotlinx's CoroutineDispatcher): runs blocks on its threads.
public abstract class DispatcherBase implements BaseHandler {
    public abstract void dispatch(CoroutineContextHolder context, Runnable block);
}
