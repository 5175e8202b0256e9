/*
 * Keeps the set of daily matchpoint variants that currently have a stored deal sequence, updated
 * through track.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The daily matchpoint variants that have a deal sequence in play.
 */
public final class MatchpointStore {
    public static final LinkedHashSet trackedRequests = new LinkedHashSet();

    private MatchpointStore() {
    }

    // A variant is tracked while a deal sequence is stored for it.
    public static void track(DealRequest request, Long dealSequenceId) {
        // A non-null id adds the variant and a null id removes it, so the set mirrors storage;
        // re-adding an existing variant keeps its first insertion position.
        if (dealSequenceId != null) {
            trackedRequests.add(request);
        } else {
            trackedRequests.remove(request);
        }
    }
}
