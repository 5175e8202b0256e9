/*
 * Reverses ListenerCall's defaults: implementors write dispatch, and accept forwards to it.
 */
package unnamed;

// A ListenerCall whose call on each listener is named dispatch.
public interface ListenerEvent extends ListenerCall {
    void dispatch(Object listener);

    @Override
    default void accept(Object listener) {
        dispatch(listener);
    }
}
