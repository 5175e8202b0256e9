/*
 * Keeps one counter, position, of the cards shown since the start of the deal, and derives
 * everything else by walking the tricks' card counts, so tricks of any size work. Stepping by card
 * moves one card and does no bounds check, so callers test canStepBack or canStepForward first.
 * Stepping by any other event snaps to trick ends. currentTrick rebuilds a partial Trick from
 * position for display, and saveState and restoreState carry position through a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Where a play review stands in the played tricks: how many of their cards, in the order they
 * were played, are shown as played. Steps go one card or to the next trick boundary (the start of
 * the deal or the end of a trick).
 */
public final class ReviewHistory {
    public final List<Trick> tricks;
    /**
     * Cards shown, from 0 (nothing played) up to totalCards(); it starts at 0.
     */
    public int position;

    public ReviewHistory(List<Trick> tricks) {
        this.tricks = tricks;
    }

    // Every card of the played tricks; a claimed hand's last trick may be short.
    public final int totalCards() {
        int total = 0;
        for (Trick trick : tricks) {
            total += trick.cards.size();
        }
        return total;
    }

    /**
     * Both checks ignore the event, so a step back by trick is allowed whenever a step by card is.
     */
    public final boolean canStepBack(GameEvent event) {
        return position > 0;
    }

    public final boolean canStepForward(GameEvent event) {
        return position < totalCards();
    }

    public final void stepBack(GameEvent event) {
        if (event == GameEvent.BY_CARD) {
            position--;
            return;
        }
        // The last boundary before the current position.
        int boundary = 0;
        int end = 0;
        for (Trick trick : tricks) {
            end += trick.cards.size();
            // With four-card tricks and position 6, end 4 becomes the boundary and end 8 stops the
            // loop, giving 4. At position 4 the loop stops at once and gives 0, so from a trick
            // end the review steps back to the previous trick end.
            if (end >= position) {
                break;
            }
            boundary = end;
        }
        position = boundary;
    }

    public final void stepForward(GameEvent event) {
        if (event == GameEvent.BY_CARD) {
            position++;
            return;
        }
        // The end of the trick the next card belongs to.
        int end = 0;
        for (Trick trick : tricks) {
            end += trick.cards.size();
            // From position 4 the loop skips end 4 and stops at 8, and position 6 also gives 8.
            // Past the last trick the loop runs out, leaving end at totalCards().
            if (end > position) {
                break;
            }
        }
        position = end;
    }

    // The index of the trick that the last shown card belongs to (0 before the lead).
    public final int currentTrickIndex() {
        int end = 0;
        for (int i = 0; i < tricks.size(); i++) {
            end += tricks.get(i).cards.size();
            // Using >= keeps a completed trick current: with four-card tricks, position 4 gives
            // index 0 and position 5 gives 1. With no tricks the result is -1.
            if (end >= position) {
                return i;
            }
        }
        return tricks.size() - 1;
    }

    // The current trick with only its shown cards.
    public final Trick currentTrick() {
        int index = currentTrickIndex();
        Trick played = tricks.get(index);
        int before = 0;
        for (int i = 0; i < index; i++) {
            before += tricks.get(i).cards.size();
        }
        Trick shown = new Trick(played.numPlayers, played.leader, played.trump, played.clockwise, false);
        // position - before is how many of this trick's cards are shown, from 0 to its size. At
        // the start of the deal it is 0, which gives an empty first trick.
        for (Card card : played.cards.subList(0, position - before)) {
            shown.addCard(card);
        }
        // The winner is copied only once every card is shown, so a partial trick names none.
        shown.winner = shown.isComplete() ? played.winner : null;
        return shown;
    }

    public final void saveState(Bundle outState) {
        outState.putInt("SAVED_INSTANCE_STATE_REVIEW_POSITION", position);
    }

    public final void restoreState(Bundle savedInstanceState) {
        // A Bundle without the key leaves the current position as it is.
        position = savedInstanceState.getInt("SAVED_INSTANCE_STATE_REVIEW_POSITION", position);
    }
}
