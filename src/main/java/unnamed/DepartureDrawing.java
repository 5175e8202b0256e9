/*
 * One hand layout's share of card departures. As a source it holds the animations whose cards it
 * draws, shifted into its own coordinates, and a pre-draw listener that keeps it redrawing. As a
 * target it keeps arriving card views in departing, keyed by view. drawDeparting draws the
 * source's share when called with no child.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import com.briteren.android.cards.layout.HandLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A hand layout's part in departures: those it is the source of (it draws their cards) and, by
 * view, those whose cards have arrived among its children (it does not draw them itself).
 */
public final class DepartureDrawing {
    public final HandLayout view;
    /**
     * Starts as the shared empty list and is only ever replaced, never edited in place, so a list
     * being read stays intact while a departure ends.
     */
    public List animations = EmptyLists.INSTANCE;
    /**
     * A LinkedHashMap keeps the arriving views in insertion order.
     */
    public final Map departing = new LinkedHashMap<>();
    // While the source draws departing cards it redraws every frame, as the cards move in another
    // layout.
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    public DepartureDrawing(HandLayout view) {
        this.view = view;
        // Returning true lets each frame's drawing go on; the listener is removed once this layout
        // draws no departure.
        this.preDrawListener = () -> {
            view.invalidate();
            return true;
        };
    }

    /**
     * With no child: draws the cards of the departures this layout is the source of, where they
     * are on screen, and answers whether any of them still wants redrawing. With a child: draws
     * nothing (a departing child is drawn by its source) and answers false.
     */
    public final boolean drawDeparting(Canvas canvas, View child, long drawingTime) {
        if (child != null) {
            return false;
        }
        boolean more = false;
        int[] here = new int[2];
        int[] there = new int[2];
        // The two layouts' window positions give the offset. If this layout sits at (0, 100) and
        // the target at (0, 400), cards are drawn 300 pixels lower, where they appear inside the
        // target.
        this.view.getLocationInWindow(here);
        for (Object element : this.animations) {
            DepartureAnimation animation = (DepartureAnimation) element;
            HandLayout target = animation.target.view;
            target.getLocationInWindow(there);
            for (Object entry : animation.entries) {
                View cardView = ((DepartureEntry) entry).view;
                // Cards that are not children of the target are skipped, since drawChildDirect
                // draws a child of that layout.
                if (cardView.getParent() != target) {
                    continue;
                }
                // save and restoreToCount undo the shift after each card, so the offsets do not
                // add up.
                int saved = canvas.save();
                canvas.translate(there[0] - here[0], there[1] - here[1]);
                // more becomes true if any card's draw reports that it needs another frame.
                more |= target.drawChildDirect(canvas, cardView, drawingTime);
                canvas.restoreToCount(saved);
            }
        }
        return more;
    }
}
