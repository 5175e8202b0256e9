/*
 * Pairs a fixed SessionSource with a Session that starts null and can be replaced.
 */
package unnamed;

public final class SessionHolder {
    public final SessionSource source;
    public Session session;

    public SessionHolder(SessionSource source) {
        this.source = source;
    }
}
