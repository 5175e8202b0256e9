/*
 * Implementors write accept; dispatch is only a default that forwards to it.
 */
package unnamed;

/**
 * One call to be made on each listener of a ByteBase, e.g. "tell it the ad loaded".
 */
public interface ListenerCall {
    void accept(Object listener);

    // The same call under the name a tag switch gives it.
    default void dispatch(Object listener) {
        accept(listener);
    }
}
