/*
 * Lets a frame name the frame that called it; calling getCallerFrame again and again walks up the
 * chain.
 */
package unnamed;

/**
 * Kotlin's CoroutineStackFrame as the bundled coroutine code names it: the frame of the caller
 * that a continuation resumes, for stack traces.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
