/*
 * Two constants, YES and NO, for the Drury option's setting.
 */
package unnamed;

/**
 * Whether Drury is played.
 */
public enum DruryType {
    YES,
    NO;
}
