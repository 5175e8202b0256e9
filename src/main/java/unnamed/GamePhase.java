/*
 * Names each step of a hand and maps it to one coarse MainPhase through getMain, so callers can
 * test the broad stage without listing every step. Ordinals follow declaration order, so inserting
 * a constant shifts every later one; for example, a constant added before playInitialize moves it
 * from 42 to 43. Main phases are not contiguous in that order: passPrompt (ordinal 50) comes after
 * the play steps but belongs to pass, and waitForDuplicate (71) belongs to endHand.
 */
package unnamed;

/**
 * The step a card game is at. The order is fixed: PlayFragment switches on the ordinals (2 game
 * start, 5 deal, 9 bid, 10 bidding done, 42..49 play, 68..70 hand over, 72 game over). Each phase
 * belongs to one main phase.
 */
public enum GamePhase {
    gameInitialize(MainPhase.startGame),
    gameNewGame(MainPhase.startGame),
    gameStart(MainPhase.startGame),
    dealStart(MainPhase.deal),
    dealShuffle(MainPhase.deal),
    dealDeal(MainPhase.deal),
    dealEnd(MainPhase.deal),
    bidInitialize(MainPhase.bid),
    bidStart(MainPhase.bid),
    bidBid(MainPhase.bid),
    bidBidDone(MainPhase.bid),
    bidShowSecondDeal(MainPhase.bid),
    bidBidChoice(MainPhase.bid),
    bidChoiceBidChoice(MainPhase.bid),
    bidBidExchangeCards(MainPhase.bid),
    bidRedeal(MainPhase.bid),
    bidTrumpChoice(MainPhase.bid),
    bidChoiceDone(MainPhase.bid),
    bidExchangeDone(MainPhase.bid),
    bidDeclare(MainPhase.bid),
    bidDeclareDone(MainPhase.bid),
    bidEnd(MainPhase.bid),
    kittySport(MainPhase.kitty),
    kittyTake(MainPhase.kitty),
    kittyExchange(MainPhase.kitty),
    kittyDiscard(MainPhase.kitty),
    kittyStart(MainPhase.kitty),
    kittyScore(MainPhase.kitty),
    kittyEnd(MainPhase.kitty),
    passStart(MainPhase.pass),
    passPass(MainPhase.pass),
    passAnimate(MainPhase.pass),
    passReceived(MainPhase.pass),
    passEnd(MainPhase.pass),
    shootStart(MainPhase.shoot),
    shootShoot(MainPhase.shoot),
    surrenderSurrender(MainPhase.surrender),
    meldStart(MainPhase.meld),
    meldMeld(MainPhase.meld),
    discardDiscard(MainPhase.discard),
    stockDiscardDiscard(MainPhase.discard),
    playStart(MainPhase.play),
    playInitialize(MainPhase.play),
    playStartTrick(MainPhase.play),
    playPlayTrick(MainPhase.play),
    playEndTrick(MainPhase.play),
    playClaimChoice(MainPhase.play),
    playClaimAccepted(MainPhase.play),
    playClaimRejected(MainPhase.play),
    playEndPlay(MainPhase.play),
    passPrompt(MainPhase.pass),
    scoreInitialize(MainPhase.score),
    scoreStart(MainPhase.score),
    scoreScore(MainPhase.score),
    scoreEnd(MainPhase.score),
    scoreShow(MainPhase.score),
    scoreShowDone(MainPhase.score),
    scoreBonus(MainPhase.score),
    scoreBonusDone(MainPhase.score),
    scoreTotal(MainPhase.score),
    scoreReset(MainPhase.score),
    scoreCheck(MainPhase.score),
    scoreCheckDone(MainPhase.score),
    scoreRound(MainPhase.score),
    scoreRoundDone(MainPhase.score),
    scoreGame(MainPhase.score),
    scoreGameDone(MainPhase.score),
    scoreDone(MainPhase.score),
    endHandStart(MainPhase.endHand),
    endHandAd(MainPhase.endHand),
    endHandEnd(MainPhase.endHand),
    waitForDuplicate(MainPhase.endHand),
    endGame(MainPhase.endGame);

    /**
     * Fixed at construction, and every constant passes exactly one main phase, so getMain never
     * returns null.
     */
    private final MainPhase main;

    GamePhase(MainPhase main) {
        this.main = main;
    }

    public final MainPhase getMain() {
        return main;
    }

    /**
     * The coarse stages. endGame holds only the endGame phase and surrender only
     * surrenderSurrender, so testing either main phase picks out that single step.
     */
    public enum MainPhase {
        startGame,
        deal,
        bid,
        kitty,
        pass,
        shoot,
        surrender,
        meld,
        discard,
        play,
        score,
        endHand,
        endGame
    }
}
