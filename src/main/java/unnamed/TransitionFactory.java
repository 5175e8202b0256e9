/*
 * Provides two static helpers for card moves: a map from each screen Direction to the rotation of
 * that side's cards, built once from a table indexed by ordinal, and lists of face-down card backs
 * for moves the player may not see.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Card rotations by screen direction (cards of the side hands lie turned a quarter) and hidden
 * cards for moves the player may not see.
 */
public final class TransitionFactory {
    // By Direction ordinal: north, east, south, west.
    public static final int[] ROTATIONS = {0, 90, 0, 90};
    public static final Map DIRECTIONS = new EnumMap(Direction.class);

    static {
        for (Direction direction : Direction.values()) {
            // ROTATIONS must have one entry for every Direction value, or this loop throws
            // ArrayIndexOutOfBoundsException when the class loads.
            DIRECTIONS.put(direction, ROTATIONS[direction.ordinal()]);
        }
    }

    private TransitionFactory() {
    }

    /**
     * Fills the list with count references to the same Card.cardBack object. Count 0 gives an
     * empty list; a negative count makes the ArrayList constructor throw.
     */
    public static ArrayList hiddenCards(int count) {
        ArrayList cards = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            cards.add(Card.cardBack);
        }
        return cards;
    }
}
