/*
 * Immutable record of a hand layout with its source, destination and view lists, plus a rotation
 * value looked up once from the layout's direction. Equality and hashing cover the layout and the
 * three lists but not the rotation.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PreparedHand {

    public final HandLayout layout;

    public final List sources;

    public final ArrayList destinations;

    public final ArrayList views;

    public final int directionIndex;

    public PreparedHand(HandLayout handLayout, List list, ArrayList list2, ArrayList list3) {
        this.layout = handLayout;
        this.sources = list;
        this.destinations = list2;
        this.views = list3;
        Map directionMap = TransitionFactory.DIRECTIONS;
        // The direction is read only here, so a later change to the layout's direction does not
        // update directionIndex.
        int direction = handLayout.getDirection();
        // Direction is used as an array index; it must lie within the range of ROTATIONS.
        this.directionIndex = TransitionFactory.ROTATIONS[direction];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreparedHand) {
            PreparedHand preparedHand = (PreparedHand) obj;
            // The layout is compared by identity, while destinations and views use list equality.
            return this.layout == preparedHand.layout && StringUtil.equalLists(this.sources, preparedHand.sources) && this.destinations.equals(preparedHand.destinations) && this.views.equals(preparedHand.views);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the values in the order layout, sources, destinations, views, multiplying by 31
        // at each step.
        return this.views.hashCode() + ((this.destinations.hashCode() + ((this.sources.hashCode() + (this.layout.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PreparedHand(layout=" + this.layout + ", sources=" + this.sources + ", destinations=" + this.destinations + ", views=" + this.views + ")";
    }
}
