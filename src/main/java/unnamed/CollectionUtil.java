/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Small collection helpers: the cards one player received, and a map sized for its entries.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * The cards the player received in a pass: receivedCards holds one card list per player, and
     * a player past its end received none.
     */
    public static CardSet cardsOfPlayer(int player, List receivedCards) {
        // Only indexes past the end count as empty; a negative index reaches get, which throws.
        if (player >= receivedCards.size()) {
            return new CardSet();
        }
        return new CardSet((List) receivedCards.get(player));
    }

    // A map that takes expectedSize entries without growing.
    public static LinkedHashMap newMapWithExpectedSize(int expectedSize) {
        // Below 3 entries, one extra slot is enough. Otherwise the size is divided by the 0.75
        // load factor so the map does not resize: 12 entries give 17, and very large sizes are
        // capped at Integer.MAX_VALUE.
        int capacity = expectedSize < 3 ? expectedSize + 1
                : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
        return new LinkedHashMap<>(capacity);
    }
}
