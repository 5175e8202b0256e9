/*
 * Five card-face styles, listed in alphabetical order.
 */
package unnamed;

/**
 * Drawing style of the card faces.
 */
public enum DeckFrontType {
    CLASSIC,
    DEFAULT,
    FOUR_COLOR,
    LARGE_FONT,
    LARGE_GRAPHIC;
}
