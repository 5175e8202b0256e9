/*
 * A plain two-value enum with no fields or methods.
 */
package unnamed;

/**
 * Whether Jacoby transfers are played.
 */
public enum JacobyTransferType {
    YES,
    NO;
}
