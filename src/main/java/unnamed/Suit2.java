/*
 * Bid suits ranked by an index that drives comparisons and string lookup. Static maps convert text
 * to a suit, and a suit to and from the card-level Suit. Comparing indexes gives the order CLUBS <
 * DIAMONDS < HEARTS < SPADES < NOTRUMP < JOKERS.
 */
package unnamed;

import java.util.Map;

public enum Suit2 {
    CLUBS(0),
    DIAMONDS(1),
    HEARTS(2),
    SPADES(3),
    NOTRUMP(4),
    JOKERS(5);

    /**
     * Equals the declaration position 0 to 5 and indexes strings and unicodeStrings, so each new
     * constant needs an entry at the same position in both arrays.
     */
    private final int index;
    private static final EntryList $ENTRIES = EnumEntries.enumEntries(values());
    public static final Suit2Companion Companion = new Suit2Companion();
    /**
     * The text lookup covers all six constants.
     */
    static final Map<String, Suit2> stringToSuitMap = CardMapBuilder.mapOf(new CardDrawable("", CLUBS), new CardDrawable("", HEARTS), new CardDrawable("", DIAMONDS), new CardDrawable("", SPADES), new CardDrawable("", NOTRUMP), new CardDrawable("", JOKERS));
    private static final String[] strings = {"", "", "", "", "", ""};
    private static final String[] unicodeStrings = {"", "", "", "", "", ""};
    /**
     * NOTRUMP is absent from both card-suit maps, so toCardSuit returns null for it, and no Suit
     * maps back to NOTRUMP.
     */
    private static final Map<Suit2, Suit> suitToCardSuitMap = CardMapBuilder.mapOf(new CardDrawable(CLUBS, Suit.CLUBS), new CardDrawable(HEARTS, Suit.HEARTS), new CardDrawable(DIAMONDS, Suit.DIAMONDS), new CardDrawable(SPADES, Suit.SPADES), new CardDrawable(JOKERS, Suit.JOKERS));
    static final Map<Suit, Suit2> cardSuitToSuitMap = CardMapBuilder.mapOf(new CardDrawable(Suit.CLUBS, CLUBS), new CardDrawable(Suit.HEARTS, HEARTS), new CardDrawable(Suit.DIAMONDS, DIAMONDS), new CardDrawable(Suit.SPADES, SPADES), new CardDrawable(Suit.JOKERS, JOKERS));

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    Suit2(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Suit toCardSuit() {
        return suitToCardSuitMap.get(this);
    }

    public final boolean isTrump(Card card) {
        card.getClass();
        // For NOTRUMP the comparison is against null, so no card with a real suit counts as trump.
        return card.getSuit() == toCardSuit();
    }

    public final boolean isMajor() {
        // NOTRUMP and JOKERS are neither major nor minor, and isSuit is false for both.
        return this == SPADES || this == HEARTS;
    }

    public final boolean isMinor() {
        return this == CLUBS || this == DIAMONDS;
    }

    public final boolean isNotrump() {
        return this == NOTRUMP;
    }

    public final boolean isSuit() {
        return this == SPADES || this == HEARTS || this == CLUBS || this == DIAMONDS;
    }

    /**
     * Compares indexes: HEARTS (2) is greater than DIAMONDS (1) and less than NOTRUMP (4); a null
     * argument throws at getClass.
     */
    public final boolean isGreaterThan(Suit2 suit) {
        suit.getClass();
        return this.index > suit.index;
    }

    public final boolean isGreaterThanOrEqualTo(Suit2 suit) {
        suit.getClass();
        return this.index >= suit.index;
    }

    public final boolean isLessThan(Suit2 suit) {
        suit.getClass();
        return this.index < suit.index;
    }

    public final boolean isLessThanOrEqualTo(Suit2 suit) {
        suit.getClass();
        return this.index <= suit.index;
    }

    @Override
    public String toString() {
        // Both string forms are array lookups by index, so the arrays must stay in declaration
        // order.
        return strings[this.index];
    }

    public final String toUnicodeString() {
        return unicodeStrings[this.index];
    }
}
