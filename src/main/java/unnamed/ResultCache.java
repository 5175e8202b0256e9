/*
 * Holds only the shared empty-map constant; the private constructor blocks instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Cached results; EMPTY holds none.
 */
public final class ResultCache {
    public static final Map EMPTY = Collections.emptyMap();

    private ResultCache() {
    }
}
