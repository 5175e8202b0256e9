package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

/**
 * The engine playing one seat at the seat's level: it reads the deal as the engine writes it and
 * answers the next call or card ("mv"). The human's seat has one too, for hints.
 */
public final class PlayerAi {
    public final GameInterface gameInterface;
    public final GameOptions options;
    public final int index;
    public final String playerType;

    public PlayerAi(GameInterface gameInterface, GameOptions options, int index, String playerType) {
        this.gameInterface = gameInterface;
        this.options = options;
        this.index = index;
        this.playerType = playerType;
    }

    /**
     * What the seat knows of the state: its phase and the engine's text of the deal.
     */
    public final GameState observe(GameState state) {
        return state;
    }

    /**
     * The engine's call in the auction, its card in the play, else moving on.
     */
    public final Move chooseMove(GameState state) {
        if (state.phase != GamePhase.bidBid && state.phase != GamePhase.playPlayTrick) {
            return new AdvanceMove(index, state.phase);
        }
        BridgeCppWrapper engine = (BridgeCppWrapper) gameInterface.getAiSession(options).engine;
        String answer = engine.query("mv|" + state.position).trim();
        if (state.phase == GamePhase.bidBid) {
            return new BidChoiceMove(index, state.phase, BidCompanion.parseBid(answer));
        }
        return new PlayMove(index, state.phase, CardFactory.cardFromString(answer));
    }
}
