/*
 * Formats the count in a card counter cell from a map of counts per card, and reads a boolean
 * theme attribute with a fallback.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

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
        // The map is read as Card to Integer; a card missing from it counts as 0 and shows blank.
        Integer count = (Integer) counts.get(card);
        if (count == null || count == 0) {
            return "";
        }
        if (!showFraction) {
            return String.valueOf(count);
        }
        // The largest count in the whole map is the denominator. E.g. counts {AS: 1, KS: 2} show
        // AS as "1/2" and KS as "2/2".
        int most = 0;
        for (Object value : counts.values()) {
            most = Math.max(most, (Integer) value);
        }
        return count + "/" + most;
    }

    // The theme's boolean attribute, or defaultValue when the theme does not set it.
    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows attribute references; a value of any other type, such as a
        // string, falls back to defaultValue.
        if (theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
