/*
 * Static helpers only, and the private constructor prevents instances. m returns the first
 * AccessPolicy from its ReflectionFilter list that is not INDECISIVE. newJob returns a Builder2
 * built with a null argument as the JobHandle.
 */
package unnamed;

import java.util.List;

/**
 * Applies the JSON reader's reflection filters.
 */
public final class AdsSettings {
    // The computer's auction on the last bidding-practice board (BridgeStateLoader), kept for the same deal.
    public static AuctionResult cachedAuction;

    private AdsSettings() {
    }

    // The first filter that decides wins; with none deciding (or none registered) reflection is
    // allowed.
    public static AccessPolicy m(List filters) {
        for (Object filter : filters) {
            // Example: if the filters answer INDECISIVE, then ALLOW, then anything, m returns
            // ALLOW from the second and never checks the third. An element that is not a
            // ReflectionFilter throws ClassCastException.
            AccessPolicy policy = ((ReflectionFilter) filter).check();
            if (policy != AccessPolicy.INDECISIVE) {
                return policy;
            }
        }
        return AccessPolicy.ALLOW;
    }

    // The ads scope's job (a SupervisorJob there: no children fail into it here).
    public static JobHandle newJob() {
        return new Builder2(null);
    }
}
