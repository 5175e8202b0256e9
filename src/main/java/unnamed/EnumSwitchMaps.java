/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number, letting
 * a switch over AutoPlayMode or GameState branch on a plain int. Each table is sized from the
 * enum's values(), filled one constant at a time, and assigned to its final field only once
 * complete. Every assignment sits in its own try, so a constant that cannot be resolved at run
 * time throws NoSuchFieldError, is caught, and the rest of the table still fills; any constant not
 * given a number keeps slot value 0, which matches no case.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Index is an AutoPlayMode ordinal; value is 1 to 4 for the four listed modes, 0 otherwise.
     */
    public static final int[] $SwitchMap$unnamed$AutoPlayMode;
    /**
     * Index is a GameState ordinal; value is 1 to 57 for the listed states, 0 otherwise.
     */
    public static final int[] $SwitchMap$unnamed$GameState;

    static {
        // Sizing by values().length keeps every ordinal in bounds, and Java fills a new int array
        // with 0.
        int[] autoPlayMap = new int[AutoPlayMode.values().length];
        try {
            // Case numbers follow the order written here, not the ordinals: AUTO_PLAY_DISABLED
            // gets 1 wherever it sits in the enum.
            autoPlayMap[AutoPlayMode.AUTO_PLAY_DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            autoPlayMap[AutoPlayMode.AUTO_PLAY_SINGLE_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            autoPlayMap[AutoPlayMode.AUTO_PLAY_LAST_CARD_OF_HAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            autoPlayMap[AutoPlayMode.WHEN_ONLY_PLAY_OR_EQUIVALENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Static initialization finishes before any other class can read this field, so readers
        // see the filled table.
        $SwitchMap$unnamed$AutoPlayMode = autoPlayMap;
        // Same scheme for GameState, with the states numbered in the order below.
        int[] stateMap = new int[GameState.values().length];
        try {
            // For example, if bidBid has ordinal 4, stateMap[4] becomes 1, and a switch on the
            // table entry for that ordinal takes case 1.
            stateMap[GameState.bidBid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidBidChoice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidChoiceBidChoice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidBidExchangeCards.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // kittyExchange gets 5 here while the other kitty states get 12, 13, 27, 28 and 42, so
            // neighbouring numbers need not mean related states.
            stateMap[GameState.kittyExchange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passPrompt.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.shootShoot.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.surrenderSurrender.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidBidDone.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidShowSecondDeal.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passReceived.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Any case label that reads this table depends on these numbers, so renumbering one
            // entry changes which branch that state takes.
            stateMap[GameState.kittyDiscard.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.kittySport.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.meldMeld.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.discardDiscard.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.stockDiscardDiscard.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playClaimAccepted.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playClaimRejected.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.endHandStart.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // A state listed twice would have its earlier number overwritten by the later one;
            // each state here appears once.
            stateMap[GameState.endGame.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.scoreScore.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playClaimChoice.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passPass.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playPlayTrick.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.dealDeal.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.startGame.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.kittyTake.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.kittyEnd.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passAnimate.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playEndTrick.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.scoreStart.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playInitialize.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.endHandAd.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.initialize.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.startHand.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.dealStart.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.dealEnd.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidStart.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidEnd.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidChoiceStart.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.bidChoiceEnd.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.kittyStart.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.meldStart.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.meldEnd.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passStart.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.passEnd.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.discardStart.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.discardEnd.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.stockDiscardEnd.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.surrenderStart.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.surrenderEnd.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.shootStart.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.shootEnd.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playStartTrick.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.playEndPlay.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[GameState.scoreEnd.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            // 57 is the highest case number; if GameState has more than 57 constants, the extra
            // slots stay 0.
            stateMap[GameState.endHandEnd.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        // Published last, after all 57 slots have been tried.
        $SwitchMap$unnamed$GameState = stateMap;
    }
}
