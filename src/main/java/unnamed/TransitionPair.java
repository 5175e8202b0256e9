/*
 * Immutable grouping of the card moves between a source and a target hand's views, where the two
 * may be the same hand, together with the removals those moves leave behind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The card moves from one hand's views to another's (or within one hand), and the departures
 * they leave.
 */
public final class TransitionPair {
    public final PlayerCardViews source;
    public final PlayerCardViews target;
    public final ArrayList moves;
    public final List removals;

    public TransitionPair(PlayerCardViews source, PlayerCardViews target, ArrayList moves, List removals) {
        this.source = source;
        this.target = target;
        this.moves = moves;
        this.removals = removals;
    }
}
