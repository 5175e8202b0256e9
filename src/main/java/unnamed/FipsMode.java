/*
 * Reports whether a restricted crypto mode is on; here isEnabled always returns false.
 */
package unnamed;

// Tink's TinkFipsUtil: whether only FIPS-validated primitives may be used; this build is not a FIPS build.
public final class FipsMode {
    private FipsMode() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
