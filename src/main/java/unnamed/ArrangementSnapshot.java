/*
 * Records a hand layout's cards and rectangles at one moment; the fields are final, but the lists
 * are the caller's own and are not copied.
 */
package unnamed;

import java.util.List;

/**
 * A hand layout's cards as they were on screen: each card's display and rectangle, and, when taken
 * during a move, the time the move had left.
 */
public final class ArrangementSnapshot {
    public final List cards;
    public final List positions;
    public final Long duration;

    public ArrangementSnapshot(List cards, List positions, Long duration) {
        this.cards = cards;
        this.positions = positions;
        this.duration = duration;
    }
}
