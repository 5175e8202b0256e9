/*
 * Carries a kind byte and its own AdsModule, which each holder makes when it is constructed. The
 * static isEnabled answers false for every holder, whatever its kind.
 */
package unnamed;

// A holder picked by kind; kind 1 is the view cache's source that has no complete children.
public final class SettingsHolder implements ChangeListener {
    public final byte kind;
    // the ads module it reads its binder from
    public final AdsModule holder = new AdsModule();

    public SettingsHolder(byte kind) {
        this.kind = kind;
    }

    // Whether scheduled syncs run on the syncable's own scheduler; off here, so the countdown fires instead.
    public static boolean isEnabled() {
        return false;
    }
}
