/*
 * Keeps the interstitial manager it belongs to; it holds only that reference and adds no behavior
 * of its own.
 */
package unnamed;

/**
 * The play screen's full-screen callback for an interstitial it shows. The stand-in ad SDK never
 * loads one, so no full-screen event reaches it.
 */
public final class AdFullScreenCallback {
    public final InterstitialAdManager manager;

    public AdFullScreenCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
