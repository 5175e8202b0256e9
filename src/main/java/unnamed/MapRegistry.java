/*
 * Appends each registered map to a public list in call order, keeping duplicates and nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Keeps the string maps registered with it.
public class MapRegistry {
    public final List<ImmutableStringMap> maps = new ArrayList<>();

    public void register(ImmutableStringMap map) {
        maps.add(map);
    }
}
