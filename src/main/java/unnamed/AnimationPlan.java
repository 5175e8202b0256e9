/*
 * Builds index pairs of start and end card positions that a hand animation can use, from a hand
 * transition and each hand's layout. The constructor works in a fixed order. It first settles each
 * hand's start and end order and wraps both as HandCard lists. It then matches transferred cards
 * between hands, and last matches kept cards within each changed hand. All matching goes through
 * find with one array of used flags per hand, so a position is claimed at most once. Transfers are
 * matched first, so they win any position both could take.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;
import com.google.common.collect.HashMultiset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works out how a HandTransition moves the cards of the hands it names. Each hand (by its index in
 * keys) gets its start and end cards in the order its layout draws them. Each transfer becomes a
 * TransitionPlan pairing a card of the giver's start cards with one of the receiver's end cards;
 * internalMoves pairs, for every hand that changes, each card it keeps with its new place.
 */
public final class AnimationPlan {
    public final List keys;
    public final ArrayList handLayouts;
    public final HandTransition transition;
    public final ArrayList startPreservesOrder = new ArrayList<>();
    public final ArrayList endPreservesOrder = new ArrayList<>();
    public final ArrayList startCards = new ArrayList<>();
    public final ArrayList endCards = new ArrayList<>();
    public final ArrayList transfers = new ArrayList<>();
    public final LinkedHashMap internalMoves = new LinkedHashMap<>();

    public AnimationPlan(Map layoutsByKey, CardPresentation presentation, HandTransition transition) {
        this.transition = transition;
        // Only hands present in startHands take part. A hand's index everywhere below is its
        // position in this list.
        this.keys = new ArrayList<>(transition.startHands.keySet());
        this.handLayouts = new ArrayList<>();
        ArrayList<List<Card>> starts = new ArrayList<>();
        ArrayList<List<Card>> ends = new ArrayList<>();
        for (Object key : keys) {
            HandLayout layout = (HandLayout) layoutsByKey.get(key);
            handLayouts.add(layout);
            List<Card> start = (List<Card>) transition.startHands.get(key);
            List<Card> end = (List<Card>) transition.endHands.get(key);
            // A hand absent from endHands is treated as ending with its start cards.
            if (end == null) {
                end = start;
            }
            // A hand that keeps its own order and already shows these cards is not re-sorted.
            boolean keepOrder = layout.getPreservesCardOrder$cards()
                    && HashMultiset.create(layout.getCards()).equals(HashMultiset.create(start));
            startPreservesOrder.add(keepOrder);
            // Always false, because the end order is always recomputed with drawOrder.
            endPreservesOrder.add(false);
            starts.add(keepOrder ? new ArrayList<>(layout.getCards()) : drawOrder(layout, start));
            ends.add(drawOrder(layout, end));
        }
        for (List<Card> cards : starts) {
            startCards.add(handCards(cards));
        }
        for (List<Card> cards : ends) {
            endCards.add(handCards(cards));
        }
        // One flag per position. A flag turns true once a transfer or an internal move has claimed
        // that position.
        ArrayList<boolean[]> startUsed = new ArrayList<>();
        ArrayList<boolean[]> endUsed = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            startUsed.add(new boolean[starts.get(i).size()]);
            endUsed.add(new boolean[ends.get(i).size()]);
        }
        for (Object o : transition.transfers) {
            HandTransfer transfer = (HandTransfer) o;
            // Both hands of a transfer must be among keys; otherwise indexOf gives -1 and the list
            // lookups below throw IndexOutOfBoundsException.
            int from = keys.indexOf(transfer.from);
            int to = keys.indexOf(transfer.to);
            ArrayList pairs = new ArrayList<>();
            // fromCards and toCards are paired by index, so toCards needs at least as many entries
            // as fromCards.
            for (int c = 0; c < transfer.fromCards.size(); c++) {
                int fromCard = find(starts.get(from), startUsed.get(from), (Card) transfer.fromCards.get(c));
                int toCard = find(ends.get(to), endUsed.get(to), (Card) transfer.toCards.get(c));
                // When only one side finds a match, the card is left out of the animation, but the
                // side that matched keeps its position claimed.
                if (fromCard >= 0 && toCard >= 0) {
                    pairs.add(new CardDrawable(fromCard, toCard));
                }
            }
            transfers.add(new TransitionPlan(from, to, pairs));
            // Putting a hand that is already present swaps in another empty list and keeps its
            // insertion position. The lists are filled only in the loop further down.
            internalMoves.put(from, new ArrayList<>());
            internalMoves.put(to, new ArrayList<>());
        }
        for (int i = 0; i < keys.size(); i++) {
            // A hand untouched by transfers gets moves only when its start and end orders differ.
            // For example, start [A, B] and end [B, A] later yields moves (0,1) and (1,0).
            if (!internalMoves.containsKey(i) && !starts.get(i).equals(ends.get(i))) {
                internalMoves.put(i, new ArrayList<>());
            }
        }
        // The cards a changing hand keeps go from their old place to their new one.
        for (Object key : internalMoves.keySet()) {
            int i = (Integer) key;
            List moves = (List) internalMoves.get(key);
            List<Card> start = starts.get(i);
            for (int s = 0; s < start.size(); s++) {
                // Positions already taken by a transfer leave the hand, so they are not moved
                // within it.
                if (startUsed.get(i)[s]) {
                    continue;
                }
                int e = find(ends.get(i), endUsed.get(i), start.get(s));
                if (e >= 0) {
                    // find has already marked the end position; this line marks the start
                    // position.
                    startUsed.get(i)[s] = true;
                    moves.add(new CardDrawable(s, e));
                }
            }
        }
    }

    // The order HandLayout.setCards draws the cards in when it sorts them.
    private static List<Card> drawOrder(HandLayout layout, List<Card> cards) {
        // Empty input returns at once, without touching the layout's sorter.
        if (cards.isEmpty()) {
            return new ArrayList<>();
        }
        HandSorter sorter = layout.handSorter;
        // Only a copy is passed, so the caller's list is never reordered here. The ranking is
        // built from the same cards being sorted.
        return CollectionUtils.sortedWith(new ArrayList<>(cards),
                new HandSortComparator(new HandSortRanking(sorter, cards), sorter));
    }

    private static ArrayList handCards(List<Card> cards) {
        ArrayList list = new ArrayList<>(cards.size());
        for (Card card : cards) {
            list.add(new HandCard(card));
        }
        return list;
    }

    // The first unused place of card, else of a card back (an unknown card); -1 when none.
    private static int find(List<Card> cards, boolean[] used, Card card) {
        // An identity match (==) wins, so equal but distinct Card objects do not count. For cards
        // [back, X] and card X, index 0 is remembered as a fallback and index 1 is returned.
        int back = -1;
        for (int i = 0; i < cards.size(); i++) {
            if (used[i]) {
                continue;
            }
            if (cards.get(i) == card) {
                used[i] = true;
                return i;
            }
            if (back < 0 && (cards.get(i).isCardBack() || card.isCardBack())) {
                back = i;
            }
        }
        // Claiming the fallback here stops a later search from landing on the same hidden card.
        if (back >= 0) {
            used[back] = true;
        }
        return back;
    }
}
