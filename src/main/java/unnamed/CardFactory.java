/*
 * Looks up shared Card instances in Card's prototype deck, where each suit takes a block of 28
 * slots, or in its string-to-card map, and turns the regex matches of card codes in a text into a
 * list of those cards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardFactory {

    public static Card cardAt(int rank, int suit) {
        return (Card) Card.protoDeck.get((suit * 28) + rank);
    }

    public static Card cardFor(Rank r, Suit s) {
        r.getClass();
        s.getClass();
        List deck = Card.protoDeck;
        int offset = s.getIndex() * 28;
        return (Card) deck.get(r.getIndex() + offset);
    }

    /**
     * The getClass calls throw NullPointerException on a null string or on a code the map does not
     * hold.
     */
    public static Card cardFromString(String str) {
        str.getClass();
        Object obj = Card.stringToCard.get(str);
        obj.getClass();
        return (Card) obj;
    }

    public static ArrayList parseCards(String input) {
        input.getClass();
        ArrayList<Card> cards = new ArrayList();
        Matcher matcher = CardSet.CARD_CODE.matcher(input);
        while (matcher.find()) {
            String group = matcher.group();
            group.getClass();
            cards.add(cardFromString(group));
        }
        return cards;
    }
}
