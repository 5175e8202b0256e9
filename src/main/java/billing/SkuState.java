/*
 * Four states, from unpurchased through pending and purchased to purchased and acknowledged.
 */
package billing;

/**
 * What the user holds of one SKU, as BillingDataSource publishes it.
 */
public enum SkuState {
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PENDING,
    SKU_STATE_PURCHASED,
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
