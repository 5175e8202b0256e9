/*
 * Maps a game variation back to its daily matchpoint deal request by scanning the request enum,
 * and tests membership through that lookup.
 */
package unnamed;

/**
 * Helpers of the daily matchpoint variations.
 */
public final class MatchpointUtils {
    private MatchpointUtils() {
    }

    // The deal request of a daily matchpoint game type, or null for every other game type.
    public static DealRequest requestForGameType(GameVariation gameType) {
        // Linear scan in declaration order; the first request with the same game type wins if two
        // share one.
        for (DealRequest request : DealRequest.values()) {
            if (request.getGameType() == gameType) {
                return request;
            }
        }
        // Null is the "not matchpoint" signal that isMatchpoint relies on, so callers of
        // requestForGameType must check for it.
        return null;
    }

    // Whether the game type is one of the daily matchpoint games.
    public static boolean isMatchpoint(GameVariation gameType) {
        return requestForGameType(gameType) != null;
    }
}
