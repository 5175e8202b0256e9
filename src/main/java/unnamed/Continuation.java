/*
 * Declares what a resumable callback exposes: the context holder it runs in and one resumeWith
 * entry point.
 */
package unnamed;

/**
 * Kotlin's Continuation as the bundled coroutine code names it: what runs when a suspended call
 * resumes, with the coroutine context it runs in.
 */
public interface Continuation {
    CoroutineContextHolder getContext();

    void resumeWith(Object result);
}
