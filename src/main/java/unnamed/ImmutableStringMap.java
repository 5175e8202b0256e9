/*
 * Wraps a HashMap in a read-only view and compares and hashes instances by the map's contents. The
 * view does not copy, so later changes to the passed HashMap show through it, and EMPTY shares one
 * empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap {
    public final Map map;
    public static final ImmutableStringMap EMPTY = new ImmutableStringMap(new HashMap());

    public ImmutableStringMap(HashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public final boolean equals(Object o) {
        ImmutableStringMap map;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImmutableStringMap)) {
            return false;
        }
        map = (ImmutableStringMap) o;
        return this.map.equals(map.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
