/*
 * One getter returns the context holder the scope runs its work in.
 */
package unnamed;

// kotlinx.coroutines' CoroutineScope over the bundled context holder.
public interface CoroutineScope {
    CoroutineContextHolder getCoroutineContext();
}
