/*
 * Wraps a settings record and parses it once into a BridgeGameConfig, copying its gameType.
 * toString returns the raw record, which GameInterface uses as its session key and matchesRules
 * compares.
 */
package unnamed;

import java.io.Serializable;

/**
 * The options of one running game as the engine holds them: the game settings' record (the text
 * form BridgeGameConfig writes and reads), four players, and each seat's computer level.
 */
public final class GameOptions implements Serializable {
    private final String record;
    public final int playerCount = 4;
    // One entry per seat, comma-separated: the computer level the seat's AI plays at.
    public final String playerTypes = "3,3,3,3";
    public final DealMode gameType;
    // The settings the record holds, as the bridge screens read them.
    public final BridgeGameConfig config;
    // 0: the game does not end on points or hands.
    public final int pointsToGameOver = 0;
    public final int handsToGameOver = 0;

    public GameOptions(String record) {
        this.record = record;
        // The record is parsed once here; later reads of config and gameType do not parse it
        // again.
        this.config = new BridgeGameConfig(record);
        this.gameType = config.gameType;
    }

    /**
     * True when the user's rules are still the ones this game was started with.
     */
    public final boolean matchesRules(GameRules rules) {
        // This compares record text, not parsed settings, so equal settings written as different
        // text count as changed rules.
        return record.equals(rules.options.toString());
    }

    @Override
    public String toString() {
        return record;
    }
}
