/*
 * Takes a list of cards and returns the LayoutResult describing where each one goes.
 */
package unnamed;

import java.util.List;

/**
 * One way of arranging a hand's cards in a hand layout's area.
 */
public interface LayoutStrategy {
    LayoutResult layout(List<Card> cards);
}
