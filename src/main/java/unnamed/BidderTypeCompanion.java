/*
 * Maps a bidder convention to the bidder type whose entry it equals, and returns CUSTOM when no
 * entry matches.
 */
package unnamed;

public final class BidderTypeCompanion {
	public static BidderType resolveConvention(BidderConvention convention) {
		// Calling getClass here makes a null argument throw NullPointerException before the search
		// starts.
		convention.getClass();
		EntryList entries = BidderConventionData.getEntries();
		entries.getClass();
		java.util.Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			BidderConventionData entry = (BidderConventionData) iterator.next();
			// The first entry whose wrapped convention equals the argument decides the result.
			if (convention.equals(new BidderConvention(entry))) {
				switch (entry) {
					case SAYC_TWO_OVER_ONE_V2:
						return BidderType.SAYC_TWO_OVER_ONE_V2;
					case PRECISION_V2:
						return BidderType.PRECISION_V2;
					case ACOL_V2:
						return BidderType.ACOL_V2;
					case SAYC_V2:
						return BidderType.SAYC_V2;
					case NATURAL:
						return BidderType.NATURAL;
					default:
						Assertions.unreachable();
						return null;
				}
			}
		}
		return BidderType.CUSTOM;
	}
}
