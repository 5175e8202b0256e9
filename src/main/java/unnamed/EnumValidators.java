/*
 * Two verifiers for different fields: one accepts any non-negative number, the other only numbers
 * that match a BillingAction constant.
 */
package unnamed;

// Protobuf's checks of ProtoOneofMessage's enum fields: whether a stored number is a known value.
public final class EnumValidators {
    // The count kind's values are not listed here: any stored number (value - 1) counts.
    public static final EnumValueVerifier KIND_VALIDATOR = number -> number >= 0;

    public static final EnumValueVerifier PURPOSE_VALIDATOR = number -> {
        // Each call scans every BillingAction in turn, and a number that no constant carries
        // returns false.
        for (BillingAction action : BillingAction.values()) {
            if (action.getNumber() == number) {
                return true;
            }
        }
        return false;
    };
}
