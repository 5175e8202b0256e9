/*
 * Three owners, each printing through toString as its lower-case name, so NATIVE prints as native.
 */
package unnamed;

// Open Measurement's owner of an event: the native layer, the ad's JavaScript, or none.
public enum OwnerType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String value;

    OwnerType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
