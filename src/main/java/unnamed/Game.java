/*
 * Runs a bridge game as a phase machine. play is the entry point for every Move and dispatches on
 * the move's type and the current GamePhase. Steps that need no decision go through advance, which
 * deals, closes auctions, opens tricks and scores hands. A state is appended to the history
 * whenever a move changes the phase, the number of calls and cards, or the claim. replay rebuilds
 * a deal by feeding calls and cards back through play; the undo, restore and other-table paths use
 * it and then cut back the states it records.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A game of bridge: the deal (four hands, N E S W), the auction and the play of each board, the
 * running totals, and every state it went through. The engine deals the boards ("ng"), names the
 * winner of each trick ("cw") and scores each hand ("cds").
 *
 * Saved form: "<settings record>|<board>|<dealer>;<deal>;<auction>;<cards played>", the engine's
 * new-game answer, followed by "|<deal seed>|<North-South total>|<East-West total>" once written
 * back by toString; a game played from a PBN file adds "|<deal>%<deal>...%end", the file's deals still
 * to come, each "<dealer>;<deal>;<board>", and the file's end, and a game with hands scored
 * "|<file deals>|<hand>%<hand>...", each "<board>;<contract>;<declarer's tricks>;<deal>;<auction>;
 * <tricks, each in its text form, joined by ",">". A deal that a claim ended, once scored, adds
 * ";<tricks the claim gave the declaring side>" after its cards.
 */
public final class Game {
    /**
     * Every request is a text "<code>|<arguments>", and the answer is text that the caller parses.
     */
    public final BridgeCppWrapper engine;
    private final GameOptions options;
    /**
     * nextDeal sends it as seed + board - 1 with each deal request.
     */
    private long dealSeed;
    // The deals still to come of a game played from a PBN file, then FILE_END; the game ends once
    // they are played.
    private final ArrayList<String> fileDeals = new ArrayList<>();
    /**
     * Kept as the last entry of fileDeals. isGameOver ends the game when the marker reaches the
     * front.
     */
    static final String FILE_END = "end";
    /**
     * Starts at 0 and is incremented before each engine deal. Vulnerability is read at (board - 1)
     * % 16, so boards 1 and 17 share an entry.
     */
    private int board;
    /**
     * Seat 0 to 3. Calls run clockwise from it, and the deal order starts at its left.
     */
    private int dealer;
    /**
     * Null until the first deal; snapshot, toPbn and toString test it to know whether a deal
     * exists.
     */
    private PathList deal;
    /**
     * calls and played hold the deal's moves in the order they were made.
     */
    private final ArrayList<Bid> calls = new ArrayList<>();
    private final ArrayList<Card> played = new ArrayList<>();
    /**
     * Groups the same cards as played, trick by trick; the last trick may be partial or empty, and
     * it must stay in step with played.
     */
    private final ArrayList<Trick> tricks = new ArrayList<>();
    /**
     * Null until the auction ends. Code that needs a declarer checks contract.bid for null first.
     */
    private Contract contract;
    // Tricks the declaring side was given by an accepted claim.
    private int claimedTricks;
    // The claim being voted on; a rejected one stays until the next hand's play, so the computer
    // does not claim again.
    private ClaimState claim;
    /**
     * Running totals. Rubber, Chicago rubber and teams recompute them from all results; the other
     * variations add each hand's score.
     */
    private int northSouth;
    private int eastWest;
    private int viewer = 2;
    // The totals and the number of results before the current deal was scored: a deal played
    // again (or a move of it taken back) after its hand-over is scored again.
    private int dealNorthSouth;
    private int dealEastWest;
    private int dealRounds;
    private GamePhase phase;
    // Each hand's result, for the score screens and the reviews.
    private final ArrayList<RoundScore> rounds = new ArrayList<>();
    /**
     * Never empty once built, since currentState and setViewer read its last entry.
     */
    private final ArrayList<GameState> states = new ArrayList<>();

    /**
     * A new game under the rules; the seed picks the sequence of deals. The moves are played in
     * turn from the start.
     */
    public Game(GameInterface gameInterface, GameRules rules, long seed, List moves) {
        options = rules.options;
        engine = new BridgeCppWrapper(new BridgeGameConfig(options.toString()));
        dealSeed = seed;
        phase = GamePhase.gameStart;
        // Recorded before the moves, so index 0 of the history is the game-start state.
        states.add(snapshot());
        // Each move goes through play, so a move that does not fit is dropped and the rest still
        // run.
        for (Object move : moves) {
            play((Move) move);
        }
    }

    /**
     * A game read back from its saved form; the auction and the cards are played again.
     */
    public Game(String saved) {
        // The -1 limit keeps empty parts, such as an empty position at index 2, so the indexes
        // below stay fixed.
        String[] parts = saved.split("\\|", -1);
        options = new GameOptions(parts[0]);
        engine = new BridgeCppWrapper(new BridgeGameConfig(options.toString()));
        board = Integer.parseInt(parts[1]);
        // A shorter form leaves seed and totals at 0.
        if (parts.length >= 6) {
            dealSeed = Long.parseLong(parts[3]);
            northSouth = Integer.parseInt(parts[4]);
            eastWest = Integer.parseInt(parts[5]);
            // The saved totals are the pre-deal ones, so they also form the deal's baseline; the
            // deal's own result is added when the game advances through it again.
            dealNorthSouth = northSouth;
            dealEastWest = eastWest;
        }
        // toString writes an empty part 6 when hands follow but no file deals remain, so an empty
        // part means no file deals.
        if (parts.length >= 7 && !parts[6].isEmpty()) {
            fileDeals.addAll(Arrays.asList(parts[6].split("%")));
        }
        if (parts.length >= 8) {
            // The hands scored before the deal.
            for (String hand : parts[7].split("%")) {
                // The -1 limit keeps an empty trick list at the end, so fields[5] exists even for
                // a hand without tricks.
                String[] fields = hand.split(";", -1);
                ArrayList<Trick> handTricks = new ArrayList<>();
                for (String trick : fields[5].split(",")) {
                    if (!trick.isEmpty()) {
                        handTricks.add(new Trick(trick));
                    }
                }
                // The board number comes from the identifier's major part and selects both
                // vulnerability flags, the same way scoreHand does.
                int number = new ConfigEntry2(fields[0]).major;
                rounds.add(new RubberResult(new ConfigEntry2(number), new PathList(fields[3]),
                        BidCompanion.parseBids(fields[4]), handTricks, new Contract(fields[1]),
                        Integer.parseInt(fields[2]), ConfigEntry2.SECONDARY_PATTERN[(number - 1) % 16],
                        ConfigEntry2.PRIMARY_PATTERN[(number - 1) % 16], false));
            }
            // These restored hands become the baseline count of results before the current deal.
            dealRounds = rounds.size();
        }
        phase = GamePhase.gameStart;
        // An empty position means nothing was dealt yet, and the game stays at gameStart.
        if (!parts[2].isEmpty()) {
            String[] position = parts[2].split(";", -1);
            dealer = Integer.parseInt(position[0]);
            deal = new PathList(position[1]);
            // Set before replay, which keeps this phase only when the auction is empty and the
            // phase's main phase is deal.
            phase = GamePhase.dealDeal;
            ArrayList<Bid> auction = new ArrayList<>();
            for (String call : position[2].split(" ")) {
                if (!call.isEmpty()) {
                    auction.add(BidCompanion.parseBid(call));
                }
            }
            ArrayList<Card> cards = new ArrayList<>();
            for (String card : position[3].split(" ")) {
                if (!card.isEmpty()) {
                    cards.add(CardFactory.cardFromString(card));
                }
            }
            // Calls and cards go through play, so entries that do not fit are skipped rather than
            // failing the load.
            replay(auction, cards);
            // The claim is read after replay, because replay zeroes claimedTricks. The forced
            // playEndPlay makes the next advance score the deal with these tricks.
            if (position.length > 4) {
                // The claim that ended the deal: it is scored again as it was.
                claimedTricks = Integer.parseInt(position[4]);
                phase = GamePhase.playEndPlay;
            }
        }
        // The replay recorded intermediate states; the history restarts from the single restored
        // state.
        states.clear();
        states.add(snapshot());
    }

    // Plays the deal again from its start with these calls and cards (the caller's own lists: the
    // game's are cleared first).
    private void replay(List<Bid> auction, List<Card> cards) {
        calls.clear();
        played.clear();
        tricks.clear();
        contract = null;
        claimedTricks = 0;
        // An empty auction keeps a deal-stage phase. Any calls, or a phase past the deal stage,
        // reopen bidding; for example, START_HAND from the play reaches bidBid with no calls.
        if (!auction.isEmpty() || phase.getMain() != GamePhase.MainPhase.deal) {
            phase = GamePhase.bidBid;
        }
        for (Bid call : auction) {
            // currentPlayer derives the seat from the dealer and the calls so far, so calls are
            // attributed in recorded order.
            play(new BidChoiceMove(currentPlayer(), phase, call));
        }
        for (Card card : cards) {
            // advance walks through the auction's end, the play's start and each new trick,
            // because a card is accepted only in playPlayTrick.
            while (phase != GamePhase.playPlayTrick) {
                advance();
            }
            play(new PlayMove(currentPlayer(), phase, card));
        }
    }

    /**
     * The menu's changes of state: skip the hand (unscored, on to the next deal), play the deal or
     * only its play again, or take back the player's last call or card with what followed it (the
     * last move of anyone for LAST_MOVE_SET_ANY_PLAYER). The declaring side's player also plays
     * dummy's cards.
     */
    private void changeState(StateChangeType choice, int player) {
        if (choice == StateChangeType.SKIP_HAND) {
            // Nothing is recorded or scored; the next advance checks for game over and then deals
            // on.
            phase = GamePhase.endHandEnd;
            return;
        }
        // Works on copies, because replay clears the game's own lists.
        ArrayList<Bid> auction = new ArrayList<>(calls);
        ArrayList<Card> cards = new ArrayList<>(played);
        if (choice == StateChangeType.START_HAND) {
            auction.clear();
            cards.clear();
        } else if (choice == StateChangeType.START_PLAY) {
            cards.clear();
        } else {
            // Rebuilds the seat of every move: calls from the dealer clockwise, then each trick's
            // cards from its leader. This matches calls followed by played.
            ArrayList<Integer> seats = new ArrayList<>();
            for (int i = 0; i < calls.size(); i++) {
                seats.add((dealer + i) % 4);
            }
            for (Trick trick : tricks) {
                for (int i = 0; i < trick.cards.size(); i++) {
                    seats.add((trick.leader + i) % 4);
                }
            }
            // Only with a real contract. A player on the declaring side may then also take back
            // dummy's cards.
            boolean declaring = contract != null && contract.bid != null && declarer() % 2 == player % 2;
            int last = seats.size() - 1;
            // For any other choice the loop does not run, and the last move of anyone is taken.
            // For example, dealer 1 with five calls by seats 1, 2, 3, 0, 1: player 2 stops at
            // index 1, so the auction keeps only the first call and all cards go.
            while (last >= 0 && choice == StateChangeType.LAST_MOVE && seats.get(last) != player
                    && !(declaring && last >= calls.size() && seats.get(last) % 2 == player % 2)) {
                last--;
            }
            // The player has no move to take back, so the state is left untouched.
            if (last < 0) {
                return;
            }
            // The moves run calls first, then cards: keep those before the one taken back.
            if (last < calls.size()) {
                auction.subList(last, auction.size()).clear();
                cards.clear();
            } else {
                cards.subList(last - calls.size(), cards.size()).clear();
            }
        }
        // Drops any result of this deal and restores the pre-deal totals, so a deal replayed to
        // its end is scored once again.
        rounds.subList(dealRounds, rounds.size()).clear();
        northSouth = dealNorthSouth;
        eastWest = dealEastWest;
        // The states replay records are cut back below. play then records one snapshot for the net
        // change, or none if the phase, the move count and the claim are all unchanged.
        int kept = states.size();
        replay(auction, cards);
        if (choice == StateChangeType.START_PLAY) {
            // The play starts again at once: the screen's stop at the auction's end would leave
            // the watch-AI mode that Replay deal: watch AI sets.
            phase = GamePhase.bidEnd;
        }
        // Only the state the change leads to joins the history.
        states.subList(kept, states.size()).clear();
    }

    /**
     * The human's seat, whose cards the states show (South until the game runner sets it); the
     * state the game stands at is taken again for it.
     */
    public final void setViewer(int seat) {
        viewer = seat;
        // Replaces rather than appends, so the history length stays the same.
        states.set(states.size() - 1, snapshot());
    }

    public final GameState getState(int index) {
        // Index 0 is the oldest state; an index out of range throws IndexOutOfBoundsException.
        return states.get(index);
    }

    public final int stateCount() {
        return states.size();
    }

    public final GameState currentState() {
        return states.get(states.size() - 1);
    }

    /**
     * Plays one move and records the state it leads to. A move that does not fit the state, an
     * insufficient bid or a card that does not follow suit, is refused: nothing changes.
     */
    public final synchronized void play(Move move) {
        // These before-values decide at the end whether the move changed enough to record a state.
        GamePhase before = phase;
        ClaimState claimBefore = claim;
        int size = calls.size() + played.size();
        if (move instanceof AdvanceMove) {
            advance();
        } else if (move instanceof ChoiceMove) {
            changeState(((ChoiceMove) move).getChoice(), move.getPlayer());
        } else if (move instanceof BidChoiceMove && phase == GamePhase.bidBid) {
            // A call outside bidBid, or an illegal one, falls through with no change.
            Bid call = ((BidChoiceMove) move).getBid();
            if (isLegalCall(calls, call)) {
                calls.add(call);
                // The contract is computed as soon as the auction closes. bidBidDone then waits
                // for advance to choose among pass-out, practice scoring and play.
                if (isAuctionOver(calls)) {
                    contract = BidCompanion.computeContract(dealer, calls);
                    phase = GamePhase.bidBidDone;
                }
            }
        } else if (move instanceof PlayMove && phase == GamePhase.playPlayTrick) {
            PlayMove playMove = (PlayMove) move;
            if (playMove.getType() == MoveType.CARD) {
                Card card = playMove.getCard();
                // Checks the card against the hand of the seat whose turn it is, with follow-suit
                // applied.
                if (legalCards().containsCard(card)) {
                    Trick trick = tricks.get(tricks.size() - 1);
                    trick.addCard(card);
                    played.add(card);
                    if (trick.isComplete()) {
                        // The engine gets "cw|" plus the trick's text. Its answer is parsed as a
                        // trick, and only that trick's winner is copied onto the live trick.
                        trick.winner = new Trick(engine.query("cw|" + trick)).winner;
                        phase = GamePhase.playEndTrick;
                    }
                }
            } else if (playMove.getType() == MoveType.CLAIM) {
                // The claimer's side accepts; the other side's seats vote in turn.
                ArrayList<ClaimVote> votes = new ArrayList<>();
                ArrayList<Boolean> flags = new ArrayList<>();
                for (int seat = 0; seat < 4; seat++) {
                    // The claimer's side accepts at once; for example, claimer 1 gives accept for
                    // seats 1 and 3 and notVoted for 0 and 2.
                    votes.add(seat % 2 == playMove.getPlayer() % 2 ? ClaimVote.accept : ClaimVote.notVoted);
                    flags.add(false);
                }
                // A new ClaimState object, so the claim test at the end records a state.
                claim = new ClaimState(playMove.getPlayer(), playMove.tricks, votes, flags);
                phase = GamePhase.playClaimChoice;
            }
        } else if (move instanceof PlayMove && phase == GamePhase.playClaimChoice
                && (((PlayMove) move).getType() == MoveType.CLAIM_ACCEPT
                || ((PlayMove) move).getType() == MoveType.CLAIM_REJECT)) {
            // A seat's vote: one reject rejects the claim, the other side's both accepts accept it.
            ArrayList<ClaimVote> votes = new ArrayList<>(claim.votes);
            // The votes are copied rather than changed in place, so earlier snapshots keep their
            // claim as it was.
            votes.set(move.getPlayer(), ((PlayMove) move).getType() == MoveType.CLAIM_ACCEPT ? ClaimVote.accept
                    : ClaimVote.reject);
            claim = new ClaimState(claim.claimer, claim.claimedTricks, votes, claim.flags);
            // While only accepts and notVoted remain, the phase stays playClaimChoice and the next
            // seat votes.
            if (votes.contains(ClaimVote.reject)) {
                phase = GamePhase.playClaimRejected;
            } else if (!votes.contains(ClaimVote.notVoted)) {
                phase = GamePhase.playClaimAccepted;
            }
        }
        // A refused move leaves all three unchanged, so it adds no state.
        if (phase != before || calls.size() + played.size() != size || claim != claimBefore) {
            states.add(snapshot());
        }
    }

    // Moves on from a step that needs no decision.
    private void advance() {
        // Phases with no case here, such as bidBid, playPlayTrick, playClaimChoice and endGame,
        // are left unchanged and wait for a move.
        switch (phase) {
            case gameStart:
                phase = GamePhase.dealStart;
                break;
            case endHandEnd:
                // Checked before dealStart, so a finished file's FILE_END marker is never read as
                // a deal.
                phase = isGameOver() ? GamePhase.endGame : GamePhase.dealStart;
                break;
            case dealStart:
                // nextDeal clears the previous deal's moves and sets the baseline before the new
                // deal shows.
                nextDeal();
                phase = GamePhase.dealDeal;
                break;
            case dealDeal:
                phase = GamePhase.dealEnd;
                break;
            case dealEnd:
                phase = GamePhase.bidStart;
                break;
            case bidStart:
                phase = GamePhase.bidBid;
                break;
            case bidBidDone:
                // Four passes: the board is scored as nothing and the next one is dealt.
                if (Contract.PASS_OUT.equals(contract)) {
                    // kept as a hand of no points: the hand-over screen shows the last hand
                    rounds.add(new RubberResult(new ConfigEntry2(board), deal, new ArrayList<>(calls),
                            new ArrayList<>(tricks), contract, 0, false, false, false));
                    // Adds a score of zero; rubber, Chicago rubber and teams still recompute their
                    // totals from all results.
                    addToTotals(0);
                    phase = GamePhase.endHandStart;
                    // Runs after the result is added, so the odd count tells playOtherTable that
                    // this table's board is done.
                    playOtherTable();
                } else if (options.gameType == DealMode.BIDDING_PRACTICE) {
                    // Bidding practice ends the hand with its auction: declarer takes the contract's
                    // double-dummy tricks (the hand-over's table, seat * 5 + strain).
                    claimedTricks = (Integer) BoardResult.solve(deal, board).tricks
                            .get(declarer() * 5 + contract.trumpSuit.getIndex());
                    // With no tricks played, scoreHand counts only this solver entry; for example,
                    // declarer 2 with strain index 4 reads entry 2 * 5 + 4 = 14.
                    scoreHand();
                    phase = GamePhase.endHandStart;
                } else {
                    // A real contract goes on to the play.
                    phase = GamePhase.bidEnd;
                }
                break;
            case bidEnd:
                phase = GamePhase.playStart;
                break;
            case playStart:
                phase = GamePhase.playInitialize;
                break;
            case playInitialize:
                // startPlay sets the next phase itself.
                startPlay();
                break;
            case playStartTrick:
                phase = GamePhase.playPlayTrick;
                break;
            case playEndTrick:
                // After thirteen tricks the play ends; otherwise the last trick's winner leads a
                // new, empty trick.
                if (tricks.size() == 13) {
                    phase = GamePhase.playEndPlay;
                } else {
                    tricks.add(new Trick(4, tricks.get(tricks.size() - 1).winner, contract.bid.getTrumpSuit(),
                            false, false));
                    phase = GamePhase.playStartTrick;
                }
                break;
            case playClaimAccepted:
                // The claimer's side takes the claimed tricks, the other side the rest.
                int remaining = 13 - completeTricks();
                // remaining counts partly played tricks as still to come. For example, with 8
                // tricks complete a defender claims 2 of the 5 left, so the declaring side gets 3.
                claimedTricks = claim.claimer % 2 == declarer() % 2 ? claim.claimedTricks
                        : remaining - claim.claimedTricks;
                // Cleared so the accepted claim no longer shows in later states.
                claim = null;
                phase = GamePhase.playEndPlay;
                break;
            case playClaimRejected:
                // Play goes on from the same position.
                phase = GamePhase.playPlayTrick;
                break;
            case playEndPlay:
                // Scores first, because for teams playOtherTable needs this table's result already
                // in rounds.
                scoreHand();
                phase = GamePhase.endHandStart;
                playOtherTable();
                break;
            case endHandStart:
                phase = GamePhase.endHandAd;
                break;
            case endHandAd:
                phase = GamePhase.endHandEnd;
                break;
            default:
                break;
        }
    }

    /**
     * Duplicate teams: the board just played goes on to the other table, where the computer players
     * bid and play it for all four seats (the human's team sitting East-West there); its result
     * follows this table's, and the deal as this table played it stays the current one.
     */
    private void playOtherTable() {
        // The parity check also stops recursion: the other table's own scoring calls this again
        // with an even count and returns at once.
        if (options.gameType != DealMode.DUPLICATE_TEAMS || rounds.size() % 2 == 0) {
            return;
        }
        // This table's moves and claim are saved because replay clears them.
        ArrayList<Bid> ownCalls = new ArrayList<>(calls);
        ArrayList<Card> ownCards = new ArrayList<>(played);
        int ownClaimed = claimedTricks;
        int kept = states.size();
        // replay clears this table's moves and, by its phase test, reopens bidding for the other
        // table.
        replay(new ArrayList<>(), new ArrayList<>());
        // Loops until the other table's hand is scored, by a pass-out or the end of play, both of
        // which set endHandStart.
        while (phase != GamePhase.endHandStart) {
            if (phase == GamePhase.bidBid) {
                // The engine gets "mv|" plus the position text and answers the move for whoever is
                // to act, dummy included. The trimmed answer is parsed as a call or a card.
                play(new BidChoiceMove(currentPlayer(), phase, BidCompanion.parseBid(engine.query("mv|" + position()).trim())));
            } else if (phase == GamePhase.playPlayTrick) {
                play(new PlayMove(currentPlayer(), phase, CardFactory.cardFromString(engine.query("mv|" + position()).trim())));
            } else {
                advance();
            }
        }
        // Replaying this table's moves stops at its last card, short of playEndPlay, so the hand
        // is not scored a second time.
        replay(ownCalls, ownCards);
        claimedTricks = ownClaimed;
        // Drops every state of the other table's run; the history continues from this table's
        // hand-over.
        states.subList(kept, states.size()).clear();
        // Set again because replay left the phase at this table's last move.
        phase = GamePhase.endHandStart;
    }

    /**
     * A game played from a PBN file ends after the file's deals. A rubber ends when a side has won
     * two games, a round of Chicago (rubber or duplicate scored) after four deals; the other
     * variations end at the configured number of hands (boards, in teams) or points, where set.
     */
    private boolean isGameOver() {
        // Only the marker at the front ends the game; file deals still waiting keep it going.
        if (!fileDeals.isEmpty() && fileDeals.get(0).equals(FILE_END)) {
            return true;
        }
        BridgeGameConfig config = options.config;
        if (options.gameType == DealMode.CHICAGO_RUBBER || options.gameType == DealMode.CHICAGO_DUPLICATE) {
            // Counts results, so the fourth scored or passed-out deal ends it.
            return rounds.size() >= 4;
        }
        if (options.gameType == DealMode.RUBBER) {
            int[] won = new int[2];
            // Each game segment counts for the side whose measure reaches 100; a segment where
            // neither side does counts for nobody.
            for (Object game : ((TilePattern) new ScoreKeeper(DealMode.RUBBER, rounds, options.config.showPoints).score).segments) {
                if (((Segment2) game).measure(Axis.NORTH_SOUTH) >= 100) {
                    won[0]++;
                } else if (((Segment2) game).measure(Axis.EAST_WEST) >= 100) {
                    won[1]++;
                }
            }
            return won[0] == 2 || won[1] == 2;
        }
        if (config.gameOverChoice == GameOverChoice.NUMBER_OF_HANDS) {
            // Teams record two results per board, so for example 16 results count as 8 boards.
            int hands = options.gameType == DealMode.DUPLICATE_TEAMS ? rounds.size() / 2 : rounds.size();
            // A limit of 0 or below never ends the game this way.
            return config.handsToGameOver > 0 && hands >= config.handsToGameOver;
        }
        // The same holds for points; for example, a limit of 1000 ends the game once either total
        // reaches 1000.
        return config.pointsToGameOver > 0 && Math.max(northSouth, eastWest) >= config.pointsToGameOver;
    }

    private void nextDeal() {
        // This baseline serves changeState and toString: the results and totals as they stood
        // before this deal.
        dealRounds = rounds.size();
        dealNorthSouth = northSouth;
        dealEastWest = eastWest;
        String[] position;
        if (!fileDeals.isEmpty()) {
            // The file's next deal, with its own board number.
            position = fileDeals.remove(0).split(";");
            // File entries are "<dealer>;<deal>;<board>", so the board number comes from index 2.
            board = Integer.parseInt(position[2]);
        } else {
            // Incremented before the request, so the first engine deal asks for board 1 with the
            // seed itself.
            board++;
            // For example, seed 100 with board 3 sends 102 in the seed position.
            String[] answer = engine.query("ng|" + options + "|" + board + "|" + (dealSeed + board - 1) + "|-1|0|0").split("\\|");
            // The engine deals the first board from this one with the game's fixed dealer and vulnerability, keeping
            // this board's dealer where none is fixed and, where only the dealer is, the vulnerability rotating after
            // the last board's; the board number gives them to the scoring and the screens.
            board = Integer.parseInt(answer[answer.length - 2]);
            // The last part is the position: dealer, then the deal.
            position = answer[answer.length - 1].split(";", -1);
        }
        dealer = Integer.parseInt(position[0]);
        deal = new PathList(position[1]);
        // Cleared here as well as in replay, so a fresh deal never carries the previous board's
        // moves or claimed tricks.
        calls.clear();
        played.clear();
        tricks.clear();
        contract = null;
        claimedTricks = 0;
    }

    // The opening lead comes from declarer's left.
    private void startPlay() {
        claim = null;
        // For example, declarer 3 gives the lead to seat 0.
        tricks.add(new Trick(4, (declarer() + 1) % 4, contract.bid.getTrumpSuit(), false, false));
        phase = GamePhase.playStartTrick;
    }

    private void scoreHand() {
        // The declaring side's tricks are the claimed ones plus every complete trick won by
        // declarer or dummy. A trick left partial by a claim is not counted.
        int taken = claimedTricks;
        for (Trick trick : tricks) {
            if (trick.isComplete() && trick.winner % 2 == declarer() % 2) {
                taken++;
            }
        }
        // The engine gets board, contract and taken minus needed (for example, 9 taken with 10
        // needed sends -1), and answers a signed score whose sign addToTotals reads as the scoring
        // side.
        int score = Integer.parseInt(engine.query("cds|" + board + ";" + contract + ";"
                + (taken - contract.getTricksNeeded())).trim());
        // Both flags come from the (board - 1) % 16 lookups the string constructor also uses:
        // SECONDARY for North-South, PRIMARY for East-West.
        boolean northSouthVulnerable = ConfigEntry2.SECONDARY_PATTERN[(board - 1) % 16];
        boolean eastWestVulnerable = ConfigEntry2.PRIMARY_PATTERN[(board - 1) % 16];
        // Added before addToTotals, which reads all of rounds in rubber, Chicago rubber and teams.
        rounds.add(new RubberResult(new ConfigEntry2(board), deal, new ArrayList<>(calls), new ArrayList<>(tricks),
                contract, taken, northSouthVulnerable, eastWestVulnerable, false));
        addToTotals(score);
    }

    // Rubber and Chicago totals are the rubber / Chicago score with its bonuses (which a passed-out
    // fourth Chicago deal can change too), teams' each team's IMPs; the other variations add up each
    // hand's duplicate score.
    private void addToTotals(int score) {
        if (options.gameType == DealMode.RUBBER || options.gameType == DealMode.CHICAGO_RUBBER) {
            // These totals come from every result in rounds, not from score.
            List totals = ((TilePattern) new ScoreKeeper(options.gameType, rounds, options.config.showPoints).score).endOffsets;
            northSouth = (Integer) totals.get(0);
            eastWest = (Integer) totals.get(1);
        } else if (options.gameType == DealMode.DUPLICATE_TEAMS) {
            List imps = ((DuplicateTeamsScore) new ScoreKeeper(options.gameType, rounds, options.config.showPoints).score).getImps();
            northSouth = (Integer) imps.get(0);
            eastWest = (Integer) imps.get(1);
        } else if (score > 0) {
            northSouth += score;
        } else {
            eastWest -= score;
        }
    }

    private int declarer() {
        // The seat comes from the declarer's ordinal, so this is valid only once a contract with a
        // declarer exists.
        return contract.getDeclarer().ordinal();
    }

    private int completeTricks() {
        int count = 0;
        for (Trick trick : tricks) {
            if (trick.isComplete()) {
                count++;
            }
        }
        return count;
    }

    private Integer currentPlayer() {
        if (phase == GamePhase.bidBid) {
            // For example, dealer 3 after two calls gives seat 1.
            return (dealer + calls.size()) % 4;
        }
        if (phase == GamePhase.playPlayTrick) {
            return tricks.get(tricks.size() - 1).nextPlayer();
        }
        // Voters are taken by lowest seat index, not clockwise. The phase leaves playClaimChoice
        // once no seat is notVoted.
        if (phase == GamePhase.playClaimChoice) {
            // The next seat to vote on the claim.
            return claim.votes.indexOf(ClaimVote.notVoted);
        }
        // Null between decisions; legalCards then offers no cards.
        return null;
    }

    // A bid must outrank the last bid; a double needs an opponent's bid as the last call other
    // than passes, a redouble an opponent's double.
    static boolean isLegalCall(List<Bid> calls, Bid call) {
        if (call.isPass()) {
            return true;
        }
        // last is the index of the last call other than a pass, or -1 if there is none.
        int last = calls.size() - 1;
        while (last >= 0 && calls.get(last).isPass()) {
            last--;
        }
        if (call.isSuitOrNT()) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).isSuitOrNT()) {
                    // This relies on Bid ordinals rising with rank among suit and NT bids.
                    return call.ordinal() > calls.get(i).ordinal();
                }
            }
            return true;
        }
        // The caller sits at index calls.size(), and an odd distance means opponents; Java gives
        // -1 for an odd negative, hence != 0. For example, after a single bid (0 - 1) % 2 = -1, so
        // the next caller may double; after bid, double, pass, (1 - 3) % 2 = 0, so the doubler's
        // partner may not redouble.
        boolean byOpponent = last >= 0 && (last - calls.size()) % 2 != 0;
        if (call.isDouble()) {
            return byOpponent && calls.get(last).isSuitOrNT();
        }
        // Anything else here is a redouble.
        return byOpponent && calls.get(last).isDouble();
    }

    private ArrayList<Bid> legalCalls() {
        ArrayList<Bid> legal = new ArrayList<>();
        // Empty outside bidBid, so the states list calls only while bidding.
        if (phase == GamePhase.bidBid) {
            for (Bid call : Bid.values()) {
                if (isLegalCall(calls, call)) {
                    legal.add(call);
                }
            }
        }
        return legal;
    }

    // Three passes after a bid, or four passes.
    static boolean isAuctionOver(List<Bid> calls) {
        int size = calls.size();
        // Three opening passes still leave the fourth seat to call.
        if (size < 4) {
            return false;
        }
        // Only the last three calls are checked: bid, pass, pass, pass and four passes end the
        // auction, but pass, bid, pass, pass does not.
        for (int i = size - 3; i < size; i++) {
            if (!calls.get(i).isPass()) {
                return false;
            }
        }
        return true;
    }

    // The current player's cards that follow the led suit, or all of them when void in it.
    private CardSet legalCards() {
        Integer player = currentPlayer();
        CardSet hand = new CardSet();
        if (player == null) {
            return hand;
        }
        // The hand is the seat's dealt cards minus every card played so far.
        for (Card card : deal.getSegment(player)) {
            if (!played.contains(card)) {
                hand.addCard(card);
            }
        }
        Trick trick = tricks.get(tricks.size() - 1);
        // An empty trick means the player leads and may play any card.
        if (!trick.cards.isEmpty()) {
            Suit led = trick.cards.get(0).getSuit();
            if (!hand.cardsOfSuit(led).isEmpty()) {
                return new CardSet(hand.cardsOfSuit(led));
            }
        }
        return hand;
    }

    private String position() {
        StringBuilder auction = new StringBuilder();
        for (Bid call : calls) {
            auction.append(auction.length() == 0 ? "" : " ").append(call);
        }
        StringBuilder cards = new StringBuilder();
        for (Card card : played) {
            cards.append(cards.length() == 0 ? "" : " ").append(card);
        }
        // Uses the same text as the saved position the string constructor reads, with spaces
        // inside the calls and cards parts; the cards part is empty before the lead.
        return dealer + ";" + deal + ";" + auction + ";" + cards;
    }

    // The cards each seat still holds.
    private PathList remainingDeal() {
        PathList remaining = new PathList(4);
        for (int seat = 0; seat < 4; seat++) {
            for (Card card : deal.getSegment(seat)) {
                if (!played.contains(card)) {
                    remaining.getSegment(seat).addCard(card);
                }
            }
        }
        return remaining;
    }

    private GameState snapshot() {
        // Tricks are copied because the live last trick keeps changing after the state is
        // recorded.
        ArrayList<Trick> trickCopies = new ArrayList<>();
        for (Trick trick : tricks) {
            trickCopies.add(trick.copy());
        }
        ArrayList<Card> dealOrder = new ArrayList<>();
        if (deal != null) {
            for (int i = 0; i < 52; i++) {
                // Interleaves from the dealer's left: card i comes from seat (dealer + 1 + i) % 4,
                // that hand's card i / 4. For example, with dealer 0, cards 0 to 3 are the first
                // cards of seats 1, 2, 3 and 0. Each hand needs 13 cards.
                dealOrder.add(deal.getSegment((dealer + 1 + i) % 4).toList().get(i / 4));
            }
        }
        // A trick index is given only in the play, once the first trick exists.
        boolean playing = phase.getMain() == GamePhase.MainPhase.play && !tricks.isEmpty();
        GameState state = new BridgeGameState(phase, options, contract, deal == null ? null : dealer,
                playing ? tricks.size() - 1 : null, currentPlayer(), trickCopies,
                phase == GamePhase.playPlayTrick ? legalCards() : new CardSet(), new Scores(northSouth, eastWest),
                dealSeed, board, deal == null ? null : position(), dealOrder, new ArrayList<>(calls), legalCalls(), deal,
                deal == null ? null : remainingDeal(), new ArrayList<>(rounds), viewer);
        // Set after construction, so the state holds the same ClaimState object the game does.
        state.claim = claim;
        return state;
    }

    /**
     * The deal so far in PBN, as BridgeDeal.readPbn reads it: board, dealer, vulnerability, the
     * hands from North, then contract, declarer, auction and play once there are any. Each Play
     * line is one trick, its cards in seat order from the opening leader ("-" not played yet); a
     * trick with no card yet has none. A deal that a claim ended gives declarer's tricks as Result.
     */
    public final String toPbn() {
        StringBuilder pbn = new StringBuilder();
        pbn.append("[Board \"").append(board).append("\"]\n");
        pbn.append("[Dealer \"").append(seatLetter(dealer)).append("\"]\n");
        boolean northSouthVulnerable = ConfigEntry2.SECONDARY_PATTERN[(board - 1) % 16];
        boolean eastWestVulnerable = ConfigEntry2.PRIMARY_PATTERN[(board - 1) % 16];
        // For example, North-South alone gives "NS", and both sides give "All".
        pbn.append("[Vulnerable \"").append(northSouthVulnerable ? eastWestVulnerable ? "All" : "NS"
                : eastWestVulnerable ? "EW" : "None").append("\"]\n");
        if (deal != null) {
            pbn.append("[Deal \"N:");
            // Seats 0 to 3 are written in order after "N:", so seat 0 stands for North.
            for (int seat = 0; seat < 4; seat++) {
                pbn.append(seat == 0 ? "" : " ").append(handText(deal.getSegment(seat)));
            }
            pbn.append("\"]\n");
        }
        if (contract != null && contract.bid != null) {
            String doubling = contract.doubling == Doubling.REDOUBLED ? "XX"
                    : contract.doubling == Doubling.DOUBLED ? "X" : "";
            pbn.append("[Contract \"").append(contract.bid).append(doubling).append("\"]\n");
            pbn.append("[Declarer \"").append(seatLetter(declarer())).append("\"]\n");
            // Scored with cards left: the claimed tricks are in the result, not in the play.
            if (rounds.size() > dealRounds && !tricks.isEmpty() && played.size() < 52) {
                // rounds.get(dealRounds) is this table's result; in teams the other table's result
                // follows it.
                pbn.append("[Result \"").append(rounds.get(dealRounds).getTrickCount()).append("\"]\n");
            }
        }
        if (!calls.isEmpty()) {
            pbn.append("[Auction \"").append(seatLetter(dealer)).append("\"]\n");
            // Writes four calls per line, breaking after every fourth call and after the last, so
            // seven calls give lines of four and three.
            for (int i = 0; i < calls.size(); i++) {
                // PBN's pass is "Pass"; bids, doubles and redoubles are written as the game writes them.
                pbn.append(calls.get(i).isPass() ? "Pass" : calls.get(i)).append(i % 4 == 3 || i == calls.size() - 1 ? "\n" : " ");
            }
        }
        if (!played.isEmpty()) {
            // Columns follow the opening leader in every trick, so each trick's cards are remapped
            // from their own leader.
            int leader = tricks.get(0).leader;
            pbn.append("[Play \"").append(seatLetter(leader)).append("\"]\n");
            for (Trick trick : tricks) {
                // Skips the empty trick that advance opens after each complete one.
                if (trick.cards.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < 4; i++) {
                    // Finds the column seat's position within this trick. For example, opening
                    // leader 1 and a trick led by 3 put seat 1 at (1 - 3 + 4) % 4 = 2, the trick's
                    // third card.
                    int index = ((leader + i) % 4 - trick.leader + 4) % 4;
                    pbn.append(i == 0 ? "" : " ").append(index < trick.cards.size() ? trick.cards.get(index) : "-");
                }
                pbn.append("\n");
            }
        }
        return pbn.toString();
    }

    private static String seatLetter(int seat) {
        // Takes the first letter of the seat's enum name.
        return SeatCompanion.fromIndex(seat).name().substring(0, 1);
    }

    // "spades.hearts.diamonds.clubs", each suit high to low.
    private static String handText(CardSet hand) {
        StringBuilder text = new StringBuilder();
        for (char suit : "SHDC".toCharArray()) {
            // Dots go before every suit except spades, so a void still keeps its place; for
            // example, no hearts gives "AK..Q2.J".
            text.append(suit == 'S' ? "" : ".");
            for (char rank : "AKQJT98765432".toCharArray()) {
                if (hand.contains(Card.stringToCard.get("" + rank + suit))) {
                    text.append(rank);
                }
            }
        }
        return text.toString();
    }

    // The deal is played again when read back, and scored again if it was: the totals and hands
    // are those before it.
    @Override
    public String toString() {
        StringBuilder hands = new StringBuilder();
        // Only results from before the current deal are written; the deal's own result is rebuilt
        // when the restored game advances through it again.
        for (RoundScore round : rounds.subList(0, dealRounds)) {
            RubberResult hand = (RubberResult) round;
            StringBuilder handTricks = new StringBuilder();
            for (Object trick : hand.points) {
                handTricks.append(handTricks.length() == 0 ? "" : ",").append(trick);
            }
            // Each hand's identifier must supply the first three fields the string constructor
            // reads, followed by the deal, the auction and the tricks.
            hands.append(hands.length() == 0 ? "" : "%").append(hand.getReplayIdentifier()).append(";")
                    .append(hand.path).append(";").append(BidCompanion.joinBids(hand.seats)).append(";").append(handTricks);
        }
        // A scored deal with cards left ended by a claim.
        String claimed = rounds.size() > dealRounds && !tricks.isEmpty() && played.size() < 52 ? ";" + claimedTricks : "";
        // The totals written are the pre-deal ones, to match the hands written. The file-deals
        // part, possibly empty, is written whenever hands follow, so the hands always sit at index
        // 7.
        return options + "|" + board + "|" + (deal == null ? "" : position() + claimed) + "|" + dealSeed + "|" + dealNorthSouth
                + "|" + dealEastWest + (fileDeals.isEmpty() && hands.length() == 0 ? "" : "|" + String.join("%", fileDeals))
                + (hands.length() == 0 ? "" : "|" + hands);
    }
}
