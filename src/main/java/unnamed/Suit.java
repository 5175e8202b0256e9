/*
 * Enumerates the five suits, each with the letter used in card codes and its Unicode symbol.
 * toString and fromString convert between a suit and its letter, getIndex gives the position used
 * for indexing, and getOtherSuitOfSameColor pairs the suits by colour.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The suit of a playing card; jokers form a suit of their own.
 */
public enum Suit {
    CLUBS("C", "\u2663"),
    DIAMONDS("D", "\u2666"),
    HEARTS("H", "\u2665"),
    SPADES("S", "\u2660"),
    JOKERS("J", "\uD83C\uDCCF");

    /**
     * Arrays.asList gives fixed-size lists, so nothing can be added to or removed from either.
     */
    public static final List<Suit> SUITS_WITHOUT_JOKERS = Arrays.asList(CLUBS, DIAMONDS, HEARTS, SPADES);
    /**
     * Follows declaration order, so the jokers come last.
     */
    public static final List<Suit> SUITS_WITH_JOKERS = Arrays.asList(values());

    // The letter is the suit part of a card code ("AS"); see Card.
    private final String letter;
    private final String unicode;

    Suit(String letter, String unicode) {
        this.letter = letter;
        this.unicode = unicode;
    }

    /**
     * Clubs 0 up to spades 3, jokers 4: the order CardFactory and the card counter index by.
     */
    public final int getIndex() {
        // Follows declaration order, so moving a constant changes the index of every suit after
        // it.
        return ordinal();
    }

    public final String toUnicodeString() {
        return unicode;
    }

    @Override
    public String toString() {
        return letter;
    }

    /**
     * The other suit of this one's colour: clubs and spades are black, diamonds and hearts red;
     * the jokers have none.
     */
    public final Suit getOtherSuitOfSameColor() {
        switch (this) {
            case CLUBS:
                return SPADES;
            case SPADES:
                return CLUBS;
            case DIAMONDS:
                return HEARTS;
            case HEARTS:
                return DIAMONDS;
            default:
                return null;
        }
    }

    /**
     * Reads a suit letter as toString writes it; null when it names no suit.
     */
    public static Suit fromString(String string) {
        // The match ignores case, so "s" gives SPADES; a null or longer string such as "NT"
        // matches no letter and gives null.
        for (Suit suit : values()) {
            if (suit.letter.equalsIgnoreCase(string)) {
                return suit;
            }
        }
        return null;
    }
}
