package f6;

import java.util.Map;

/**
 * Guava's RegularImmutableMap under its shrunk name: the map ImmutableMap.of returns.
 */
public final class a1_2 extends u0_2 {
    a1_2(Map<Object, Object> entries) {
        super(entries);
    }
}
