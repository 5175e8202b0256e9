/*
 * Groups a raw Set of listeners with a Config2 and a ClientInfo, all final and stored as passed.
 * Nothing here notifies the listeners.
 */
package unnamed;

import java.util.Set;

// The signal listeners of an ads request, with its config and client info.
public final class SignalListenerGroup {
    public final Set listeners;
    public final Config2 config;
    public final ClientInfo clientInfo;

    public SignalListenerGroup(Set listeners, Config2 config, ClientInfo clientInfo) {
        this.listeners = listeners;
        this.config = config;
        this.clientInfo = clientInfo;
    }
}
