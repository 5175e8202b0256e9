/*
 * Holds an identifier and the cache, settings and storage it was built with. All four are final
 * and set only in the constructor, and no method acts on them.
 */
package unnamed;

// Makes ads requests under an identifier; none is sent here.
public class IdentifiedRequestFactory {
    public final String identifier;
    public final RequestCache cache;
    public final RequestSettings settings;
    public final Storage storage;

    public IdentifiedRequestFactory(String identifier, RequestCache cache, RequestSettings settings, Storage storage) {
        this.identifier = identifier;
        this.cache = cache;
        this.settings = settings;
        this.storage = storage;
    }
}
