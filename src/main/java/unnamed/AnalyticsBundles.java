/*
 * putString scans the bundles in order and writes into the first one holding fewer than 25
 * entries. When every bundle is full, it still writes into the last one.
 */
package unnamed;

import android.os.Bundle;

/**
 * Analytics parameters spread over a fixed number of bundles, since an analytics event takes at
 * most 25 parameters: each value goes into the first bundle with room.
 */
public final class AnalyticsBundles {
    private static final int MAX_PARAMS = 25;

    public final Bundle[] bundles;

    public AnalyticsBundles(byte count) {
        bundles = new Bundle[count];
        for (int i = 0; i < count; i++) {
            bundles[i] = new Bundle();
        }
    }

    public final void putString(String key, String value) {
        // Example: with 2 bundles, the 26th key goes into the second. Once both hold 25, later
        // keys still go into the last bundle, past 25.
        Bundle target = bundles[bundles.length - 1];
        for (Bundle bundle : bundles) {
            if (bundle.size() < MAX_PARAMS) {
                target = bundle;
                break;
            }
        }
        target.putString(key, value);
    }

    public final void putEnum(String key, Enum value) {
        // String.valueOf turns a null enum into the string "null" rather than throwing.
        putString(key, String.valueOf(value));
    }
}
