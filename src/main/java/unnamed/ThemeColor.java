/*
 * Names the fourteen colour themes the app offers, in a fixed declared order.
 */
package unnamed;

/**
 * Colour theme of the app.
 */
public enum ThemeColor {
    GREEN_THEME,
    BROWN_GREEN_THEME,
    BROWN_THEME,
    BROWN_RED_THEME,
    PURPLE_RED_THEME,
    PURPLE_THEME,
    BLUE_PURPLE_THEME,
    PURPLE_BLUE_THEME,
    BLUE_THEME,
    BLUE_GREEN_THEME,
    BLACK_THEME,
    DARK_BROWN_THEME,
    TEAL_THEME,
    INDIGO_THEME;
}
