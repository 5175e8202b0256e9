/*
 * Computes both sides' points once, in the constructor, and keeps them as two OffsetPair entries
 * with North-South first. getScores reads the totals from them. The full constructor can add
 * honours from the dealt hands. The text constructor rebuilds a hand from the engine's result
 * text, leaves the deal, calls and plays null, and takes vulnerability from the board number.
 * getReplayIdentifier writes the same three fields back in the text's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rubber score of one hand: the deal, auction and play, the contract and declarer's tricks,
 * and each side's points (North-South then East-West), with the vulnerability the rubber stood
 * at. The engine's result text, "<board>;<contract>;<declarer's tricks>;...", gives a hand scored
 * at the board's vulnerability without honours.
 */
public final class RubberResult extends RoundScore {
    /**
     * As the full constructor assigns them, ruleConfig holds the board, path the deal, seats the
     * calls and points the plays; the text constructor leaves path, seats and points null.
     */
    public final ConfigEntry2 ruleConfig;
    public final PathList path;
    public final ArrayList seats;
    public final ArrayList points;
    public final Contract contract;
    public final int tricks;
    public final List scores;

    public RubberResult(ConfigEntry2 board, PathList deal, ArrayList calls, ArrayList plays, Contract contract, int tricks,
            boolean northSouthVulnerable, boolean eastWestVulnerable, boolean scoreHonors) {
        this.ruleConfig = board;
        this.path = deal;
        this.seats = calls;
        this.points = plays;
        this.contract = contract;
        this.tricks = tricks;
        // Honours count only when asked for, with a deal to count from and a bid contract;
        // otherwise both sides get zero.
        this.scores = score(contract, tricks, northSouthVulnerable, eastWestVulnerable,
                scoreHonors && deal != null && contract.bid != null ? honors(contract, deal) : new int[2]);
    }

    public RubberResult(String text) {
        // Only the first three parts are read (board, contract and declarer's tricks), and
        // anything after them is ignored.
        List<String> parts = StringSplitter.split(text, new String[]{";"});
        this.ruleConfig = new ConfigEntry2(parts.get(0));
        this.path = null;
        this.seats = null;
        this.points = null;
        this.contract = new Contract(parts.get(1));
        this.tricks = Integer.parseInt(parts.get(2));
        // Folds the board number onto 0..15 for the vulnerability tables and keeps it
        // non-negative: boards 1 and 17 give 0, board 16 gives 15, and board 0 also gives 15.
        int index = ((ruleConfig.major - 1) % 16 + 16) % 16;
        // SECONDARY_PATTERN gives North-South's vulnerability and PRIMARY_PATTERN gives
        // East-West's, matching the argument order of score.
        this.scores = score(contract, tricks, ConfigEntry2.SECONDARY_PATTERN[index], ConfigEntry2.PRIMARY_PATTERN[index], new int[2]);
    }

    private static List score(Contract contract, int tricks, boolean northSouthVulnerable, boolean eastWestVulnerable, int[] honors) {
        // A passed-out hand scores only the honours passed in. Both constructors pass zeros when
        // there is no bid, so both totals come out 0.
        if (contract.bid == null) {
            return Arrays.asList(new OffsetPair(0, 0, 0, 0, honors[0], 0), new OffsetPair(0, 0, 0, 0, honors[1], 0));
        }
        // An even declarer index is North-South. Declarer 1 is East-West, so the East-West
        // vulnerability and honors[1] go to the declaring pair, and the list is swapped to keep
        // North-South first.
        int side = contract.declarerIndex % 2;
        boolean vulnerable = side == 0 ? northSouthVulnerable : eastWestVulnerable;
        OffsetPair declarers = OffsetPair.forDeclarer(contract, tricks, vulnerable, honors[side]);
        OffsetPair defenders = OffsetPair.forDefenders(contract, tricks, vulnerable, honors[1 - side]);
        return side == 0 ? Arrays.asList(declarers, defenders) : Arrays.asList(defenders, declarers);
    }

    /**
     * Honours by side: 100 for four of the five trump honours (A K Q J 10) in one hand, 150 for all
     * five; at no trump 150 for the four aces in one hand. They count whoever declares.
     */
    private static int[] honors(Contract contract, PathList deal) {
        int[] result = new int[2];
        Suit2 trumps = contract.bid.getTrumpSuit();
        for (int seat = 0; seat < 4; seat++) {
            int count = 0;
            for (Card card : deal.getSegment(seat)) {
                // At no trump only aces count; in a suit contract, cards of the trump suit ranked
                // ten or higher by ordinal count.
                if (trumps == Suit2.NOTRUMP) {
                    count += card.getRank() == Rank.ACE ? 1 : 0;
                } else if (card.getSuit().ordinal() == trumps.ordinal() && card.getRank().ordinal() >= Rank.TEN.ordinal()) {
                    count++;
                }
            }
            // No trump needs exactly four aces, all there are; a suit needs four or five honours.
            // North holding A K Q J of trumps adds 100 to index 0, and all five would add 150.
            if (trumps == Suit2.NOTRUMP ? count == 4 : count >= 4) {
                // seat % 2 sends seats 0 and 2 to index 0 and seats 1 and 3 to index 1, whether or
                // not that side declared.
                result[seat % 2] += count == 5 || trumps == Suit2.NOTRUMP ? 150 : 100;
            }
        }
        return result;
    }

    @Override
    public final Contract getContract() {
        return contract;
    }

    @Override
    public final ConfigEntry2 getBoard() {
        return ruleConfig;
    }

    // Declarer's tricks.
    @Override
    public final int getTrickCount() {
        return tricks;
    }

    @Override
    public final List getScores() {
        // Only the totals of the two OffsetPair entries, North-South first.
        return Arrays.asList(((OffsetPair) scores.get(0)).totalPoints, ((OffsetPair) scores.get(1)).totalPoints);
    }

    // The engine's result text, "<board>;<contract>;<declarer's tricks>".
    @Override
    public final String getReplayIdentifier() {
        // For the text constructor to read this back, the board's and contract's toString must
        // give what ConfigEntry2 and Contract parse.
        return ruleConfig + ";" + contract + ";" + tricks;
    }

    @Override
    public final boolean madeSmallSlam(Axis side) {
        // Six- and seven-level checks share madeSlam, which also needs the contract bid and made
        // by side.
        return madeSlam(contract, tricks, side, 6);
    }

    @Override
    public final boolean madeGrandSlam(Axis side) {
        return madeSlam(contract, tricks, side, 7);
    }
}
