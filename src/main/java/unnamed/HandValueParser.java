/*
 * Turns a custom hand entry's points text into an IntRange.
 */
package unnamed;

/**
 * Reads the points part of a custom hand entry: "x" for any number of points, a number such as
 * "12", or a range such as "12-14". Anything else throws, which the dialog shows as an error.
 */
public final class HandValueParser {
    private HandValueParser() {
    }

    public static IntRange parse(String text) {
        if (text.equals("x")) {
            // Only a lower-case "x" matches; the range spans zero up to Integer.MAX_VALUE.
            return new IntRange(0, Integer.MAX_VALUE);
        }
        // Splits at the first dash, so "12-14" gives IntRange(12, 14). The bounds are taken as
        // written, so "14-12" gives IntRange(14, 12).
        int dash = text.indexOf('-');
        if (dash < 0) {
            // Spaces or other characters make parseInt throw NumberFormatException.
            int points = Integer.parseInt(text);
            return new IntRange(points, points);
        }
        return new IntRange(Integer.parseInt(text.substring(0, dash)), Integer.parseInt(text.substring(dash + 1)));
    }
}
