/*
 * Immutable pair of name and version strings, set once in the constructor.
 */
package unnamed;

/**
 * The partner a measurement session is made for: its name and version.
 */
public final class PartnerInfo {
    public final String name;
    public final String version;

    public PartnerInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
