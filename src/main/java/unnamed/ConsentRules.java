/*
 * toSizeSpec ignores the context and copies the sizes into a new SizeSpec; a null list throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Ads helpers: the size spec for a list of ad sizes.
public final class ConsentRules {
    public static SizeSpec toSizeSpec(Context context, List sizes) {
        return new SizeSpec(0, null, 0, new ArrayList(sizes), null);
    }
}
