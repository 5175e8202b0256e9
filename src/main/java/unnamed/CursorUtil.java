/*
 * Static helper whose updateContextAt ignores all its arguments and always returns null, so
 * callers never get an element back to restore.
 */
package unnamed;

// kotlinx's updateUndispatchedCompletion: the undispatched coroutine whose thread context a resume must
// leave in place. No context here carries the undispatched marker, so there is none.
public final class CursorUtil {
    private CursorUtil() {
    }

    public static ThreadContextElement updateContextAt(Continuation continuation, CoroutineContextHolder context, Object oldValue) {
        return null;
    }
}
