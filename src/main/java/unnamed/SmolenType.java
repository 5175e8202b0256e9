/*
 * A two-valued flag: YES has ordinal 0 and NO has ordinal 1.
 */
package unnamed;

/**
 * Whether Smolen is played.
 */
public enum SmolenType {
    YES,
    NO;
}
