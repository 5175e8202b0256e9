/*
 * Replays a recorded bridge deal into a fresh Game, stopping after a chosen number of bids and
 * cards. The constructor flattens the trick groups into one card list and prepares a one-board
 * duplicate config. playUntil then builds the Game and drives it through advance, which picks the
 * next bid, the next card or a plain step, depending on the current phase. dispatchMove hands each
 * chosen move to the Game, and getPlayer and currentTurn read its single state. playUntil must run
 * before getPlayer, currentTurn, advance or dispatchMove, since they all need the Game it creates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BiddingGameBuilder {
    /**
     * Every card of every trick in order, so an index into this list counts cards, not tricks.
     */
    public final ArrayList tricks;
    public int trickCursor;
    public Game game;
    public final int seat;
    public final PathList rules;
    public final List bids;
    public int bidCursor;
    public int bidLimit;
    public int trickLimit;
    public final BridgeGameConfig gameState;

    public BiddingGameBuilder(BridgeGameConfig config, int seat, PathList rules, List bids, List trickGroups) {
        super();
        this.seat = seat;
        this.rules = rules;
        this.bids = bids;
        ArrayList cards = new ArrayList<>();
        Iterator iterator = trickGroups.iterator();
        // Trick boundaries are dropped, so the cards must already be in the order the Game will
        // ask for them.
        while (iterator.hasNext()) {
            for (Object item : CollectionUtils.toList(((Trick) iterator.next()).cards)) {
                cards.add((Card) item);
            }
        }
        tricks = cards;
        this.gameState = new BridgeGameConfig(config);
        BridgeGameConfig bridgeGameConfig = this.gameState;
        final DealMode dealMode = DealMode.DUPLICATE;
        dealMode.getClass();
        bridgeGameConfig.gameType = dealMode;
        // The seat doubles as the board number; the dealer derived from it in playUntil is (seat -
        // 1) % 4, so board 5 is dealt by seat 0.
        this.gameState.boardCount = this.seat;
        // One hand, whatever the game rules end games on.
        this.gameState.gameOverChoice = GameOverChoice.NUMBER_OF_HANDS;
        this.gameState.handsToGameOver = 1;
    }

    /**
     * bidLimit and trickLimit cap how many bids and cards are replayed, and each replay also stops
     * when its list runs out. Example: trickLimit 5 over a full play replays the first trick's
     * four cards and the lead of the second.
     */
    public final Game playUntil(int bidLimit, int trickLimit) {
        this.bidLimit = bidLimit;
        this.trickLimit = trickLimit;
        GameInterface options = new GameInterface(((byte) 2));
        List names = Lists.listOf(this.rules.toString());
        // Game takes a preset deal in its saved form: "options|board|dealer;deal;auction;play".
        this.game = new Game(this.gameState + "|" + this.seat + "|" + (this.seat - 1) % 4 + ";" + names.get(0) + ";;");
        // Steps through dealing with plain advance moves; no bid or card is consumed before
        // dealEnd.
        while (this.currentTurn() != GamePhase.dealEnd) {
            this.advance();
        }
        // With no bids, or a bidLimit of 0, the game is returned as dealt.
        if (this.bidCursor < this.bids.size() && this.bidCursor < this.bidLimit) {
            while (this.currentTurn() != GamePhase.bidBid) {
                this.advance();
            }
            // In the bidding phase each advance consumes exactly one bid, so this loop ends once
            // the cursor reaches the list size or bidLimit.
            while (this.bidCursor < this.bids.size() && this.bidCursor < this.bidLimit) {
                this.advance();
            }

            // Play only follows when the auction is closed after the last replayed bid; a partial
            // auction stops here.
            if (this.currentTurn() == GamePhase.bidBidDone) {
                Contract contract = this.getPlayer(0).contract;
                contract.getClass();
                // A passed-out deal has no contract to play.
                if (!StringUtil.areEqual(Contract.PASS_OUT, contract)) {
                    while (this.currentTurn() != GamePhase.playPlayTrick) {
                        this.advance();
                    }
                    while (this.trickCursor < this.tricks.size() && this.trickCursor < this.trickLimit) {
                        this.advance();
                    }
                }
            }
        }
        Game game = this.game;
        if (game == null) {
            StringUtil.throwUninitialized("game");
            throw null;
        }
        else {
            return game;
        }
    }

    public final GameState getPlayer(int seatIdx) {
        Game game = this.game;
        if (game == null) {
            StringUtil.throwUninitialized("game");
            throw null;
        }
        else {
            // Game keeps one state, the same for every seat.
            return game.currentState();
        }
    }

    public final GamePhase currentTurn() {
        return this.getPlayer(0).phase;
    }

    public final void advance() {
        int seatIdx;
        switch (this.currentTurn()) {
            case playPlayTrick: {
                // The card goes to the seat the state names as on turn, not to a seat stored with
                // the card.
                Integer currentSeat = this.getPlayer(0).currentPlayer;
                currentSeat.getClass();
                seatIdx = currentSeat;
                int trickIdx = this.trickCursor;
                this.trickCursor = trickIdx + 1;
                Card card = (Card) this.tricks.get(trickIdx);
                GamePhase turn = this.currentTurn();
                this.dispatchMove(new PlayMove(seatIdx, turn, card));
                break;
            }
            case bidBid: {
                Integer currentSeat = this.getPlayer(0).currentPlayer;
                currentSeat.getClass();
                GameState player = this.getPlayer(currentSeat);
                int bidIdx = this.bidCursor;
                this.bidCursor = bidIdx + 1;
                Bid bid = (Bid) this.bids.get(bidIdx);
                Integer playerSeat = player.currentPlayer;
                playerSeat.getClass();
                seatIdx = playerSeat;
                GamePhase turn = this.currentTurn();
                this.dispatchMove(new BidChoiceMove(seatIdx, turn, bid));
                break;
            }
            default: {
                GamePhase turn = this.currentTurn();
                // Outside bidding and play no list is consumed; seat 0 sends an AdvanceMove for
                // the current phase.
                this.dispatchMove(new AdvanceMove(0, turn));
            }
        }
    }

    public final void dispatchMove(Move gameMessage) {
        // One move per seat 0 to 3: the real move at the acting seat and an AdvanceMove in the
        // same phase for the rest. For example, acting seat 2 gives Advance, Advance, move,
        // Advance, and getPlayer must lie in 0 to 3 or the lookup below throws.
        ArrayList moves = new ArrayList<>();
        int seat = 0;
        while (seat < 4) {
            if (seat == gameMessage.getPlayer()) {
                moves.add(gameMessage);
            }
            else {
                moves.add(new AdvanceMove(seat, gameMessage.phase));
            }
            ++seat;
        }

        Game game = this.game;
        if (game == null) {
            StringUtil.throwUninitialized("game");
            throw null;
        }
        else {
            // Game plays the acting seat's move; the others are the placeholders the other seats answer.
            game.play((Move) moves.get(gameMessage.getPlayer()));
            return;
        }
    }

}
