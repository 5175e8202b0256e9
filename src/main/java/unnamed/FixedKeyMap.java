/*
 * A DictionaryBase that exposes its inherited entries map as is, with a shared EMPTY instance at
 * nesting level 0.
 */
package unnamed;

import java.util.Map;

public final class FixedKeyMap extends DictionaryBase {
    public static final FixedKeyMap EMPTY = new FixedKeyMap(FilterList.DEFAULT, 0);

    public FixedKeyMap(FilterList dictionary, int nestingLevel) {
        super(dictionary, nestingLevel);
    }

    @Override
    public final Map getDictionary() {
        return entries;
    }
}
