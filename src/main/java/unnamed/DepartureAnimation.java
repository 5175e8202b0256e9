/*
 * Tracks one group of card moves between two DepartureDrawing layouts. The source lists this
 * animation in its animations and draws its entries, while the target keeps each card view in its
 * departing map until removeEntries hands it back. When the last entry goes, the animation leaves
 * the source's list. If it was the last one there, the source's per-frame redraw listener is also
 * removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Cards moving from one hand layout to another. Until each move ends, its card's view, a child of
 * the target, is drawn by the source layout, so the card keeps the source's place in the drawing
 * order.
 */
public final class DepartureAnimation {
    public final DepartureDrawing source;
    public final DepartureDrawing target;
    public List entries;

    public DepartureAnimation(DepartureDrawing source, DepartureDrawing target, List entries) {
        this.source = source;
        this.target = target;
        this.entries = entries;
    }

    /**
     * Hands the given entries' views back to the target. When no entry is left the source stops
     * drawing this departure, and stops redrawing each frame once it draws none.
     */
    public final void removeEntries(Collection removed) {
        // Entries not in removed keep their order in the new list.
        List remaining = new ArrayList<>();
        for (Object entry : this.entries) {
            if (removed.contains(entry)) {
                this.target.departing.remove(((DepartureEntry) entry).view);
            } else {
                remaining.add(entry);
            }
        }
        this.entries = remaining;
        if (remaining.isEmpty() && this.source.animations.contains(this)) {
            // The source's list is replaced by an edited copy, so a loop already walking the old
            // list, as drawDeparting does, is not disturbed.
            List animations = new ArrayList<>(this.source.animations);
            animations.remove(this);
            this.source.animations = animations;
            if (animations.isEmpty()) {
                this.source.view.getViewTreeObserver().removeOnPreDrawListener(this.source.preDrawListener);
            }
        }
        // Both layouts redraw: the source stops drawing the handed-back cards, and the target now
        // draws them itself.
        this.source.view.invalidate();
        this.target.view.invalidate();
    }
}
