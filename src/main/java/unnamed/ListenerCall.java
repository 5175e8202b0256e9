package unnamed;

/**
 * One call to be made on each listener of a ByteBase, e.g. "tell it the ad loaded".
 */
public interface ListenerCall {
    void accept(Object listener);
}
