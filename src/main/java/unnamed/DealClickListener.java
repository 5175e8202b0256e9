/*
 * Callback interface with one method, which receives the clicked hand and suit.
 */
package unnamed;

/**
 * Told which hand of a DealView was clicked, and on which suit line.
 */
public interface DealClickListener {
    void onHandClick(Direction direction, Suit suit);
}
