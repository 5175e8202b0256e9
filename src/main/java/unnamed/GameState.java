/*
 * Holds one snapshot of a four-seat trick game. Its constructor derives from the dealer and the
 * deal order the dealt hands, the hands the viewer may see, the cards each seat still holds and
 * the complete tricks each side has won. currentDeal, knownDeal and cardTracker are null together
 * before the deal, and handsFor and dealtCards rely on this to return empty hands. The pass fields
 * mirror the dealt hands and the list fields start empty, so pass-related readers see no passing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One moment of a game, as the table shows it and the players act on it. States are never
 * changed: each move gives the game a new one.
 */
public class GameState {
    // The card a hidden card is shown as.
    public static final Card DEFAULT_CARD = Card.cardBack;
    public final GamePhase phase;
    public final GameOptions options;
    // Null until the auction ends with a bid.
    public final Contract contract;
    public final Integer dealer;
    // Null outside trick play.
    public final Integer trickIndex;
    // The seat to act (in play, the hand whose card is next, dummy's included); null when the
    // step needs no one.
    public final Integer currentPlayer;
    public final ArrayList tricks;
    // The cards the current player may play; empty when no card is to be played.
    public final CardSet playableCards;
    public final Scores scores;
    public final long dealSeed;
    public final Integer dealNumber;
    // The games that pass cards list them here; bridge passes none.
    public final List receivedCards = new ArrayList<>();
    // The engine's text of the deal: "<dealer>;<deal>;<auction>;<cards played>".
    public final String position;
    private final ArrayList<Card> dealOrder;
    // The dealt hands; null before the deal.
    public final TrickCards currentDeal;
    // The cards the user knows: the own hand (the human's seat) and, after the opening lead, the
    // dummy, and the declarer's hand when the user's side declares (the user plays both).
    public final TrickCards knownDeal;
    // Bridge passes no cards: the hands around a pass are the dealt ones and there are no moves.
    public final TrickCards dealBeforePass;
    public final TrickCards dealAfterPass;
    public final List passMoves = new ArrayList<>();
    // The cards each player is to pass; null where the game passes none, as in bridge.
    public final PassState passState = null;
    // The score of each hand played so far, one RoundScore each.
    private final List handScores = new ArrayList<>();
    // Tricks won by north-south and east-west; null outside play.
    public final List tricksTaken;
    public final CardTracker cardTracker;
    // The claim being decided (a rejected one until the hand's end); null when none.
    public ClaimState claim;

    public GameState(GamePhase phase, GameOptions options, Contract contract, Integer dealer, Integer trickIndex,
            Integer currentPlayer, ArrayList tricks, CardSet playableCards, Scores scores, long dealSeed,
            Integer dealNumber, String position, ArrayList<Card> dealOrder, int viewer) {
        this.phase = phase;
        this.options = options;
        this.contract = contract;
        this.dealer = dealer;
        this.trickIndex = trickIndex;
        this.currentPlayer = currentPlayer;
        this.tricks = tricks;
        this.playableCards = playableCards;
        this.scores = scores;
        this.dealSeed = dealSeed;
        this.dealNumber = dealNumber;
        this.position = position;
        this.dealOrder = dealOrder;
        // With no dealer or an empty deal order, the three deal views stay null; a non-null dealer
        // needs a non-null dealOrder here.
        if (dealer == null || dealOrder.isEmpty()) {
            currentDeal = null;
            knownDeal = null;
            cardTracker = null;
        } else {
            SeatCards hands = new SeatCards(4);
            for (int i = 0; i < dealOrder.size(); i++) {
                // Cards go round starting at the seat after the dealer. With dealer 2, card 0 goes
                // to seat 3, card 1 to seat 0 and card 2 to seat 1; a 52-card order gives every
                // seat 13, with the dealer receiving card 51.
                hands.get((dealer + 1 + i) % 4).addCard(dealOrder.get(i));
            }
            currentDeal = new TrickCards(hands);
            SeatCards known = new SeatCards(4);
            // The viewer's own dealt hand is known from the start.
            known.get(viewer).addCards(hands.get(viewer));
            Trick first = tricks == null || tricks.isEmpty() ? null : (Trick) tricks.get(0);
            // Other hands are revealed only once a contract exists and the first trick holds a
            // card; an empty first trick leaves the viewer's hand alone.
            if (contract != null && first != null && !first.cards.isEmpty()) {
                int dummy = contract.getPartnerSeat();
                known.get(dummy).addCards(hands.get(dummy));
                // The declarer's hand is added when the contract's team equals viewer % 2, e.g.
                // team 0 for a viewer at seat 0 or 2.
                if (contract.getTeam() == viewer % 2) {
                    known.get(contract.declarerIndex).addCards(hands.get(contract.declarerIndex));
                }
            }
            knownDeal = new TrickCards(known);
            SeatCards remaining = new SeatCards(4);
            for (int seat = 0; seat < 4; seat++) {
                remaining.get(seat).addCards(hands.get(seat));
                if (tricks != null) {
                    for (Object trick : tricks) {
                        // Removing every trick's cards from every seat works because each card is
                        // dealt to one seat only, so only that seat's played cards match.
                        remaining.get(seat).removeAll(((Trick) trick).cards);
                    }
                }
            }
            cardTracker = new CardTracker(remaining);
        }
        // Both pass views share the dealt-hands object, since no cards change hands between them.
        dealBeforePass = currentDeal;
        dealAfterPass = currentDeal;
        if (trickIndex == null) {
            tricksTaken = null;
        } else {
            ArrayList<Integer> taken = new ArrayList<>();
            taken.add(0);
            taken.add(0);
            // Only complete tricks with a winner count. Seats 0 and 2 add to slot 0 and seats 1
            // and 3 to slot 1, so winners 1, 3, 0 give [1, 2].
            for (Object trick : tricks) {
                Integer winner = ((Trick) trick).winner;
                if (((Trick) trick).isComplete() && winner != null) {
                    taken.set(winner % 2, taken.get(winner % 2) + 1);
                }
            }
            tricksTaken = taken;
        }
    }

    /**
     * The cards each seat holds now, those the user does not know as card backs unless every hand
     * is shown; empty hands before the deal.
     */
    public final ArrayList handsFor(boolean showAll) {
        // Before the deal the tracker is null, and empty hands go out with visibility forced on.
        if (cardTracker == null) {
            SeatCards empty = new SeatCards(4);
            return HandVisibility.visibleHands(empty, empty, true);
        }
        SeatCards remaining = cardTracker.remainingHands;
        // Intersecting with the known deal drops played cards from the known set, so it lines up
        // with the held cards passed beside it.
        return HandVisibility.visibleHands(remaining, SeatCardsMath.intersect(remaining, knownDeal.hands), showAll);
    }

    /**
     * The trick being played, or the last one; null before the first lead.
     */
    public final Trick currentTrick() {
        return tricks == null || tricks.isEmpty() ? null : (Trick) tricks.get(tricks.size() - 1);
    }

    /**
     * The cards played so far, trick by trick.
     */
    public final CardSet playedCards() {
        // Cards are added in trick order and, within a trick, in the order the trick stores them.
        CardSet played = new CardSet();
        if (tricks != null) {
            for (Object trick : tricks) {
                for (Card card : ((Trick) trick).cards) {
                    played.addCard(card);
                }
            }
        }
        return played;
    }

    public final List roundScores() {
        // Returns the stored list itself, which starts empty, so a caller's change shows in this
        // state.
        return handScores;
    }

    /**
     * Tricks not yet won: 13 less the complete ones.
     */
    public final int remainingTricks() {
        // A trick still in progress does not count: four complete tricks and one partial give 13 −
        // 4 = 9.
        int done = 0;
        if (tricks != null) {
            for (Object trick : tricks) {
                if (((Trick) trick).isComplete()) {
                    done++;
                }
            }
        }
        return 13 - done;
    }

    /**
     * The dealt hands as the table's deal animation takes them, one list per seat: the cards the
     * user does not know as card backs unless every hand is shown; empty hands before the deal.
     */
    public final ArrayList dealtCards(boolean handsVisible) {
        if (currentDeal == null) {
            // With no deal, cardTracker is null too, so this gives the empty hands.
            return handsFor(handsVisible);
        }
        // Unlike handsFor, this shows the full dealt hands, played cards included, against the
        // whole known deal.
        return HandVisibility.visibleHands(currentDeal.hands, knownDeal.hands, handsVisible);
    }
}
