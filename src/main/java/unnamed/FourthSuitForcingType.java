/*
 * Three constants whose declared order gives NO, ONE_ROUND and GAME_FORCE the ordinals 0, 1 and 2.
 */
package unnamed;

/**
 * Fourth suit forcing: off, forcing for one round, or game forcing.
 */
public enum FourthSuitForcingType {
    NO,
    ONE_ROUND,
    GAME_FORCE;
}
