/*
 * Implemented by hand layouts. getItemAt and indexOf map between card indices and card rectangles
 * in both directions.
 */
package unnamed;

/**
 * Where the cards of a hand layout lie: by index, moved into the parent's coordinates, and the
 * index of a card.
 */
public interface PositionProvider {
    Position getItemAt(int index);

    Position getHandAt(int index, boolean androidUnits);

    int indexOf(Card card);
}
