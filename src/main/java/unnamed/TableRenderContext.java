/*
 * Bundles everything a table renderer reads into one object of final fields. The constructor only
 * stores its eleven arguments, with no defaults or checks, so every new call site must supply each
 * value itself.
 */
package unnamed;

import java.util.Set;

/**
 * What a card table draws from: the game's state and options, the contract, the dealer, the
 * round, whose seat is "me", whose turn the indicator shows, the UI settings, a game's own extra
 * context, how cards are encoded, and the players whose hands are not shown.
 */
public final class TableRenderContext {
    public final GameState gamePlayState;
    public final BaseSettings gameOptions;
    public final Contract contract;
    /**
     * Boxed, unlike the two seat indexes below, so null can arrive here and readers must check
     * before unboxing; roundIndex is the same.
     */
    public final Integer dealerIndex;
    public final Integer roundIndex;
    public final int myPlayerIndex;
    public final int turnIndicatorPlayerIndex;
    public final GameUiSettings gameUiSettings;
    public final RenderContext gameSpecificRenderContext;
    public final CardEncoding cardEncoding;
    /**
     * A raw Set stored as passed, not copied, so later changes the caller makes to it show through
     * to anything rendering from this context.
     */
    public final Set hiddenPlayers;

    public TableRenderContext(GameState gamePlayState, BaseSettings gameOptions, Contract contract, Integer dealerIndex,
            Integer roundIndex, int myPlayerIndex, int turnIndicatorPlayerIndex, GameUiSettings gameUiSettings,
            RenderContext gameSpecificRenderContext, CardEncoding cardEncoding, Set hiddenPlayers) {
        this.gamePlayState = gamePlayState;
        this.gameOptions = gameOptions;
        this.contract = contract;
        this.dealerIndex = dealerIndex;
        this.roundIndex = roundIndex;
        this.myPlayerIndex = myPlayerIndex;
        this.turnIndicatorPlayerIndex = turnIndicatorPlayerIndex;
        this.gameUiSettings = gameUiSettings;
        this.gameSpecificRenderContext = gameSpecificRenderContext;
        this.cardEncoding = cardEncoding;
        this.hiddenPlayers = hiddenPlayers;
    }
}
