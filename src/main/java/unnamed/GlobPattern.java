/*
 * Parses a hand shape into four suit lengths, with null for 'x', and compares shapes by those
 * lengths. A comma picks split mode; otherwise every character is one suit. So "5431" and
 * "5,4,3,1" both give [5, 4, 3, 1], and "5xxx" equals "5,x,x,x".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One hand shape: four suit lengths, each a number of cards or 'x' for any length. Written either
 * one character per suit ("5xxx") or comma-separated ("5,x,x,x", which also allows 10 and more).
 * Anything else throws, which the custom hand dialog shows as an error.
 */
public final class GlobPattern {
    /** Suit lengths in the written order; null stands for 'x'. */
    public final List lengths;

    public GlobPattern(String pattern) {
        List parts;
        if (pattern.contains(",")) {
            parts = StringSplitter.split(pattern, new String[]{","});
        } else {
            parts = new ArrayList();
            // Each character is one suit, so "10xx" reads as 1, 0, any, any rather than ten in the
            // first suit.
            for (int i = 0; i < pattern.length(); i++) {
                parts.add(String.valueOf(pattern.charAt(i)));
            }
        }
        // "543" or "5,4,3,1,0", for example, throw here.
        if (parts.size() != 4) {
            throw new IllegalArgumentException("A shape needs four suit lengths: " + pattern);
        }
        ArrayList lengths = new ArrayList(4);
        for (Object part : parts) {
            // Only a lower-case x matches; "X" reaches parseInt, which throws
            // NumberFormatException, itself an IllegalArgumentException.
            if (part.equals("x")) {
                lengths.add(null);
            } else {
                int length = Integer.parseInt((String) part);
                // Lengths 0 to 13 pass, while "14,x,x,x" throws.
                if (length < 0 || length > 13) {
                    throw new IllegalArgumentException("Suit length out of range: " + pattern);
                }
                lengths.add(length);
            }
        }
        this.lengths = lengths;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GlobPattern && this.lengths.equals(((GlobPattern) other).lengths);
    }

    @Override
    public final int hashCode() {
        return this.lengths.hashCode();
    }
}
