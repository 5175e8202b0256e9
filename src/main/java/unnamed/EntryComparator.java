/*
 * One comparator class whose kind picks the ordering at compare time; each branch casts the
 * arguments to the type that ordering expects.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The orderings the sorts use, by kind: 6 matchpoint results by score, highest first; 7 map entries
 * by their Integer value, highest first (players by total matchpoints); 9 and 10 map entries by
 * their Integer key, lowest first (an index's columns and orders by sequence number).
 */
public final class EntryComparator implements Comparator {
    private final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                // The arguments are swapped so that higher scores come first: with scores 5 and 9,
                // Integer.compare(9, 5) is positive, which places 9 ahead.
                return Integer.compare(((MatchpointResult) second).score, ((MatchpointResult) first).score);
            case 7:
                return Integer.compare((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            default:
                // Every kind other than 6 and 7 lands here, not only 9 and 10; keys 3 and 1
                // compare as 3 > 1, so key 1 sorts first.
                return Integer.compare((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
        }
    }
}
