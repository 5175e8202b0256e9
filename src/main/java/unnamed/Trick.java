/*
 * Keeps one trick's cards in play order and converts the trick to and from the engine's text line.
 * addCard records the led suit from the first card, nextPlayer and isComplete depend only on how
 * many cards are in, and copy rebuilds the trick through addCard so the led suit is derived again.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cards of one trick in the order they were played, from the leader on. Its winner is not
 * worked out here: callers ask the engine ("cw|" and the trick's text form) and read the winner
 * from the trick the engine sends back.
 *
 * Text form, tokens separated by single spaces: player count, leader, trump (Suit2 index),
 * clockwise (1 or 0), winner (-1 while none), then the card codes, e.g. "4 3 4 0 -1 KS AS".
 */
public final class Trick implements Serializable {
    public final int numPlayers;
    public final int leader;
    public final Suit2 trump;
    public final boolean clockwise;
    // The fifth constructor argument; no caller reads it back, copies keep it.
    private final boolean fifth;
    public final ArrayList<Card> cards = new ArrayList<>();
    public Integer winner;
    // The suit of the first card, null while the trick is empty.
    public Suit2 ledSuit;

    public Trick(int numPlayers, int leader, Suit2 trump, boolean clockwise, boolean fifth) {
        this.numPlayers = numPlayers;
        this.leader = leader;
        this.trump = trump;
        this.clockwise = clockwise;
        this.fifth = fifth;
    }

    /**
     * Reads the text form.
     */
    public Trick(String string) {
        // Tokens must be separated by exactly one space; a doubled space creates an empty token,
        // which Integer.parseInt rejects if it falls among the first five.
        List<String> tokens = Arrays.asList(string.trim().split(" "));
        numPlayers = Integer.parseInt(tokens.get(0));
        leader = Integer.parseInt(tokens.get(1));
        // toString writes trump.getIndex() and this line reads that number as a position in
        // Suit2.values(), so a round trip needs the two to agree.
        trump = Suit2.values()[Integer.parseInt(tokens.get(2))];
        clockwise = "1".equals(tokens.get(3));
        fifth = false;
        int winnerIndex = Integer.parseInt(tokens.get(4));
        // Any negative number, such as the -1 written for "no winner", becomes a null winner.
        winner = winnerIndex < 0 ? null : winnerIndex;
        for (String code : tokens.subList(5, tokens.size())) {
            // Cards go through addCard so that ledSuit is set from the first one.
            addCard(CardFactory.cardFromString(code));
        }
    }

    public final void addCard(Card card) {
        if (cards.isEmpty()) {
            ledSuit = Suit2.cardSuitToSuitMap.get(card.getSuit());
        }
        cards.add(card);
    }

    /**
     * The seat to play next, counting from the leader in the trick's direction.
     */
    public final int nextPlayer() {
        int played = cards.size();
        // Clockwise play counts seat numbers down and counterclockwise counts them up. Example
        // with 4 players, leader 3 and one card played: clockwise gives (3 - 1 + 4) % 4 = 2,
        // counterclockwise (3 + 1) % 4 = 0. Adding numPlayers keeps the clockwise result from
        // going negative.
        return clockwise ? (leader - played % numPlayers + numPlayers) % numPlayers : (leader + played) % numPlayers;
    }

    public final boolean isComplete() {
        return cards.size() == numPlayers;
    }

    public final Trick copy() {
        // The new trick shares the same Card objects; only the list itself is new.
        Trick copy = new Trick(numPlayers, leader, trump, clockwise, fifth);
        for (Card card : cards) {
            copy.addCard(card);
        }
        copy.winner = winner;
        return copy;
    }

    public final Trick duplicate() {
        return copy();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The fifth flag and ledSuit are not written, so parsing this text back gives fifth =
        // false.
        builder.append(numPlayers).append(' ').append(leader).append(' ').append(trump.getIndex())
                .append(' ').append(clockwise ? 1 : 0).append(' ').append(winner == null ? -1 : winner);
        for (Card card : cards) {
            builder.append(' ').append(card);
        }
        return builder.toString();
    }
}
