/*
 * Two answer schemes; their declaration order fixes ordinal() and values() order.
 */
package unnamed;

/**
 * Answers to the 2NT inquiry after a weak two.
 */
public enum WeakTwoInquiryType {
    FEATURE,
    OGUST;
}
