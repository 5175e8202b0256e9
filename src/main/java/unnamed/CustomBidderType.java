/*
 * Two base systems that map to and from BidderConventionData: toBidderType picks the matching
 * convention data, and Companion.typeOf maps it back.
 */
package unnamed;

/**
 * The system a custom convention set starts from, stored by name under "customBidderType". Only
 * the natural (SAYC) base lets the player change the natural-system conventions.
 */
public enum CustomBidderType {
    SAYC_V2,
    PRECISION_V2;

    public final BidderConventionData toBidderType() {
        // Every constant other than PRECISION_V2, which means SAYC_V2, maps to the SAYC convention
        // data, so typeOf(toBidderType(t)) returns t.
        return this == PRECISION_V2 ? BidderConventionData.PRECISION_V2 : BidderConventionData.SAYC_V2;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Precision keeps its own base; every other system is natural and starts from SAYC.
         */
        public static CustomBidderType typeOf(BidderConventionData conventionData) {
            return conventionData == BidderConventionData.PRECISION_V2 ? PRECISION_V2 : SAYC_V2;
        }
    }
}
