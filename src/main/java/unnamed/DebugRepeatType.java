/*
 * Automatic-play debug modes, from off to endless play with random options.
 */
package unnamed;

/**
 * Debug setting that keeps dealing and playing hands by itself, optionally with random game options.
 */
public enum DebugRepeatType {
    DISABLED,
    PLAY_FOREVER,
    PLAY_FOREVER_WITH_RANDOM_OPTIONS;
}
