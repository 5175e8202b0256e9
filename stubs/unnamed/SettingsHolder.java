// Stand-in for a kind-tagged Google Mobile Ads helper (com.google.android.gms:play-services-ads), which is
// not served: callers here only make it (Registry's second helper, kind 21).
package unnamed;

public final class SettingsHolder {
    public final byte kind;

    public SettingsHolder(byte kind) {
        this.kind = kind;
    }
}
