package unnamed;

/**
 * Whether a 2S opening shows a weak minor.
 */
public enum TwoSpadesWeakMinorType {
    YES,
    NO;
}
