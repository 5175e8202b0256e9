/*
 * A constants-only holder; the value is fixed at compile time and never set at run time.
 */
package unnamed;

/** The ads SDK's build. No ads SDK is bundled here, so it has no version. */
public final class BuildInfo {
    public static final String version = "";
}
