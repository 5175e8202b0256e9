/*
 * Implements UpdateListener with both callbacks left empty, so state changes and events are
 * ignored.
 */
package unnamed;

public final class EmptyCallbacks implements UpdateListener {
    @Override
    public final void onStateChanged(Identity state) {
    }

    @Override
    public final void onEventReceived(ConfigFlags event) {
    }

}
