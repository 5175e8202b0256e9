/*
 * Card-game settings shared by every game, held as mutable public fields and serialized with the
 * object. The subclass's toString writes them as a colon-separated record. matches splits both
 * records on colons and compares every field except the second.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The settings every card game of the app has; the bridge fields are in BridgeGameConfig. BridgeGameConfig's constructors set the defaults, and its
 * toString writes these fields as the base part of the config record.
 */
public abstract class BaseSettings implements Serializable {
    public GameVariation gameVariation;
    public GameOverChoice gameOverChoice;
    // The comma-separated level of each computer seat
    public String computerLevels;
    public int numPlayers;
    public int roundCount;
    public FinishMode finishMode;
    public ContractLevel setLimitToGameOverType;
    public DealDirection fixedDealerType;
    // The game-over limits follow the game-over code in the record, in the order the settings
    // load them; the claim rules are the record's three flags, in the same order.
    public int pointsToGameOver;
    public int negativePointsToGameOver;
    public int handsToGameOver;
    public boolean computerCanClaim;
    public boolean computerClaimsOnFirstTrick;
    public boolean computerAlwaysAcceptsClaims;

    /**
     * Whether other holds the same settings apart from the variation: the stored custom game
     * slots differ only in their variation (see AppPreferences.syncCustomGameType). The records
     * are compared with the variation field (the second) left out.
     */
    public final boolean matches(BaseSettings other) {
        // Records "a:v1:b:c" and "a:v2:b:c" split into four fields each. Field 0 and fields 2 to 3
        // agree, so they match. A record with a single field reaches subList(2, 1), which throws.
        List fields = StringSplitter.split(toString(), new String[]{":"});
        List otherFields = StringSplitter.split(other.toString(), new String[]{":"});
        // The size check runs first, so the two subLists cover the same positions.
        return fields.size() == otherFields.size()
                && fields.get(0).equals(otherFields.get(0))
                && fields.subList(2, fields.size()).equals(otherFields.subList(2, otherFields.size()));
    }
}
