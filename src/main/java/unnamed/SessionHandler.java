/*
 * Passes the listener set unchanged to ByteBase's constructor; it adds no members.
 */
package unnamed;

import java.util.Set;

// A rewarded ad session's listeners (EventListener2s with their executors); dispatch calls each one.
public final class SessionHandler extends ByteBase {
    public SessionHandler(Set entries) {
        super(entries);
    }
}
