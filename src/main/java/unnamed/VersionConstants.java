/*
 * A holder, never instantiated, of one int constant, VALUE, which is 0.
 */
package unnamed;

// Protobuf-lite's runtime constant: the version of the runtime the generated messages were made for. The schema registry reads it only so the class is set up first.
public final class VersionConstants {
    public static final int VALUE = 0;

    private VersionConstants() {
    }
}
