/*
 * Bundles one hand layout's card views with their start and end positions for a move; the lists
 * are kept as given.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;

import java.util.List;

/**
 * A hand layout's card views in a move, with where each card starts and ends, and the hand's
 * card rotation.
 */
public final class PlayerCardViews {
    public final HandLayout layout;
    public final List startPositions;
    public final List endPositions;
    public final List views;
    public final int rotation;

    public PlayerCardViews(HandLayout layout, List startPositions, List endPositions, List views) {
        this.layout = layout;
        this.startPositions = startPositions;
        this.endPositions = endPositions;
        this.views = views;
        // Looked up once, from the layout's displayed card direction, so a later change of
        // direction is not reflected here.
        this.rotation = TransitionFactory.ROTATIONS[layout.getDisplayedCardDirection()];
    }
}
