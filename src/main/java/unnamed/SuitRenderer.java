/*
 * Builds contract texts. setContractText and contractText show a contract with its over- or
 * undertricks. formatParContract derives the par result from a double-dummy trick table by letting
 * the two sides outbid each other, using the private score and tricks helpers. It then formats
 * that result as level, strain, optional double, side and score from north-south's view.
 */
package unnamed;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * Texts of strains and contracts; here the par contract of a double-dummy table.
 */
public final class SuitRenderer {

    private static final String[] STRAINS = {"C", "D", "H", "S", "NT"};
    private static final String[] SIDES = {"NS", "EW"};

    private SuitRenderer() {
    }

    /**
     * Shows a played contract and its result on a suit text view, e.g. "4♠ X N +1", "3NT S =",
     * "2♥ E −2", or "Passed Out". With a format resource the text is put into that string.
     */
    public static void setContractText(final ColoredOutlinedSuitTextView view, final Contract contract,
                                       final int tricks, final Integer formatRes) {
        final String text = contractText(contract, tricks);
        view.setText(formatRes == null ? text : view.getContext().getString(formatRes, text));
    }

    // The contract and declarer's tricks against it, as setContractText shows them.
    public static String contractText(final Contract contract, final int tricks) {
        String text = contract.toDisplayString();
        if (contract.bid != null) {
            final int over = tricks - contract.getTricksNeeded();
            // Example: 4 spades needs 10 tricks, so 11 gives " +1", 10 gives " =", and 8 gives a
            // minus sign and 2; a contract with no bid gets no suffix.
            text += over == 0 ? " =" : over > 0 ? " +" + over : " \u2212" + -over;
        }
        return text;
    }

    /**
     * The par result of the table's deal: starting with the dealer's side, each side in turn bids
     * the contract above the current one that scores best for it (made undoubled, or going down
     * doubled), until neither side can do better. Its board number gives dealer and vulnerability.
     */
    public static String formatParContract(final BoardResult table) {
        // Boards repeat every 16, so board 17 is treated like board 1; board 1 gives index 0 and
        // dealer 0, which bidder maps to side 0, north-south.
        final int board = (table.level - 1) % 16;
        final int dealer = board % 4;
        // Vulnerability by board, the standard 16-board cycle: 0 none, 1 NS, 2 EW, 3 both.
        final int vul = "0123123023013012".charAt(board) - '0';
        // rank encodes a contract as (level - 1) * 5 + strain, from 0 for one club to 34 for seven
        // notrump, and -1 means nothing bid yet; nsScore is always kept from north-south's view.
        int rank = -1, side = -1, nsScore = 0;
        int bidder = dealer % 2;
        // The auction ends after two turns in a row without a better bid, one for each side.
        for (int passes = 0; passes < 2; bidder = 1 - bidder) {
            // A new bid must beat what the side already gets from the standing contract, seen from
            // its own side; before any bid that is 0, so an opening bid must score above zero.
            int bestRank = -1, best = bidder == 0 ? nsScore : -nsScore;
            for (int r = rank + 1; r < 35; r++) {
                final int score = score(table, bidder, r, vul);
                if (score > best) {
                    best = score;
                    bestRank = r;
                }
            }
            if (bestRank < 0) {
                passes++;
            } else {
                passes = 0;
                rank = bestRank;
                side = bidder;
                nsScore = bidder == 0 ? best : -best;
            }
        }
        if (rank < 0) {
            return "Pass";
        }
        // Example: rank 18 is four spades, made when either partner takes 10 tricks; otherwise it
        // is shown doubled with an X.
        final boolean made = tricks(table, side, rank % 5) >= rank / 5 + 7;
        // Gives texts such as "4S NS +420", or "5HX EW +100" when east-west go one down not
        // vulnerable.
        return (rank / 5 + 1) + STRAINS[rank % 5] + (made ? "" : "X") + " " + SIDES[side]
            + " " + (nsScore > 0 ? "+" : "") + nsScore;
    }

    // The tricks a side takes in a strain, played by the partner who takes more.
    private static int tricks(final BoardResult table, final int side, final int strain) {
        // Trick counts sit five per player, clubs to notrump, and a side's two players are indexes
        // side and side + 2.
        return Math.max(((Number) table.tricks.get(side * 5 + strain)).intValue(),
            ((Number) table.tricks.get((side + 2) * 5 + strain)).intValue());
    }

    // Duplicate score for the side of contract rank (level - 1) * 5 + strain: made undoubled, or
    // its undertricks doubled.
    private static int score(final BoardResult table, final int side, final int rank, final int vul) {
        final int level = rank / 5 + 1, strain = rank % 5;
        // The 1 bit of vul marks north-south vulnerable and the 2 bit east-west, so side + 1
        // selects the side's bit.
        final boolean vulnerable = (vul & (side + 1)) != 0;
        final int over = tricks(table, side, strain) - level - 6;
        if (over < 0) {
            int penalty = 0;
            for (int i = 1; i <= -over; i++) {
                // Doubled undertricks not vulnerable cost 100, 200, 200, then 300 each; vulnerable
                // 200, then 300 each. Example: two down vulnerable costs 500.
                penalty += vulnerable ? (i == 1 ? 200 : 300) : (i == 1 ? 100 : i <= 3 ? 200 : 300);
            }
            return -penalty;
        }
        // Minors score 20 a trick and majors 30; notrump scores 30 a trick plus 10 once.
        final int perTrick = strain < 2 ? 20 : 30;
        final int contractPoints = level * perTrick + (strain == 4 ? 10 : 0);
        int score = contractPoints + over * perTrick;
        // Example: four spades made exactly, not vulnerable, gives 120 trick points, which reach
        // game and add 300, for 420; below 100 the part-score bonus is 50.
        score += contractPoints >= 100 ? (vulnerable ? 500 : 300) : 50;
        if (level == 6) {
            score += vulnerable ? 750 : 500;
        } else if (level == 7) {
            score += vulnerable ? 1500 : 1000;
        }
        return score;
    }
}
