/*
 * An enum of three constants with no fields or methods of its own.
 */
package unnamed;

/**
 * Screen orientation the player asked for; AppPreferences maps each to the activity orientation.
 */
public enum ScreenOrientationType {
    UNSPECIFIED,
    PORTRAIT,
    LANDSCAPE;
}
