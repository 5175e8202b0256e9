/*
 * Lets the card table ask whether a move is legal before it is played.
 */
package unnamed;

/**
 * Asked by the card table whether a card the user picked may be played now.
 */
public interface CardPlayListener {
    boolean isMoveAllowed(Move move);
}
