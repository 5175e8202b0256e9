/*
 * A single instance hands every block to the shared Dispatchers.Default pool. The context it is
 * given is ignored, and an empty context is passed on instead.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

// Dispatchers.Default: runs blocks on the shared background pool.
public final class PathDispatcher extends DispatcherBase {
    public static final PathDispatcher INSTANCE = new PathDispatcher();

    private PathDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContextHolder context, Runnable block) {
        Dispatchers.getDefault().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
