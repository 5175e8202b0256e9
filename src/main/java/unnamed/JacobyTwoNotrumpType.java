/*
 * A plain two-value enum with no fields or methods.
 */
package unnamed;

/**
 * Whether the Jacoby 2NT raise is played.
 */
public enum JacobyTwoNotrumpType {
    YES,
    NO;
}
