/*
 * Immutable record of four final fields; no equality is defined, so two requests with the same id
 * are still distinct objects.
 */
package unnamed;

// An ads request with its id number and event listener name.
public final class IdentifiedRequest {
    public final Config config;
    public final IdSource source;
    public final String id;
    public final String eventListener;

    public IdentifiedRequest(Config config, IdSource source, String id, String eventListener) {
        this.config = config;
        this.source = source;
        this.id = id;
        this.eventListener = eventListener;
    }
}
