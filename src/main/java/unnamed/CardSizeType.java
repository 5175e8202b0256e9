/*
 * Two drawing styles for the dummy's hand, chosen by a stored setting.
 */
package unnamed;

/**
 * How the dummy's cards are drawn ("dummyDisplayType").
 */
public enum CardSizeType {
    TRADITIONAL,
    LARGER_CARDS;
}
