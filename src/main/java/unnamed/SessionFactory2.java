/*
 * Callers receive an untyped Object and must check it for null.
 */
package unnamed;

/**
 * Makes an ad measurement session (SessionFactory is another interface here). Null when none can be made.
 */
public interface SessionFactory2 {
    Object createSession();
}
