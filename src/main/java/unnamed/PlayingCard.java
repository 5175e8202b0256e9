/*
 * Enumerates the 52 ranked cards by suit, two jokers and an absent placeholder, each carrying a
 * code string. getCard parses that code through Card.Companion for ordinary cards, toUnicodeString
 * builds a display string from the resulting rank and suit, and a static map built once at class
 * load looks cards up by code.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum PlayingCard {
    twoOfClubs(""),
    threeOfClubs(""),
    fourOfClubs(""),
    fiveOfClubs(""),
    sixOfClubs(""),
    sevenOfClubs(""),
    eightOfClubs(""),
    nineOfClubs(""),
    tenOfClubs(""),
    jackOfClubs(""),
    queenOfClubs(""),
    kingOfClubs(""),
    aceOfClubs(""),
    twoOfDiamonds(""),
    threeOfDiamonds(""),
    fourOfDiamonds(""),
    fiveOfDiamonds(""),
    sixOfDiamonds(""),
    sevenOfDiamonds(""),
    eightOfDiamonds(""),
    nineOfDiamonds(""),
    tenOfDiamonds(""),
    jackOfDiamonds(""),
    queenOfDiamonds(""),
    kingOfDiamonds(""),
    aceOfDiamonds(""),
    twoOfHearts(""),
    threeOfHearts(""),
    fourOfHearts(""),
    fiveOfHearts(""),
    sixOfHearts(""),
    sevenOfHearts(""),
    eightOfHearts(""),
    nineOfHearts(""),
    tenOfHearts(""),
    jackOfHearts(""),
    queenOfHearts(""),
    kingOfHearts(""),
    aceOfHearts(""),
    twoOfSpades(""),
    threeOfSpades(""),
    fourOfSpades(""),
    fiveOfSpades(""),
    sixOfSpades(""),
    sevenOfSpades(""),
    eightOfSpades(""),
    nineOfSpades(""),
    tenOfSpades(""),
    jackOfSpades(""),
    queenOfSpades(""),
    kingOfSpades(""),
    aceOfSpades(""),
    blackJoker(""),
    redJoker(""),
    absent("-"),
    ;

    private final String code;

    PlayingCard(String code) {
        this.code = code;
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String toUnicodeString() {
        // Jokers and absent are handled first because getCard returns null for them, so the
        // default branch would fail on them.
        switch (this) {
            case blackJoker:
                return "" + Suit.JOKERS.toUnicodeString();
            case redJoker:
                return "" + Suit.JOKERS.toUnicodeString();
            case absent:
                return "-";
            default:
                return getCard().getRank().toPrettyString() + getCard().getSuit().toUnicodeString();
        }
    }

    public final Card getCard() {
        // Only the 52 suited cards reach cardFromString; jokers and absent yield null, so callers
        // must check before using the result.
        switch (this) {
            case blackJoker:
            case redJoker:
            case absent:
                return null;
            default:
                return Card.Companion.cardFromString(code);
        }
    }

    /**
     * Declared before the static block so getEntries returns a filled list there; static
     * initializers run in textual order.
     */
    private static final EntryList ENTRIES = EnumEntries.entriesOf(PlayingCard.values());

    public static final PlayingCardCompanion Companion = new PlayingCardCompanion();

    // Cards indexed by their code.
    static final Map<String, PlayingCard> byCode;

    static {
        EntryList entries = getEntries();
        int capacity = CardMapBuilder.mapCapacity(Iterables.collectionSizeOrDefault(entries, 10));
        // The initial capacity is floored at 16; LinkedHashMap keeps iteration in the declaration
        // order of the constants.
        Map<String, PlayingCard> map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            PlayingCard card = (PlayingCard) iterator.next();
            map.put(card.code, card);
        }
        byCode = map;
    }
}
