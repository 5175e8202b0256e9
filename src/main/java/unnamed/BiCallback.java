/*
 * A two-argument callback that returns nothing; both arguments are untyped.
 */
package unnamed;

/** Takes two values, e.g. a remote client and the sink that its call completes. */
public interface BiCallback {
    void accept(Object first, Object second);
}
