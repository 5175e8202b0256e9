/*
 * Starts Score with a new empty ArrayList; subclasses give every hand's points through
 * getAllPoints, a raw List whose contents they choose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a rubber-style score kept in the score screens' arguments: every hand scored so far. It is
 * the game's Score in rubber and Chicago games; its hands are kept in its games, not in rounds.
 */
public abstract class LayoutBase extends Score {

    protected LayoutBase() {
        super(new ArrayList<>());
    }

    public abstract List getAllPoints();
}
