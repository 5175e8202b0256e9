/*
 * A compile-time constant, inlined into readers, so changing it means recompiling them.
 */
package unnamed;

// Protobuf-lite's runtime constant: the list fields' schema mode (0: lite). The schema registry reads it only so the class is set up first.
public final class ProtoConstants {
    public static final int VALUE = 0;

    private ProtoConstants() {
    }
}
