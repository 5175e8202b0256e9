/*
 * Replays a recorded bridge deal that arrives through saved-state arguments, and asks a native
 * engine how many tricks each playable card is worth. A step begins in start, which cancels the
 * running job, marks the phase and publishes. It then launches run, which plays best cards or
 * replays the record to the next difference, evaluates the resulting position and publishes again.
 * The checkpoint, current hands, played tricks and evaluation cache are shared mutable state for
 * these methods. Each publish writes the checkpoint back to the saved state, and init resumes from
 * that checkpoint when one is present.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briteren.bridge.ai.BridgeCppWrapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ProfileHolder(
    val args: SavedStateHandle
) : ViewModel() {

    /**
     * Filled by the first replay and reused by every later one, so the engine searches for
     * differences only once per holder.
     */
    var cachedPicks: List<HandPick>? = null
    /**
     * The running step; start cancels it before launching the next one, so at most one step
     * changes the state at a time.
     */
    var job: Job? = null
    var pendingJob: Job? = null

    val launcher = ScopeLauncher(10.toByte())

    val config: BridgeGameConfig = BridgeGameConfig(
        (requireNotNull(args.get<Any>("ARGUMENT_OPTIONS")) as BridgeGameConfig).toString()
    )

    val hands: PathList = PathList(requireNotNull(args.get<Any>("ARG_HANDS")) as PathList)

    val tricks: ArrayList<Trick> = (requireNotNull(args.get<Any>("ARG_TRICKS")) as Iterable<Trick>)
        .mapTo(ArrayList()) { it.duplicate() }

    val boardNumber: Int = (requireNotNull(args.get<Any>("ARG_BOARD_NUMBER")) as Number).toInt()

    val boardSelection: BoardSelection = BaseComponent.vulnerabilityForBoard(boardNumber)

    /**
     * Null both when no bids were passed and when the bids parse to an empty list.
     */
    val bids: ArrayList<Bid>? = (args.get<Any>("ARG_BIDS") as String?)
        ?.let { BidCompanion.parseBids(it) as ArrayList<Bid> }
        ?.takeIf { it.isNotEmpty() }

    val myPlayerIndex: Int = (args.get<Any>("ARG_MY_PLAYER_INDEX") as Int?) ?: 0

    val playBottomPlayerIndex: Int = (args.get<Any>("ARG_PLAY_BOTTOM_PLAYER_INDEX") as Int?)
        ?: myPlayerIndex

    /**
     * A passed-out deal is played as one notrump from North, so later code still has a trump suit
     * and a seat to lead from.
     */
    val contract: Contract = (requireNotNull(args.get<Any>("ARG_CONTRACT")) as Contract)
        .let { contract ->
            if (Contract.PASS_OUT == contract) {
                Contract(Bid.oneNotrump, Seat.NORTH, false, false)
            } else {
                Contract(contract.toString())
            }
        }

    val request: AnalysisRequest
    var checkpoint: Checkpoint
    var currentHands: PathList
    var playedTricks: ArrayList<Trick>
    var deviated: Boolean
    val evaluations: LinkedHashMap<TablePosition, List<CardToken>>
    val state: MutableStateFlow<SettingsSnapshot>
    val stateFlow: StateFlow<SettingsSnapshot>

    init {
        // Only a stored Boolean true turns the difference view on; a missing or other value means
        // plain analysis.
        val showDifference = args.get<Any>("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE") == true
        request = AnalysisRequest(config, hands, boardNumber, contract, myPlayerIndex, bids, tricks, showDifference, playBottomPlayerIndex)

        // Without a saved checkpoint the analysis starts from the full deal and an empty first trick
        val saved = (args.get<Any>("analysisCheckpoint") as Checkpoint?)
            ?: Checkpoint(
                TablePosition(hands.toString(), newTrick(contract.leftSeat).toString(), false),
                if (showDifference) AiMoveType.MY_FIRST else AiMoveType.EVALUATE,
                -1,
                -1,
                null,
                null,
                if (showDifference) HelpTopic.DIFFERENCE else HelpTopic.ANALYSIS
            )

        checkpoint = saved
        currentHands = PathList(saved.position.handsData)
        playedTricks = ArrayList(FutureUtils.parseTricks(saved.position.playData))
        // A restored position marked complete keeps the replay flagged as deviated, which stops it
        // from suggesting recorded cards.
        deviated = saved.position.complete
        evaluations = LinkedHashMap()

        // The first state is marked calculating with no options, so the table waits until the
        // launched step publishes.
        state = MutableStateFlow(SettingsSnapshot(AnalysisTableState(checkpoint.position, true, emptyList<CardToken>(), null, null), null, null, null))
        stateFlow = state.asStateFlow()
        start(checkpoint.phase ?: AiMoveType.EVALUATE)
    }

    suspend fun bestCard(): Card {
        // Labels must parse as integers; maxBy throws if the engine returned no cards.
        return evaluate().maxBy { Integer.parseInt(it.label) }.card
    }

    fun newTrick(leader: Int): Trick {
        return Trick(4, leader, contract.trumpSuit!!, false, false)
    }

    fun currentTrick(): Trick {
        return playedTricks.last()
    }

    fun hasMoreToPlay(): Boolean {
        // Example: with 5 recorded tricks, the last holding 3 cards, and 5 played tricks, this is
        // true while the current trick has 2 cards and false once it has 3.
        return playedTricks.size < tricks.size || currentTrick().cards.size < tricks.last().cards.size
    }

    // True while every played trick is a prefix of the recorded trick at the same index
    fun followsRecord(): Boolean {
        // More played tricks than recorded ones can never follow the record.
        if (playedTricks.size <= tricks.size) {
            return playedTricks.indices.all { index ->
                val played = playedTricks[index].cards.toList()
                if (played.size > tricks[index].cards.size) {
                    return false
                }
                val recorded = tricks[index].cards.toList()
                played == recorded.take(played.size)
            }
        }
        return false
    }

    fun playCard(card: Card) {
        // If this position was already evaluated, the chosen card's value sets the side totals
        // before the card is played.
        val options = evaluations[currentPosition()]
        if (options != null) {
            val token = options.firstOrNull { it.card == card }
            if (token != null) {
                checkpoint = checkpoint.copy(sideTricks = sideTricks(currentTrick().nextPlayer(), Integer.parseInt(token.label)))
            }
        }
        // The next player is read before addCard, so the card leaves the hand of the player who
        // actually plays it.
        currentHands.getSegment(currentTrick().nextPlayer()).remove(card)
        currentTrick().addCard(card)
        if (currentTrick().isComplete()) {
            val trick = currentTrick()
            val copy = currentTrick().duplicate()
            // The engine works out the winner from the trick's text form, and the parsed reply's
            // winner is copied onto the live trick.
            val wrapper = BridgeCppWrapper(config)
            if (copy.winner == null) {
                trick.winner = Trick(wrapper.sendCommand("cw|$copy")).winner!!
                return
            }
            error("calculateWinner requires a trick without a winner")
        }
    }

    fun currentPosition(): TablePosition {
        // Equal hands, play and deviation flag give equal positions, which is what lets evaluate
        // reuse cached values.
        return TablePosition(currentHands.toString(), playedTricks.joinToString(","), deviated)
    }

    fun publish(options: List<CardToken>) {
        if (options.isNotEmpty()) {
            checkpoint = checkpoint.copy(
                sideTricks = sideTricks(currentTrick().nextPlayer(), options.maxOf { Integer.parseInt(it.label) })
            )
        }
        checkpoint = checkpoint.copy(position = currentPosition())
        // Saving here lets a recreated holder resume from this position in init.
        args.set("analysisCheckpoint", checkpoint)

        // The recorded card is suggested only while the replay still follows the record
        val suggested = if (!deviated && !currentTrick().isComplete() && followsRecord() && hasMoreToPlay()) {
            // Example: with two cards in the current trick, the suggestion is the third card of
            // the recorded trick at the same index.
            val trickIndex = playedTricks.lastIndex
            tricks[trickIndex].cards[currentTrick().cards.size]
        } else null

        val current = state.value
        // Calculating is shown while a phase is set; run clears the phase before its final
        // publish.
        val deal = AnalysisTableState(checkpoint.position, checkpoint.phase != null, options, suggested, checkpoint.sideTricks)
        state.value = current.copy(deal = deal, result = checkpoint.result, mode = checkpoint.mode)
    }

    fun reset() {
        currentHands = PathList(hands)
        playedTricks = arrayListOf(newTrick(contract.leftSeat))
        deviated = false
        checkpoint = checkpoint.copy(sideTricks = null)
    }

    suspend fun replay(phase: AiMoveType) {
        var picks = cachedPicks
        if (picks == null) {
            val handsCopy = PathList(hands)
            val trickCopies = tricks.map { it.duplicate() }
            // The engine's callback resumes this suspension with the picks, so the replay waits
            // without blocking a thread.
            picks = suspendCancellableCoroutine<Iterable<HandPick>> { continuation ->
                val task = BridgeTask(3.toByte())
                task.analyze(handsCopy, trickCopies, PicksCallback(continuation, task))
            }.toList()
        }
        // A step cancelled while waiting stops here, before it caches picks or changes the table.
        coroutineContext.ensureActive()
        cachedPicks = picks

        val mine = phase == AiMoveType.MY_FIRST || phase == AiMoveType.MY_NEXT
        val fromStart = phase == AiMoveType.MY_FIRST || phase == AiMoveType.FIRST

        var candidates: List<HandPick> = picks
        if (mine) {
            // Only picks played by me, or by my partner when our side declares
            candidates = picks.filter { pick ->
                val player = (tricks[pick.trickIndex].leader + pick.cardIndex) % 4
                player == myPlayerIndex ||
                    (myPlayerIndex % 2 == contract.declarerIndex % 2 && player % 2 == contract.declarerIndex % 2)
            }
        }

        val current = if (mine) checkpoint.myPickIndex else checkpoint.pickIndex
        // The saved index starts at -1, so a NEXT step before any pick also lands on index 0.
        val next = if (fromStart) 0 else current + 1

        if (next >= candidates.size) {
            val result = if (mine) {
                // An index of 0 here means no pick exists at all; a higher one means the last pick
                // was already shown.
                if (next == 0) NoDifferenceKind.MY_NONE else NoDifferenceKind.MY_NO_NEXT
            } else {
                if (next == 0) NoDifferenceKind.NONE else NoDifferenceKind.NO_NEXT
            }
            checkpoint = checkpoint.copy(phase = AiMoveType.EVALUATE, result = result)
        } else {
            val pick = candidates[next]
            reset()
            val last = pick.trickIndex
            // Recorded play is replayed up to the pick's trick, stopping just before the pick's
            // card. The first trick comes from reset and later tricks are opened here.
            for (index in 0..last) {
                val trick = tricks[index]
                if (index > 0) {
                    playedTricks.add(newTrick(trick.leader))
                }
                for (card in trick.cards.toList().take(if (index == pick.trickIndex) pick.cardIndex else trick.cards.size)) {
                    playCard(card)
                }
            }
            checkpoint = if (mine) {
                checkpoint.copy(myPickIndex = next)
            } else {
                checkpoint.copy(pickIndex = next)
            }
            checkpoint = checkpoint.copy(phase = AiMoveType.EVALUATE)
        }
        // Publishes the replayed position with no options yet, while the phase still marks it as
        // calculating.
        publish(emptyList())
    }

    fun navigate(mine: Boolean, fromStart: Boolean) {
        // Requests that arrive while a step is calculating are ignored, not queued.
        if (state.value.deal.calculating) {
            return
        }
        checkpoint = checkpoint.copy(mode = if (fromStart) HelpTopic.DIFFERENCE else checkpoint.mode)
        start(
            if (mine) {
                if (fromStart) AiMoveType.MY_FIRST else AiMoveType.MY_NEXT
            } else {
                if (fromStart) AiMoveType.FIRST else AiMoveType.NEXT
            }
        )
    }

    fun start(phase: AiMoveType) {
        job?.cancel()
        // A new step forgets the last search's no-difference result, so its alert shows once.
        checkpoint = checkpoint.copy(phase = phase, result = null)
        publish(emptyList())
        job = viewModelScope.launch {
            run(phase)
        }
    }

    // Runs the step asked for, then values the cards of the position it leads to: the
    // difference search replays to the next difference, the best-card and best-trick steps play
    // the engine's best cards. The step is done once the values are published.
    suspend fun run(phase: AiMoveType) {
        when (phase) {
            AiMoveType.EVALUATE -> {}
            AiMoveType.BEST_CARD -> playCard(bestCard())
            AiMoveType.BEST_TRICK -> do {
                playCard(bestCard())
            } while (!currentTrick().isComplete())
            else -> replay(phase)
        }
        // A finished hand has no cards left to value.
        val options = if (deviated) emptyList() else evaluate()
        checkpoint = checkpoint.copy(phase = null)
        publish(options)
    }

    suspend fun evaluate(): List<CardToken> {
        val position = currentPosition()
        val cached = evaluations[position]
        if (cached != null) {
            return cached
        }
        val options = BridgeGameConfig(config.toString())
        val positionHands = PathList(position.handsData)
        val positionTricks = FutureUtils.parseTricks(position.playData)
        val result = withContext(Dispatchers.Default) {
            BridgeCppWrapper(options).evaluatePlays(positionHands, positionTricks)
        }.toList()
        // A cancelled step stops before caching or publishing a value from the engine.
        coroutineContext.ensureActive()
        evaluations[position] = result
        return result
    }

    companion object {
        // Tricks for each side, ordered by the parity of the given player
        @JvmStatic
        fun sideTricks(player: Int, tricks: Int): List<Int> {
            if (player % 2 == 0) {
                return listOf(tricks, 13 - tricks)
            }
            return listOf(13 - tricks, tricks)
        }
    }
}
