package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The settings every card game of the app has, under the names BridgeGameConfig uses; the bridge
 * fields are in BridgeGameConfig. BridgeGameConfig's constructors set the defaults, and its
 * toString writes these fields as the base part of the config record.
 */
public abstract class BaseSettings implements Serializable {
    public GameVariation variation;
    public boolean paired;
    public GameOverChoice gameOver;
    public int valueA;
    public int valueB;
    public int valueC;
    public String version;
    public int tables;
    public int roundCount;
    public FinishMode finishMode;
    public boolean passEnabled;
    public boolean doubleEnabled;
    public ContractLevel contractLevel;
    public DealDirection dealDirection;

    /**
     * Whether other holds the same settings apart from the variation: the stored custom game
     * slots differ only in their variation (see AppPreferences.syncCustomGameType). The records
     * are compared with the variation field (the second) left out.
     */
    public final boolean matches(BaseSettings other) {
        List fields = StringSplitter.split(toString(), new String[]{":"});
        List otherFields = StringSplitter.split(other.toString(), new String[]{":"});
        return fields.size() == otherFields.size()
                && fields.get(0).equals(otherFields.get(0))
                && fields.subList(2, fields.size()).equals(otherFields.subList(2, otherFields.size()));
    }
}
