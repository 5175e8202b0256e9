/*
 * Only positive scores get an added plus; negative ones carry the minus from String.valueOf, and
 * zero stays bare.
 */
package unnamed;

// Texts of a matchpoint ranks row.
public final class RowFormatter {
    private RowFormatter() {
    }

    // The result's score, signed: "+420", "-50", "0".
    public static String formatRow(MatchpointResult result) {
        return result.score > 0 ? "+" + result.score : String.valueOf(result.score);
    }
}
