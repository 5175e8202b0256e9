package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briteren.bridge.ai.BridgeCppWrapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ProfileHolder(
    val args: ArgumentBundle
) : ViewModel() {

    var cachedPicks: List<HandPick>? = null
    var job: Job? = null
    var pendingJob: Job? = null

    val launcher = ScopeLauncher(10.toByte())

    val config: BridgeGameConfig = BridgeGameConfig(
        (requireNotNull(args.get("ARGUMENT_OPTIONS")) as BridgeGameConfig).toString()
    )

    val hands: PathList = PathList(requireNotNull(args.get("ARG_HANDS")) as PathList)

    val tricks: ArrayList<Trick> = (requireNotNull(args.get("ARG_TRICKS")) as Iterable<Trick>)
        .mapTo(ArrayList()) { it.duplicate() }

    val boardNumber: Int = (requireNotNull(args.get("ARG_BOARD_NUMBER")) as Number).toInt()

    val boardSelection: BoardSelection = HashUtils.boardSelectionFor(boardNumber)

    val bids: ArrayList<Level>? = (args.get("ARG_BIDS") as String?)
        ?.let { Level.parse(it) }
        ?.takeIf { it.isNotEmpty() }

    val myPlayerIndex: Int = (args.get("ARG_MY_PLAYER_INDEX") as Int?) ?: 0

    val playBottomPlayerIndex: Int = (args.get("ARG_PLAY_BOTTOM_PLAYER_INDEX") as Int?)
        ?: myPlayerIndex

    val contract: Suit = (requireNotNull(args.get("ARG_CONTRACT")) as Suit)
        .let { contract ->
            if (Suit.EMPTY == contract) {
                Suit(Level.oneNotrump, Seat.NORTH, false, false)
            } else {
                Suit(contract.toString())
            }
        }

    val request: AnalysisRequest
    var checkpoint: Checkpoint
    var currentHands: PathList
    var playedTricks: ArrayList<Trick>
    var deviated: Boolean
    val evaluations: LinkedHashMap<Position, List<CardToken>>
    val state: MutableStateFlow<SettingsSnapshot>
    val stateFlow: FlowHolder

    init {
        val showDifference = args.get("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE") == true
        request = AnalysisRequest(config, hands, boardNumber, contract, myPlayerIndex, bids, tricks, showDifference, playBottomPlayerIndex)

        // Without a saved checkpoint the analysis starts from the full deal and an empty first trick
        val saved = (args.get("analysisCheckpoint") as Checkpoint?)
            ?: Checkpoint(
                Position(hands.toString(), newTrick(contract.openingLeader()).toString(), false),
                if (showDifference) Phase.MY_FIRST else Phase.EVALUATE,
                -1,
                -1,
                null,
                null,
                if (showDifference) Mode.DIFFERENCE else Mode.ANALYSIS
            )

        checkpoint = saved
        currentHands = PathList(saved.position.hands)
        playedTricks = ArrayList(TrickParser.parse(saved.position.tricks))
        deviated = saved.position.deviated
        evaluations = LinkedHashMap()

        state = MutableStateFlow(SettingsSnapshot(DealState(checkpoint.position, true, emptyList(), null, null), null, null, null))
        stateFlow = FlowHolder(state)
        start(checkpoint.phase ?: Phase.EVALUATE)
    }

    suspend fun bestCard(): Card {
        // Scores come back as decimal strings, so the best card is the one whose parsed score is
        // largest; an empty evaluation throws NoSuchElementException.
        return evaluate().maxBy { Integer.parseInt(it.score) }.card
    }

    fun newTrick(leader: Int): Trick {
        return Trick(4, leader, contract.trump!!, false, false)
    }

    fun currentTrick(): Trick {
        return playedTricks.last()
    }

    fun hasMoreToPlay(): Boolean {
        // More to play while fewer tricks have been played than recorded, or the last trick holds
        // fewer cards than the last recorded trick.
        return playedTricks.size < tricks.size || currentTrick().cards.size < tricks.last().cards.size
    }

    // True while every played trick is a prefix of the recorded trick at the same index
    fun followsRecord(): Boolean {
        if (playedTricks.size <= tricks.size) {
            return playedTricks.indices.all { index ->
                val played = playedTricks[index].cards.toList()
                // A played trick longer than its recorded one can never be a prefix, so the whole
                // check fails at once.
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
        val options = evaluations[currentPosition()]
        if (options != null) {
            val token = options.firstOrNull { it.card == card }
            if (token != null) {
                // Side tricks are taken from the chosen card's own score before the card is
                // removed from the hand.
                checkpoint = checkpoint.copy(sideTricks = sideTricks(currentTrick().nextPlayer(), Integer.parseInt(token.score)))
            }
        }
        currentHands.getSegment(currentTrick().nextPlayer()).remove(card)
        currentTrick().add(card)
        if (currentTrick().isComplete()) {
            val trick = currentTrick()
            val copy = currentTrick().duplicate()
            val wrapper = BridgeCppWrapper(config)
            // The engine call is made only when the completed trick has no winner yet; a trick
            // that already has one reaches the error below.
            if (copy.winner == null) {
                // The winner comes from a "cw|" engine command on a copy, so the live trick is not
                // handed to the engine.
                trick.winner = Trick(wrapper.sendCommand("cw|$copy")).winner!!
                return
            }
            error("calculateWinner requires a trick without a winner")
        }
    }

    fun currentPosition(): Position {
        return Position(currentHands.toString(), playedTricks.joinToString(","), deviated)
    }

    fun publish(options: List<CardToken>) {
        if (options.isNotEmpty()) {
            checkpoint = checkpoint.copy(
                sideTricks = sideTricks(currentTrick().nextPlayer(), options.maxOf { Integer.parseInt(it.score) })
            )
        }
        // The position is stored in the checkpoint and written back to the arguments, so a
        // recreated holder resumes from here.
        checkpoint = checkpoint.copy(position = currentPosition())
        args.set(checkpoint, "analysisCheckpoint")

        // The recorded card is suggested only while the replay still follows the record
        val suggested = if (!deviated && !currentTrick().isComplete() && followsRecord() && hasMoreToPlay()) {
            val trickIndex = playedTricks.lastIndex
            tricks[trickIndex].cards[currentTrick().cards.size]
        } else null

        val current = state.value
        val deal = DealState(checkpoint.position, checkpoint.phase != null, options, suggested, checkpoint.sideTricks)
        state.value = current.copy(deal = deal, result = checkpoint.result, mode = checkpoint.mode)
    }

    fun reset() {
        currentHands = PathList(hands)
        playedTricks = arrayListOf(newTrick(contract.openingLeader()))
        deviated = false
        // Side tricks are cleared because the replay below recomputes them from the deal's start.
        checkpoint = checkpoint.copy(sideTricks = null)
    }

    suspend fun replay(phase: Phase) {
        var picks = cachedPicks
        if (picks == null) {
            val handsCopy = PathList(hands)
            val trickCopies = tricks.map { it.duplicate() }
            // The engine analysis runs once per holder; later replays reuse the cached picks.
            picks = suspendCancellableCoroutine<Iterable<HandPick>> { continuation ->
                val task = BridgeTask(3.toByte())
                task.analyze(handsCopy, trickCopies, TaskCallback(continuation, task, 5.toByte()))
            }.toList()
        }
        // A cancelled replay must not overwrite the cache or checkpoint after the callback
        // resumes.
        coroutineContext.ensureActive()
        cachedPicks = picks

        val mine = phase == Phase.MY_FIRST || phase == Phase.MY_NEXT
        val fromStart = phase == Phase.MY_FIRST || phase == Phase.FIRST

        var candidates: List<HandPick> = picks
        if (mine) {
            // Only picks played by me, or by my partner when our side declares
            candidates = picks.filter { pick ->
                val player = (tricks[pick.trickIndex].leader + pick.cardIndex) % 4
                player == myPlayerIndex ||
                    (myPlayerIndex % 2 == contract.declarerSide() && player % 2 == contract.declarerSide())
            }
        }

        val current = if (mine) checkpoint.myPickIndex else checkpoint.pickIndex
        // Starting over takes candidate 0; otherwise the stored index of the matching list
        // advances by one.
        val next = if (fromStart) 0 else current + 1

        if (next >= candidates.size) {
            val result = if (mine) {
                // Index 0 out of range means no candidates at all; any later index means the list
                // is exhausted.
                if (next == 0) Result.MY_NONE else Result.MY_NO_NEXT
            } else {
                if (next == 0) Result.NONE else Result.NO_NEXT
            }
            checkpoint = checkpoint.copy(phase = Phase.EVALUATE, result = result)
        } else {
            val pick = candidates[next]
            reset()
            val last = pick.trickIndex
            for (index in 0..last) {
                val trick = tricks[index]
                if (index > 0) {
                    playedTricks.add(newTrick(trick.leader))
                }
                // In the pick's trick only the cards before the pick are replayed, leaving the
                // position just before that card.
                for (card in trick.cards.toList().take(if (index == pick.trickIndex) pick.cardIndex else trick.cards.size)) {
                    playCard(card)
                }
            }
            checkpoint = if (mine) {
                checkpoint.copy(myPickIndex = next)
            } else {
                checkpoint.copy(pickIndex = next)
            }
            checkpoint = checkpoint.copy(phase = Phase.EVALUATE)
        }
        publish(emptyList())
    }

    fun navigate(mine: Boolean, fromStart: Boolean) {
        // Navigation is ignored while a deal is running, so a running replay is not restarted.
        if (state.value.deal.running) {
            return
        }
        checkpoint = checkpoint.copy(mode = if (fromStart) Mode.DIFFERENCE else checkpoint.mode)
        start(
            if (mine) {
                if (fromStart) Phase.MY_FIRST else Phase.MY_NEXT
            } else {
                if (fromStart) Phase.FIRST else Phase.NEXT
            }
        )
    }

    fun start(phase: Phase) {
        // The previous replay is cancelled so two replays never mutate the same hands and tricks.
        job?.cancel()
        checkpoint = checkpoint.copy(phase = phase)
        publish(emptyList())
        job = viewModelScope.launch {
            replay(phase)
        }
    }

    suspend fun evaluate(): List<CardToken> {
        val position = currentPosition()
        val cached = evaluations[position]
        if (cached != null) {
            return cached
        }
        val options = BridgeGameConfig(config.toString())
        val positionHands = PathList(position.hands)
        val positionTricks = TrickParser.parse(position.tricks)
        val result = withContext(pg0.a) {
            BridgeCppWrapper(options).evaluatePlays(positionHands, positionTricks)
        }.toList()
        // A result that arrives after cancellation is discarded rather than cached.
        coroutineContext.ensureActive()
        evaluations[position] = result
        return result
    }

    companion object {
        // Tricks for each side, ordered by the parity of the given player
        @JvmStatic
        fun sideTricks(player: Int, tricks: Int): List<Int> {
            if (player % 2 == 0) {
                // Even players take the given count first, e.g. player 2 with 9 tricks gives [9,
                // 4]; odd players get it reversed.
                return listOf(tricks, 13 - tricks)
            }
            return listOf(13 - tricks, tricks)
        }
    }
}
