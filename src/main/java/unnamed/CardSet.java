/*
 * Keeps a set of cards in an EnumSet, so iteration always follows Card's declaration order, and
 * mirrors its size into three public int fields. Every mutating path (the constructors, add,
 * remove, removeAll, clear and the iterator's remove) ends in recount, which copies the EnumSet's
 * size into size, count and cardCount; addCard, addCards and addAll reach it through add. Parsing
 * pulls two-character codes out of any text with CARD_CODE and maps each one through
 * Card.stringToCard, and toString writes the cards back in iteration order. The query helpers scan
 * in that same order, so "first" means lowest by suit and then by rank.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A set of cards, such as a hand. It iterates in suit order (clubs, diamonds, hearts, spades,
 * jokers), each suit from two up to ace. Its text form is the card codes run together, e.g.
 * "2C5CAS".
 */
public final class CardSet extends AbstractSet<Card> implements Serializable {

    /**
     * The 52 suited cards, without jokers.
     */
    public static final CardSet FULL_DECK = new CardSet();

    static {
        // Card values with a null suit are skipped along with the jokers, so only suited,
        // non-joker cards reach FULL_DECK.
        for (Card card : Card.values()) {
            if (card.getSuit() != null && card.getSuit() != Suit.JOKERS) {
                FULL_DECK.add(card);
            }
        }
    }

    // A card's code: rank then suit (CardFactory.parseCards reads them too).
    static final Pattern CARD_CODE = Pattern.compile("[2-9TJQKA][CDHSJ]");

    /**
     * EnumSet keeps each card at most once; adding a card that is already present changes nothing,
     * and add then returns false.
     */
    private final EnumSet<Card> cards = EnumSet.noneOf(Card.class);

    // Callers read the number of cards under three names; each mutation sets all three.
    public int size;
    public int count;
    public int cardCount;

    public CardSet() {
    }

    /**
     * Each element is cast to Card, so an element of any other type throws ClassCastException
     * here.
     */
    public CardSet(Collection<?> cards) {
        for (Object card : cards) {
            this.cards.add((Card) card);
        }
        recount();
    }

    public CardSet(CardSet other) {
        cards.addAll(other.cards);
        recount();
    }

    /**
     * Reads the text form; anything between card codes is skipped.
     */
    public CardSet(String string) {
        // find scans left to right and skips what lies between matches: "xx2C-AS" yields 2C and
        // AS, and "2C2C" collapses to one card.
        Matcher matcher = CARD_CODE.matcher(string);
        while (matcher.find()) {
            cards.add(Card.stringToCard.get(matcher.group()));
        }
        recount();
    }

    /**
     * Keeps the three public counters equal to the EnumSet's size; any change to cards that
     * bypasses this call would leave them stale.
     */
    private void recount() {
        size = cards.size();
        count = size;
        cardCount = size;
    }

    @Override
    public int size() {
        return cards.size();
    }

    @Override
    public Iterator<Card> iterator() {
        // The wrapper lets removals through the iterator, including AbstractCollection's
        // retainAll, still refresh the counters.
        final Iterator<Card> inner = cards.iterator();
        return new Iterator<Card>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Card next() {
                return inner.next();
            }

            @Override
            public void remove() {
                inner.remove();
                recount();
            }
        };
    }

    @Override
    public boolean contains(Object card) {
        return cards.contains(card);
    }

    @Override
    public boolean add(Card card) {
        boolean added = cards.add(card);
        recount();
        return added;
    }

    @Override
    public boolean remove(Object card) {
        boolean removed = cards.remove(card);
        recount();
        return removed;
    }

    @Override
    public boolean removeAll(Collection<?> other) {
        boolean removed = cards.removeAll(other);
        recount();
        return removed;
    }

    @Override
    public void clear() {
        cards.clear();
        recount();
    }

    public final boolean containsCard(Card card) {
        return cards.contains(card);
    }

    public final void addCard(Card card) {
        add(card);
    }

    public final void addCards(CardSet other) {
        addAll(other);
    }

    /**
     * The lowest card, or null when the set is empty.
     */
    public final Card first() {
        // For a set parsed from "KS2H" this returns 2H, because hearts come before spades in
        // iteration order.
        return cards.isEmpty() ? null : cards.iterator().next();
    }

    /**
     * The card of a one-card selection.
     */
    public final Card getCard() {
        return first();
    }

    /**
     * The lowest card of the suit, or null when the set has none.
     */
    public final Card firstInSuit(Suit suit) {
        // Returns at the first match in iteration order, which is the lowest card of that suit.
        for (Card card : cards) {
            if (card.getSuit() == suit) {
                return card;
            }
        }
        return null;
    }

    /**
     * The cards of one suit, two up to ace.
     */
    public final List<Card> cardsOfSuit(Suit suit) {
        List<Card> inSuit = new ArrayList<>();
        for (Card card : cards) {
            if (card.getSuit() == suit) {
                inSuit.add(card);
            }
        }
        return inSuit;
    }

    public final List<Card> cardsInSuit(Suit suit) {
        return cardsOfSuit(suit);
    }

    public final ArrayList<Card> toList() {
        return new ArrayList<>(cards);
    }

    public final List<Card> getCards() {
        return toList();
    }

    /**
     * Milton Work points: ace 4, king 3, queen 2, jack 1.
     */
    public final int getHighCardPoints() {
        // For example, AS, KH, JD and 5C give 4 + 3 + 1 + 0 = 8; cards below the jack add nothing.
        int points = 0;
        for (Card card : cards) {
            Rank rank = card.getRank();
            if (rank == Rank.ACE) {
                points += 4;
            } else if (rank == Rank.KING) {
                points += 3;
            } else if (rank == Rank.QUEEN) {
                points += 2;
            } else if (rank == Rank.JACK) {
                points += 1;
            }
        }
        return points;
    }

    @Override
    public String toString() {
        // CardSet("AS2C") prints "2CAS", because the cards are written in iteration order and not
        // in input order.
        StringBuilder builder = new StringBuilder();
        for (Card card : cards) {
            builder.append(card);
        }
        return builder.toString();
    }
}
