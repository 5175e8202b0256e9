/*
 * Has a single constant, so ordinal() is always 0.
 */
package unnamed;

/**
 * What a logged billing action was.
 */
public enum ActionType {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
