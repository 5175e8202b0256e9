/*
 * Describes one feature of a services API as plain immutable data: a name, two version numbers and
 * whether it is fully rolled out.
 */
package unnamed;

/**
 * A Google Play services API feature (games sign-in, shortcuts, ...): its name and the versions
 * that support it. CoreUtils lists the Play Games features; MissingItemException names one that
 * the installed services lack.
 */
public final class FeatureFlag {
    public final String name;
    public final int oldVersion;
    public final long version;
    // False for features not yet rolled out to every client (games_rewards_internal).
    public final boolean fullyRolledOut;

    /**
     * Stores the values as given and does not check them, so a null name or negative version is
     * kept.
     */
    public FeatureFlag(String name, int oldVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    @Override
    public final String toString() {
        // The text shows only the name and the long version; oldVersion and fullyRolledOut are
        // left out, so two flags can print alike.
        return "FeatureFlag{name=" + name + ", version=" + version + "}";
    }
}
