/*
 * A single constant, UNKNOWN, so no other state can be expressed.
 */
package unnamed;

/**
 * Whether the remove-ads purchase is known for the current account.
 */
public enum PurchaseStatus {
    UNKNOWN
}
