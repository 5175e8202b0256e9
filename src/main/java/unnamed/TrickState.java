/*
 * Captures a trick as a TrickLayout displays it: the trick itself, its cards converted once
 * through the CardPresentation, and the presentation's artwork for the empty slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A trick as a TrickLayout shows it: the trick, its cards as the presentation displays them in
 * play order, and the card art for the slots that hold no card.
 */
public final class TrickState {
    public final Trick trick;
    public final List cards;
    public final Artwork cardStyle;

    public TrickState(Trick trick, CardPresentation presentation) {
        this.trick = trick;
        // A fresh list built at construction, so cards added to the trick afterwards do not appear
        // here.
        List displayCards = new ArrayList<>(trick.cards.size());
        for (Card card : trick.cards) {
            // Every card is converted with false as the second argument to toDisplayCard.
            displayCards.add(presentation.toDisplayCard(card, false));
        }
        this.cards = displayCards;
        this.cardStyle = presentation.artwork;
    }
}
