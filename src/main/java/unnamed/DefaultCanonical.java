/*
 * Holds a single int constant; the private constructor keeps the class from being instantiated.
 */
package unnamed;

// Protobuf-lite's runtime constant: whether the default instances are canonical (0: not checked). The schema registry reads it only so the class is set up first.
public final class DefaultCanonical {
    public static final int VALUE = 0;

    private DefaultCanonical() {
    }
}
