/*
 * Turns text into a list of its non-blank lines, each trimmed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Splits a text file into its lines, trimmed, leaving out the blank ones.
 */
public final class LineParser {
    public final byte kind;

    public LineParser(byte kind) {
        this.kind = kind;
    }

    public final ArrayList parseLines(String text) {
        ArrayList lines = new ArrayList();
        // CRLF, a lone CR and LF each count as one break, so text "a", CRLF, CRLF, " b " yields
        // [a, b]; empty text yields an empty list.
        for (String line : text.split("\r\n|\r|\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                lines.add(trimmed);
            }
        }
        return lines;
    }
}
