/*
 * Immutable holder of one setting's key, type code and default value string; the type int is
 * stored as given and never checked here.
 */
package unnamed;

/**
 * An ads SDK setting (a "gads:" flag): its key, its value type and the value it keeps, since no
 * server configuration is served here.
 */
public final class CsiEndpoint {
    public final String key;
    public final int type;
    public final String defaultValue;

    public CsiEndpoint(String key, int type, String defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }
}
