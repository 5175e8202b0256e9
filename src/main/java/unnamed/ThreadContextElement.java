/*
 * Abstract view offering one question: whether the saved context is restored in place.
 */
package unnamed;

// kotlinx's UndispatchedCoroutine as a resume sees it: whether the thread context it saved is restored in place.
public abstract class ThreadContextElement {
    public abstract boolean isInPlace();
}
