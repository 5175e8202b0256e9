package unnamed;

/**
 * Table background: the colour theme's own colour or an image the player picked.
 */
public enum BackgroundType {
    USE_THEME_BACKGROUND_COLOR,
    USE_CUSTOM_IMAGE;
}
