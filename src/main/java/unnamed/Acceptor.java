/*
 * Single-method callback that takes any object; implementations decide what happens to it.
 */
package unnamed;

// Takes a value handed to it (a Consumer).
public interface Acceptor {
    void accept(Object value);
}
