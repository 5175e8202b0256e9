/*
 * Lists the places where a sorted hand can put its trump suit.
 */
package unnamed;

/**
 * Where the trump suit goes in a sorted hand: leftmost, rightmost, or where the suit order puts it.
 */
public enum TrumpLocationType {
    LEFT,
    RIGHT,
    SUIT_SORT_ORDER;
}
