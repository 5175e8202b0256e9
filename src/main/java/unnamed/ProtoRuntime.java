/*
 * One shared INSTANCE and a compile-time MODE constant that readers inline.
 */
package unnamed;

// Protobuf-lite's runtime switch: the one instance, and which runtime the schemas assume (0: lite).
public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
    public static final int MODE = 0;
}
