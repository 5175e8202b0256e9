/*
 * Builds count card backs for hands a player may not see.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Card backs that stand in for cards a player may not see.
 */
public final class CardBacks {
    private CardBacks() {
    }

    /**
     * A count of 0 gives an empty list; a negative count makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public static ArrayList cardBacks(int count) {
        ArrayList backs = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            backs.add(Card.cardBack);
        }
        return backs;
    }
}
