/*
 * Holds only a constant bound to Collections.emptyMap(), and the private constructor stops
 * instantiation.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared read-only empty map (Kotlin's EmptyMap object).
 */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
