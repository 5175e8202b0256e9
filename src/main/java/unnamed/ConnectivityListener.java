/*
 * Passes connectivity changes to the handler held in the Config's handlerRef.
 */
package unnamed;

public final class ConnectivityListener implements ConnectionStateListener {

    public final Config manager;

    public ConnectivityListener(Config manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean isConnected) {
        // Connected events are ignored; only a lost connection reaches onDisconnected.
        if (!isConnected) {
            ((ConnectionHandler) this.manager.handlerRef.get()).onDisconnected();
        }
    }
}
