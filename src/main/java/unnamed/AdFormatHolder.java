/*
 * Keeps the format name exactly as it was passed; nothing here checks it.
 */
package unnamed;

// An ad format by its name: NATIVE, INTERSTITIAL, REWARDED or BANNER.
public final class AdFormatHolder {
    public final String format;

    public AdFormatHolder(String format) {
        this.format = format;
    }
}
