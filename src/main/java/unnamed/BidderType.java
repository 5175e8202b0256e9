/*
 * Maps each fixed system one to one onto its engine system. CUSTOM has no match and has to be
 * resolved from the stored custom conventions, and the reverse lookup is handed to
 * BidderTypeCompanion.
 */
package unnamed;

/**
 * The bidding system a partnership uses, stored by name under "bidderType" and "ewBidderType".
 * CUSTOM means the conventions the player set one by one (see BridgeSettings.loadBidderConvention).
 */
public enum BidderType {
    SAYC_V2,
    SAYC_TWO_OVER_ONE_V2,
    ACOL_V2,
    PRECISION_V2,
    NATURAL,
    CUSTOM;

    /**
     * The engine system whose standard conventions this type stands for. CUSTOM has none: its
     * conventions are read from the custom settings instead.
     */
    public final BidderConventionData toBidderType() {
        // The two enums declare their constants in different orders: SAYC_TWO_OVER_ONE_V2 is
        // second here and fourth in BidderConventionData. The mapping therefore goes by name, and
        // converting by ordinal would pick the wrong system.
        switch (this) {
            case SAYC_V2:
                return BidderConventionData.SAYC_V2;
            case SAYC_TWO_OVER_ONE_V2:
                return BidderConventionData.SAYC_TWO_OVER_ONE_V2;
            case ACOL_V2:
                return BidderConventionData.ACOL_V2;
            case PRECISION_V2:
                return BidderConventionData.PRECISION_V2;
            case NATURAL:
                return BidderConventionData.NATURAL;
            default:
                // Callers must rule out CUSTOM first, because it is the only value that reaches
                // this branch and throws.
                throw new IllegalStateException("CUSTOM has no fixed convention data");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The system whose standard conventions equal the given ones, or CUSTOM when none does.
         */
        public static BidderType typeOf(BidderConvention convention) {
            return BidderTypeCompanion.resolveConvention(convention);
        }
    }
}
