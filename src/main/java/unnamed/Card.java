package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A playing card: the 52 suited cards, two jokers, and the stand-ins a card view shows
 * in place of a card (its back, a transparent slot, an arrow).
 * A card's code is its rank character then its suit letter, e.g. "AS" or "TC".
 */
public enum Card {
    twoOfClubs(Rank.TWO, Suit.CLUBS),
    threeOfClubs(Rank.THREE, Suit.CLUBS),
    fourOfClubs(Rank.FOUR, Suit.CLUBS),
    fiveOfClubs(Rank.FIVE, Suit.CLUBS),
    sixOfClubs(Rank.SIX, Suit.CLUBS),
    sevenOfClubs(Rank.SEVEN, Suit.CLUBS),
    eightOfClubs(Rank.EIGHT, Suit.CLUBS),
    nineOfClubs(Rank.NINE, Suit.CLUBS),
    tenOfClubs(Rank.TEN, Suit.CLUBS),
    jackOfClubs(Rank.JACK, Suit.CLUBS),
    queenOfClubs(Rank.QUEEN, Suit.CLUBS),
    kingOfClubs(Rank.KING, Suit.CLUBS),
    aceOfClubs(Rank.ACE, Suit.CLUBS),
    twoOfDiamonds(Rank.TWO, Suit.DIAMONDS),
    threeOfDiamonds(Rank.THREE, Suit.DIAMONDS),
    fourOfDiamonds(Rank.FOUR, Suit.DIAMONDS),
    fiveOfDiamonds(Rank.FIVE, Suit.DIAMONDS),
    sixOfDiamonds(Rank.SIX, Suit.DIAMONDS),
    sevenOfDiamonds(Rank.SEVEN, Suit.DIAMONDS),
    eightOfDiamonds(Rank.EIGHT, Suit.DIAMONDS),
    nineOfDiamonds(Rank.NINE, Suit.DIAMONDS),
    tenOfDiamonds(Rank.TEN, Suit.DIAMONDS),
    jackOfDiamonds(Rank.JACK, Suit.DIAMONDS),
    queenOfDiamonds(Rank.QUEEN, Suit.DIAMONDS),
    kingOfDiamonds(Rank.KING, Suit.DIAMONDS),
    aceOfDiamonds(Rank.ACE, Suit.DIAMONDS),
    twoOfHearts(Rank.TWO, Suit.HEARTS),
    threeOfHearts(Rank.THREE, Suit.HEARTS),
    fourOfHearts(Rank.FOUR, Suit.HEARTS),
    fiveOfHearts(Rank.FIVE, Suit.HEARTS),
    sixOfHearts(Rank.SIX, Suit.HEARTS),
    sevenOfHearts(Rank.SEVEN, Suit.HEARTS),
    eightOfHearts(Rank.EIGHT, Suit.HEARTS),
    nineOfHearts(Rank.NINE, Suit.HEARTS),
    tenOfHearts(Rank.TEN, Suit.HEARTS),
    jackOfHearts(Rank.JACK, Suit.HEARTS),
    queenOfHearts(Rank.QUEEN, Suit.HEARTS),
    kingOfHearts(Rank.KING, Suit.HEARTS),
    aceOfHearts(Rank.ACE, Suit.HEARTS),
    twoOfSpades(Rank.TWO, Suit.SPADES),
    threeOfSpades(Rank.THREE, Suit.SPADES),
    fourOfSpades(Rank.FOUR, Suit.SPADES),
    fiveOfSpades(Rank.FIVE, Suit.SPADES),
    sixOfSpades(Rank.SIX, Suit.SPADES),
    sevenOfSpades(Rank.SEVEN, Suit.SPADES),
    eightOfSpades(Rank.EIGHT, Suit.SPADES),
    nineOfSpades(Rank.NINE, Suit.SPADES),
    tenOfSpades(Rank.TEN, Suit.SPADES),
    jackOfSpades(Rank.JACK, Suit.SPADES),
    queenOfSpades(Rank.QUEEN, Suit.SPADES),
    kingOfSpades(Rank.KING, Suit.SPADES),
    aceOfSpades(Rank.ACE, Suit.SPADES),
    /**
     * The two jokers are TWO and THREE of suit JOKERS, and CardPresentation draws them as the
     * black joker and the red joker.
     */
    twoOfJokers(Rank.TWO, Suit.JOKERS),
    threeOfJokers(Rank.THREE, Suit.JOKERS),
    // The stand-ins have neither rank nor suit.
    cardBack(null, null),
    transparent(null, null),
    arrow(null, null);

    public static final CardFactory Companion = new CardFactory();

    /**
     * The cards with a rank and suit, where CardFactory looks them up: at suit index * 28 + rank
     * index. Slots no card fills are null.
     */
    public static final List protoDeck;

    /**
     * Every card with a rank and suit, by its code.
     */
    public static final Map<String, Card> stringToCard;

    static {
        // There are 28 slots per suit, so a card keeps a slot of its own only while every rank
        // index is below 28. E.g. suit index 1 and rank index 5 land at slot 33.
        List<Card> deck = new ArrayList<>(Collections.nCopies(Suit.values().length * 28, (Card) null));
        Map<String, Card> byString = new HashMap<>();
        // Runs after all the constants exist, so values() is complete. A card that shares another
        // card's slot or code replaces that card.
        for (Card card : values()) {
            if (card.suit != null) {
                deck.set(card.suit.getIndex() * 28 + card.rank.getIndex(), card);
                byString.put(card.toString(), card);
            }
        }
        protoDeck = deck;
        stringToCard = byString;
    }

    private final Rank rank;
    private final Suit suit;

    Card(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public final Rank getRank() {
        return rank;
    }

    public final Suit getSuit() {
        return suit;
    }

    /**
     * An identity check; cardBack is the only card whose toString is "back".
     */
    public final boolean isCardBack() {
        return this == cardBack;
    }

    @Override
    public String toString() {
        // Rank text then suit text, the same code that stringToCard is keyed by.
        if (suit != null) {
            return rank.toString() + suit.toString();
        }
        // The stand-ins read as the card images that draw them (see CardType).
        return this == cardBack ? "back" : name();
    }
}
