/*
 * Holds a ConfigFlags and a SessionData as one pair of final references, with no behavior of its
 * own.
 */
package unnamed;

public final class SessionPair {

    public final ConfigFlags configFlags;
    public final SessionData sessionData;

    public SessionPair(ConfigFlags configFlags, SessionData sessionData) {
        this.configFlags = configFlags;
        this.sessionData = sessionData;
    }
}
