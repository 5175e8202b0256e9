/*
 * Three setting values; nothing beyond the constants is defined here.
 */
package unnamed;

/**
 * Who plays when South is dummy ("whenSouthIsDummy2").
 */
public enum PlayFromType {
    PLAY_FROM_NORTH,
    PLAY_FROM_SOUTH,
    WATCH_NORTH_PLAY;
}
