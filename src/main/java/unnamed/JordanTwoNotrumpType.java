/*
 * A three-value enum: MAJORS_ONLY is a restricted choice beyond YES and NO.
 */
package unnamed;

/**
 * Whether Jordan 2NT is played, and whether only over major openings.
 */
public enum JordanTwoNotrumpType {
    YES,
    NO,
    MAJORS_ONLY;
}
