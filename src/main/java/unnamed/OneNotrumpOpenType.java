/*
 * Three ranges, each named by its lowest and highest point count.
 */
package unnamed;

/**
 * Point range of a 1NT opening.
 */
public enum OneNotrumpOpenType {
    RANGE_12_14,
    RANGE_14_16,
    RANGE_15_17;
}
