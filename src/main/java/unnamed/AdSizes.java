/*
 * Each call to appOpenSize returns a fresh AdSizeSpec rather than a shared one.
 */
package unnamed;

// The ads SDK's fixed ad sizes.
public final class AdSizes {
    // app open ads are shown full screen, as interstitials are
    public static AdSizeSpec appOpenSize() {
        return new AdSizeSpec("interstitial_mb", 0, 0);
    }
}
