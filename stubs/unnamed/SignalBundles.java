// Stand-in for Google Mobile Ads' query-parameter bundle helper (play-services-ads), which is not served.
package unnamed;

import android.os.Bundle;

public final class SignalBundles {
    private SignalBundles() {
    }

    // the nested bundle under key, or an empty one so callers read defaults
    public static Bundle childBundle(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        return child == null ? new Bundle() : child;
    }
}
