/*
 * Answers whether an algorithm may be used under a restricted mode.
 */
package unnamed;

/**
 * Whether an algorithm may be used under the FIPS setting. FIPS-only mode is never on here, so
 * every algorithm is allowed.
 */
public final class FipsSupport {
    private FipsSupport() {
    }

    public static boolean isAllowed(int compatibility) {
        // The compatibility value is ignored and every call returns true.
        return true;
    }
}
