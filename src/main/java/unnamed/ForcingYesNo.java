/*
 * Two constants, YES then NO, whose ordinals are 0 and 1 in that order.
 */
package unnamed;

/**
 * Whether new minor forcing is played.
 */
public enum ForcingYesNo {
    YES,
    NO;
}
