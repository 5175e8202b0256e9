/*
 * Seven card-back colours, listed in alphabetical order.
 */
package unnamed;

/**
 * Colour of the card backs.
 */
public enum DeckBackType {
    BLUE,
    BROWN,
    GRAY,
    GREEN,
    PURPLE,
    RED,
    TEAL;
}
