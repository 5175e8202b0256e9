/*
 * An immutable record of one fetch. Comparing timestamp with the current elapsed realtime gives
 * its age. matchpoints is the list passed in, not a copy.
 */
package unnamed;

import java.util.ArrayList;

// The matchpoint results last fetched for one deal of a mode, and when (elapsed realtime).
public final class CachedMatchpoint {
    public final DealRequest mode;
    public final long dealId;
    public final long timestamp;
    public final ArrayList matchpoints;

    public CachedMatchpoint(DealRequest mode, long dealId, long timestamp, ArrayList matchpoints) {
        this.mode = mode;
        this.dealId = dealId;
        this.timestamp = timestamp;
        this.matchpoints = matchpoints;
    }
}
