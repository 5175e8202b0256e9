/*
 * Immutable record of one card's move from one hand to another; all three fields are set once in
 * the constructor.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * One card leaving a hand: its view in the hand it goes to, its index in the hand it leaves, and
 * the views of that hand that move up to close the gap.
 */
public final class DepartureEntry {
    public final View view;
    public final int fromIndex;
    /**
     * A raw List, so callers must cast each element to View.
     */
    public final List shiftedViews;

    public DepartureEntry(View view, int fromIndex, List shiftedViews) {
        this.view = view;
        this.fromIndex = fromIndex;
        this.shiftedViews = shiftedViews;
    }
}
