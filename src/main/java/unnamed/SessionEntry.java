/*
 * A TopicSubscriber that keeps a fixed reference to the SessionGroup it belongs to.
 */
package unnamed;

// A session's watch on preference keys; a change of one is recorded on its session.
public final class SessionEntry extends TopicSubscriber {
    public final SessionGroup session;

    public SessionEntry(SessionGroup session) {
        this.session = session;
    }
}
