package unnamed;

import java.util.Map;

/**
 * Text of a card counter's cells.
 */
public final class CardFormatter {
    private CardFormatter() {
    }

    /**
     * How many of the card are counted: blank for none; with showFraction, out of the most any
     * card is counted (the number of decks), as in "1/2".
     */
    public static String formatCount(Map counts, boolean showFraction, Card card) {
        Integer count = (Integer) counts.get(card);
        if (count == null || count == 0) {
            return "";
        }
        if (!showFraction) {
            return String.valueOf(count);
        }
        int most = 0;
        for (Object value : counts.values()) {
            most = Math.max(most, (Integer) value);
        }
        return count + "/" + most;
    }
}
