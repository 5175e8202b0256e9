/*
 * A plain two-value enum with no fields or methods.
 */
package unnamed;

/**
 * Whether inverted minor raises are played.
 */
public enum InvertedMinorsType {
    YES,
    NO;
}
