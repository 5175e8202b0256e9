/*
 * Both fields are final; the map is raw and kept as passed, not copied.
 */
package unnamed;

import java.util.Map;

// One participant's results in a daily matchpoint deal sequence, by board number.
public final class PlayerHand {
    public final String playerId;
    public final Map cardsByIndex;

    public PlayerHand(String playerId, Map cardsByIndex) {
        this.playerId = playerId;
        this.cardsByIndex = cardsByIndex;
    }
}
