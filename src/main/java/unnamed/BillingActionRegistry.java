/*
 * Registers three billing broadcast actions as a side effect of initializing the interface:
 * reading ACTIONS_REGISTERED runs registerBillingActions, which pairs each action string with its
 * BillingAction, checks each pair, and hands the table to EntryTable.
 */
package unnamed;

public interface BillingActionRegistry {

    int INIT_VALUE = initValue();

    static int initValue() {
        return 0;
    }

    boolean ACTIONS_REGISTERED = registerBillingActions();

    static boolean registerBillingActions() {
        // Even slots hold the action strings and odd slots their BillingAction, so the 3 passed to
        // EntryTable.create equals the number of pairs in the six slots.
        Object[] entries = new Object[6];

        entries[0] = "com.android.vending.billing.PURCHASES_UPDATED";
        entries[1] = BillingAction.PURCHASES_UPDATED_ACTION;
        entries[2] = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED";
        entries[3] = BillingAction.LOCAL_PURCHASES_UPDATED_ACTION;
        entries[4] = "com.android.vending.billing.ALTERNATIVE_BILLING";
        entries[5] = BillingAction.ALTERNATIVE_BILLING_ACTION;

        Subtype.checkEntry("com.android.vending.billing.PURCHASES_UPDATED", (BillingAction) entries[1]);
        Subtype.checkEntry("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", (BillingAction) entries[3]);
        Subtype.checkEntry("com.android.vending.billing.ALTERNATIVE_BILLING", (BillingAction) entries[5]);
        EntryTable.create(3, entries, null);

        return true;
    }
}
