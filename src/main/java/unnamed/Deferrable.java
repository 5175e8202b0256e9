/*
 * Implementations return their factory from createFactory as an untyped Object.
 */
package unnamed;

/**
 * Builds its factory only when asked.
 */
public interface Deferrable {
    Object createFactory();
}
