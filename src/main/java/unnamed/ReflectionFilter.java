/*
 * check takes no argument, so each filter decides from its own state alone.
 */
package unnamed;

/**
 * A registered rule on whether the JSON reader may use reflection on a class.
 */
public interface ReflectionFilter {
    AccessPolicy check();
}
