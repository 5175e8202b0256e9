/*
 * Lists the 38 calls: 35 contract bids, each a level and strain, then pass, double and redouble,
 * which have level 0 and no strain. A static block fills two lookup maps from the contract bids,
 * so a companion parser can find a bid by level and strain, or a strain by its letter. toString
 * gives the letter form and toUnicodeString the symbol form; both index a strain table by the
 * suit's index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A call in the auction: a bid of a level and strain, from one club up to seven notrump in
 * auction order, then pass, double and redouble. The text form is what
 * BidCompanion.parseBid reads: "1C", "3NT", "P", "X", "XX".
 */
public enum Bid {
    oneClub(1, Suit2.CLUBS),
    oneDiamond(1, Suit2.DIAMONDS),
    oneHeart(1, Suit2.HEARTS),
    oneSpade(1, Suit2.SPADES),
    oneNotrump(1, Suit2.NOTRUMP),
    twoClub(2, Suit2.CLUBS),
    twoDiamond(2, Suit2.DIAMONDS),
    twoHeart(2, Suit2.HEARTS),
    twoSpade(2, Suit2.SPADES),
    twoNotrump(2, Suit2.NOTRUMP),
    threeClub(3, Suit2.CLUBS),
    threeDiamond(3, Suit2.DIAMONDS),
    threeHeart(3, Suit2.HEARTS),
    threeSpade(3, Suit2.SPADES),
    threeNotrump(3, Suit2.NOTRUMP),
    fourClub(4, Suit2.CLUBS),
    fourDiamond(4, Suit2.DIAMONDS),
    fourHeart(4, Suit2.HEARTS),
    fourSpade(4, Suit2.SPADES),
    fourNotrump(4, Suit2.NOTRUMP),
    fiveClub(5, Suit2.CLUBS),
    fiveDiamond(5, Suit2.DIAMONDS),
    fiveHeart(5, Suit2.HEARTS),
    fiveSpade(5, Suit2.SPADES),
    fiveNotrump(5, Suit2.NOTRUMP),
    sixClub(6, Suit2.CLUBS),
    sixDiamond(6, Suit2.DIAMONDS),
    sixHeart(6, Suit2.HEARTS),
    sixSpade(6, Suit2.SPADES),
    sixNotrump(6, Suit2.NOTRUMP),
    sevenClub(7, Suit2.CLUBS),
    sevenDiamond(7, Suit2.DIAMONDS),
    sevenHeart(7, Suit2.HEARTS),
    sevenSpade(7, Suit2.SPADES),
    sevenNotrump(7, Suit2.NOTRUMP),
    PASS(0, null),
    DOUBLE(0, null),
    REDOUBLE(0, null);

    public static final BidCompanion Companion = new BidCompanion();

    // By Suit2 index: clubs, diamonds, hearts, spades, notrump.
    private static final String[] STRAIN_STRINGS = {"C", "D", "H", "S", "NT"};
    /**
     * Same order as STRAIN_STRINGS, with suit symbols for the four suits; notrump stays "NT".
     */
    private static final String[] STRAIN_SYMBOLS = {"\u2663", "\u2666", "\u2665", "\u2660", "NT"};

    // The bids by level and strain, and the strain letters read back, for BidCompanion's parse.
    static final Map<BidData, Bid> bidDataToBidMap = new HashMap<>();
    static final Map<String, Suit2> stringToSuitMap = new HashMap<>();

    static {
        // Only contract bids are keyed, so PASS, DOUBLE and REDOUBLE appear in neither map. Each
        // strain's letter is put once per level with the same value, so stringToSuitMap ends with
        // five entries. This block must stay below the map and table fields, because static
        // initializers run in textual order after the constants are built.
        for (Bid bid : values()) {
            if (bid.trumpSuit != null) {
                bidDataToBidMap.put(new BidData(bid.level, bid.trumpSuit), bid);
                stringToSuitMap.put(STRAIN_STRINGS[bid.trumpSuit.getIndex()], bid.trumpSuit);
            }
        }
    }

    private final int level;
    private final Suit2 trumpSuit;

    /**
     * Enum constructors run before the static tables are set, so they cannot read them; that is
     * why the lookups are filled in the static block instead.
     */
    Bid(int level, Suit2 trumpSuit) {
        this.level = level;
        this.trumpSuit = trumpSuit;
    }

    /**
     * 1 to 7 for a bid; 0 for pass, double and redouble.
     */
    public final int getLevel() {
        return level;
    }

    /**
     * The strain bid; null for pass, double and redouble.
     */
    public final Suit2 getTrumpSuit() {
        return trumpSuit;
    }

    public final boolean isPass() {
        return this == PASS;
    }

    public final boolean isDouble() {
        return this == DOUBLE;
    }

    public final boolean isRedouble() {
        return this == REDOUBLE;
    }

    /**
     * True for exactly the 35 contract bids.
     */
    public final boolean isSuitOrNT() {
        return trumpSuit != null;
    }

    @Override
    public String toString() {
        switch (this) {
            case PASS:
                return "P";
            case DOUBLE:
                return "X";
            case REDOUBLE:
                return "XX";
            default:
                // threeNotrump gives 3 + "NT" = "3NT", and fourSpade gives "4S".
                return level + STRAIN_STRINGS[trumpSuit.getIndex()];
        }
    }

    /**
     * As shown to the player, with suit symbols: "4\u2660", "3NT", "Pass".
     */
    public final String toUnicodeString() {
        // Differs from toString only for pass, shown as the word "Pass" instead of "P", and in
        // drawing the strain from the symbol table.
        switch (this) {
            case PASS:
                return "Pass";
            case DOUBLE:
                return "X";
            case REDOUBLE:
                return "XX";
            default:
                return level + STRAIN_SYMBOLS[trumpSuit.getIndex()];
        }
    }
}
