/*
 * Gathers static helpers that share no state. The three null checks all throw a message-less
 * NullPointerException, EMPTY is an identity sentinel, parseDecimal reads exact decimals, and
 * normalizeLevels maps a stored per-seat level string back to a spinner entry.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Dagger-style null checks, the "no value yet" sentinel of the flow helpers, Gson's decimal
 * parse, and the main screen's reading of the stored computer levels.
 */
public final class Check {
    // Compared by identity, so a flow that emits null still counts as having a value.
    public static final Object EMPTY = new Object();

    /**
     * notNull, checkNotNull and require behave the same: a null reference throws
     * NullPointerException with no message.
     */
    public static void notNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void require(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    /**
     * BigDecimal keeps the exact decimal text, so "0.1" stays 0.1 instead of the nearest double;
     * text that is not a number throws NumberFormatException.
     */
    public static BigDecimal parseDecimal(String text) {
        return new BigDecimal(text);
    }

    /**
     * The computer level spinner lists one level per entry, and picking one stores it for every
     * seat ("3" becomes "3,3,3,3"). So a stored string whose seats all share a level maps back to
     * that level; mixed levels come back unchanged, match no entry and select the custom entry.
     */
    public static String normalizeLevels(String levels) {
        // For example, "3, 3,3 ,3" trims to "3" in every seat and returns "3", while "3,3,2,3"
        // comes back unchanged. A string without commas is one seat and returns trimmed.
        String[] seats = levels.split(",");
        String first = seats[0].trim();
        for (String seat : seats) {
            if (!seat.trim().equals(first)) {
                return levels;
            }
        }
        return first;
    }
}
