/*
 * Holds one shared verifier that rejects only negative numbers: -1 fails and 0 passes.
 */
package unnamed;

// Protobuf's check of an enum field whose values are not listed here: any stored number >= 0 counts.
public final class EnumVerifierHolder {
    public static final EnumValueVerifier VERIFIER = number -> number >= 0;
}
