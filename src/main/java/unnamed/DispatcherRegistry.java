/*
 * Singleton DispatcherBase that forwards every block to kotlinx Dispatchers.Main.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

// Dispatchers.Main: runs blocks on the main thread.
public final class DispatcherRegistry extends DispatcherBase {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();

    private DispatcherRegistry() {
    }

    @Override
    public void dispatch(CoroutineContextHolder context, Runnable block) {
        // EmptyCoroutineContext replaces the caller's context, so its elements never reach the
        // main dispatcher.
        Dispatchers.getMain().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
