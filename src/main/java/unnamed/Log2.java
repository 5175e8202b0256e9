/*
 * Static only: the private constructor stops instances. H asks android.util.Log whether the
 * FragmentManager tag logs at the given level.
 */
package unnamed;

import android.util.Log;

/**
 * The fragment manager's log switch.
 */
public final class Log2 {
    private Log2() {
    }

    // Whether messages of this level are logged under the fragment manager's tag.
    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
