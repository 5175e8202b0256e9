/*
 * One method that returns a descriptor's element names as a Set.
 */
package unnamed;

import java.util.Set;

// kotlinx.serialization's CachedNames: a descriptor that keeps its element names as a set.
public interface ElementNamesProvider {
    Set getElementNames();
}
