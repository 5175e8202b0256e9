/*
 * An immutable pair of a session and a context, stored as given; neither is checked against the
 * other.
 */
package unnamed;

// A created Open Measurement session with the context it was made in.
public final class OmidSessionHandle {
    public final OmidAdSession session;
    public final OmidSessionContext context;

    public OmidSessionHandle(OmidAdSession session, OmidSessionContext context) {
        this.session = session;
        this.context = context;
    }
}
