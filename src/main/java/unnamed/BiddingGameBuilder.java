package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BiddingGameBuilder {
    public final ArrayList tricks;
    public int trickCursor;
    public GameBridge game;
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
        while (iterator.hasNext()) {
            for (Object item : (List) CollectionUtils.toList(((TrickRecord) iterator.next()).cards)) {
                cards.add((Card) item);
            }
        }
        tricks = cards;
        this.gameState = new BridgeGameConfig(config);
        BridgeGameConfig bridgeGameConfig = this.gameState;
        final DealMode dealMode = DealMode.DUPLICATE;
        dealMode.getClass();
        bridgeGameConfig.gameType = dealMode;
        this.gameState.boardCount = this.seat;
        this.gameState.option = 1;
    }

    public final GameBridge playUntil(int bidLimit, int trickLimit) {
        this.bidLimit = bidLimit;
        this.trickLimit = trickLimit;
        ReaderBundle options = new ReaderBundle(((byte) 2));
        List names = Lists.listOf(this.rules.toString());
        this.game = new GameBridge(options, this.gameState, -1L, names);
        while (this.currentTurn() != BridgeTurn.dealEnd) {
            this.advance();
        }
        if (this.bidCursor < this.bids.size() && this.bidCursor < this.bidLimit) {
            while (this.currentTurn() != BridgeTurn.bidBid) {
                this.advance();
            }
            while (this.bidCursor < this.bids.size() && this.bidCursor < this.bidLimit) {
                this.advance();
            }

            if (this.currentTurn() == BridgeTurn.bidBidDone) {
                Contract contract = this.getPlayer(0).contract;
                contract.getClass();
                if (!NetworkManager.areEqual(Contract.PASS_OUT, contract)) {
                    while (this.currentTurn() != BridgeTurn.playPlayTrick) {
                        this.advance();
                    }
                    while (this.trickCursor < this.tricks.size() && this.trickCursor < this.trickLimit) {
                        this.advance();
                    }
                }
            }
        }
        GameBridge game = this.game;
        if (game == null) {
            NetworkManager.throwUninitialized("game");
            throw null;
        }
        else {
            return game;
        }
    }

    public final BridgePlayer getPlayer(int seatIdx) {
        GameBridge game = this.game;
        if (game == null) {
            NetworkManager.throwUninitialized("game");
            throw null;
        }
        else {
            return (BridgePlayer) game.getParticipant(seatIdx);
        }
    }

    public final BridgeTurn currentTurn() {
        return this.getPlayer(0).turn;
    }

    public final void advance() {
        int seatIdx;
        switch (this.currentTurn()) {
            case playPlayTrick: {
                Integer currentSeat = this.getPlayer(0).seatIndex;
                currentSeat.getClass();
                seatIdx = currentSeat;
                int trickIdx = this.trickCursor;
                this.trickCursor = trickIdx + 1;
                Card card = (Card) this.tricks.get(trickIdx);
                BridgeTurn turn = this.currentTurn();
                this.dispatchMove(new PlayCardMove(seatIdx, turn, card));
                break;
            }
            case bidBid: {
                Integer currentSeat = this.getPlayer(0).seatIndex;
                currentSeat.getClass();
                BridgePlayer player = this.getPlayer(currentSeat);
                int bidIdx = this.bidCursor;
                this.bidCursor = bidIdx + 1;
                Bid bid = (Bid) this.bids.get(bidIdx);
                Integer playerSeat = player.seatIndex;
                playerSeat.getClass();
                seatIdx = playerSeat;
                BridgeTurn turn = this.currentTurn();
                this.dispatchMove(new BidMove(seatIdx, turn, bid));
                break;
            }
            default: {
                BridgeTurn turn = this.currentTurn();
                this.dispatchMove(new PlaceholderResult(0, turn));
            }
        }
    }

    public final void dispatchMove(BaseParent gameMessage) {
        ArrayList moves = new ArrayList<>();
        int seat = 0;
        while (seat < 4) {
            if (seat == gameMessage.getSeat()) {
                moves.add(gameMessage);
            }
            else {
                moves.add(new PlaceholderResult(seat, gameMessage.getTurn()));
            }
            ++seat;
        }

        GameBridge game = this.game;
        if (game == null) {
            NetworkManager.throwUninitialized("game");
            throw null;
        }
        else {
            game.applyMoves(moves);
            return;
        }
    }

}
