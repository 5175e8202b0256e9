/*
 * Gives a fixed, empty list of flag defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// The measurement SDK's list of default flag values; none are served here.
public final class FlagDefaults {
    /**
     * The shared immutable empty list, so an add to it throws UnsupportedOperationException.
     */
    public static final List VALUES = Collections.EMPTY_LIST;
}
