/*
 * A single-method interface; the result is passed untyped, as Object.
 */
package unnamed;

// Sets the result of a pending operation.
public interface ResultSetter {
    void set(Object result);
}
