/*
 * Each constant carries its wire number, which getNumber returns. The numbers start at 1 and are
 * what must stay fixed if the constants are ever reordered; ordinals are not used.
 */
package unnamed;

// The billing library's broadcast action kinds (a protobuf enum), logged as a request's purpose.
public enum BillingAction {
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    private final int number;

    BillingAction(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
