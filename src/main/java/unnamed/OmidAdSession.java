/*
 * An immutable bundle of a session's config, context and id, all stored as passed, nulls included.
 */
package unnamed;

// An Open Measurement ad session: its configuration, context and id.
public final class OmidAdSession {
    public final OmidSessionConfig config;
    public final OmidSessionContext context;
    public final String id;

    public OmidAdSession(OmidSessionConfig config, OmidSessionContext context, String id) {
        this.config = config;
        this.context = context;
        this.id = id;
    }
}
