/*
 * Implements twelve callback and strategy interfaces in one class. A byte tag chooses the
 * behaviour of matches, get and trimStackTrace, and many other overrides do nothing or return a
 * fixed value. The tag is the only per-instance state, and no instance method depends on another
 * being called first. The companion object holds three instance slots and four static helpers.
 * encodeOptions and decodeOptions turn a BidderConvention into a fixed sequence of 27 string
 * tokens and back, parseDefensiveSignals maps one token to an enum, and buildAdRequest copies an
 * AdRequestData into a Result2 and adds test-device and caller details.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.google.ads.mediation.admob.AdMobAdapter
import com.briteren.android.bridge.R
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.StringTokenizer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The tag is fixed at construction and is read only by the `when` expressions in matches, get and
 * trimStackTrace. Any tag value not listed in a branch falls to that method's else case, so
 * defaultInstance (tag 0) gets the else behaviour everywhere.
 */
class StrategyHub(@JvmField val tag: Byte) : ValueMatcher, ResultResolver, ValueSupplier,
    TraceTrimmer, ByteCopier, TaskCallback, SummarySource,
    SafeCaller, SourceListener,
    ScrollCallback, FutureMapper, HelperFactory {

    /**
     * The tag decides how o is read, and o must match that branch's type or the cast throws a
     * ClassCastException. Tag 21 returns o as a Boolean, and tag 19 accepts any object. Tag 28
     * expects a Map. All other tags expect an AcceptanceToken2 and return its isValid.
     */
    override fun matches(o: Any): Boolean {
        return when (tag.toInt()) {
            21 -> o as Boolean
            19 -> true
            28 -> {
                // A missing PRIMARY_KEY entry gives null, so the check returns false instead of
                // throwing. An entry of some type other than AcceptanceToken2 still fails the
                // cast.
                val acceptanceToken2 =
                    (o as Map<*, *>)[TokenRegistry.PRIMARY_KEY] as AcceptanceToken2?
                acceptanceToken2 != null && acceptanceToken2.isAccepted
            }

            else -> (o as AcceptanceToken2).isValid
        }
    }

    @Synchronized
    fun defaults(): ConfigDefaults {
        return ConfigDefaults.INSTANCE
    }

    // Runs the updater, then every collected action; failures are thrown together at the end
    suspend fun collectAll(list: List<*>, updater: DataUpdater) {
        // The list starts empty and is filled only while updater.update runs through
        // CollectActionsBlock. Actions added after update returns are never run.
        val actions = ArrayList<suspend () -> Unit>()
        updater.update(CollectActionsBlock(list, actions, null))
        var failure: Throwable? = null
        // Actions run in the order they were collected. A throwing action does not stop the loop,
        // so every later action still runs.
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                // The first failure becomes the one that is thrown, and each later failure is
                // attached to it with addSuppressed. With three failing actions, the caller sees
                // the first exception carrying two suppressed ones.
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Returns a new array holding data[start until start + length]. A negative length throws
     * NegativeArraySizeException, and a range past the end of data makes System.arraycopy throw an
     * index exception. A length of 0 returns an empty array.
     */
    override fun copyRange(data: ByteArray, start: Int, length: Int): ByteArray {
        val destination = ByteArray(length)
        System.arraycopy(data, start, destination, 0, length)
        return destination
    }

    override fun onDataChanged(sourceContext: DataSource, enabled: Boolean) {}

    override fun reset() {}

    override fun onTaskStarted(task: WorkTask, payload: TaskPayload) {}

    override fun onDelay(qid: Long) {}

    override fun name(): String? {
        return null
    }

    override fun getPayload(): ByteArray? {
        return null
    }

    /**
     * Tag 11 creates a new single-thread executor on every call, so each caller gets its own
     * thread, which it owns and must shut down. Every other tag returns the shared
     * NoOpValue.INSTANCE.
     */
    override fun get(): Any {
        return when (tag.toInt()) {
            11 -> ExecutorWrapper(Executors.newSingleThreadExecutor(), 0.toByte())
            else -> NoOpValue.INSTANCE
        }
    }

    /**
     * Ignores everything in the context except state.descriptor. It always pairs that descriptor
     * with DescriptorKind.DEFAULT and passes false for both flags.
     */
    override fun resolve(sourceContext: SourceContext): BindingResult {
        val kind = DescriptorKind.DEFAULT
        val descriptor = sourceContext.state.descriptor
        val binding = DescriptorBinding(kind, descriptor)
        return BindingResult(binding, false, false)
    }

    override fun onProgress(progress: Long, e: EventInfo, task: WorkTask) {}

    override fun stop() {}

    /**
     * The cast assumes this provider is attached only to EditTextPreference instances; any other
     * preference type throws. TextUtils.isEmpty treats both null and "" as empty, so an unset or
     * cleared field shows the not_set string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val preference = preference as EditTextPreference
        return if (TextUtils.isEmpty(preference.text)) {
            preference.context.getString(R.string.not_set)
        } else {
            preference.text
        }
    }

    override fun onDetach(sourceContext: SourceContext) {}

    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        return when (tag.toInt()) {
            17 -> {
                // Keep only the first and last 512 frames of an oversized trace
                if (elements.size > 1024) {
                    // The output always holds exactly 1024 entries and is filled completely by the
                    // two copies, so the cast to a non-null array is safe. For example, a trace of
                    // 3000 frames keeps frames 0–511 and 2488–2999.
                    val array =
                        arrayOfNulls<StackTraceElement>(1024)
                    System.arraycopy(elements, 0, array, 0, 512)
                    System.arraycopy(elements, elements.size - 512, array, 512, 512)
                    array as Array<StackTraceElement>
                } else {
                    elements
                }
            }

            else -> {
                // Collapse repeated runs of frames, keeping at most 10 repetitions of a run
                val map: HashMap<StackTraceElement, Int> =
                    HashMap<StackTraceElement, Int>()
                // The output buffer is sized to the input because collapsing can only drop frames.
                // index1 marks how much of it is filled.
                val temp: Array<StackTraceElement?> =
                    arrayOfNulls<StackTraceElement>(elements.size)
                var index1 = 0
                var repeatCount = 1
                var i = 0
                while (i < elements.size) {
                    val e: StackTraceElement = elements[i]
                    val value: Int? = map[e]
                    var next = i
                    var repeated = false
                    if (value != null) {
                        val distance = i - value
                        // This bound keeps elements[i + j] inside the array during the comparison.
                        // If the candidate run would run past the end, the frame is treated as not
                        // repeated.
                        if (i + distance <= elements.size) {
                            repeated = true
                            for (j in 0 until distance) {
                                if (elements[value + j] != elements[i + j]) {
                                    repeated = false
                                    break
                                }
                            }
                            if (repeated) {
                                // Output keeps at most 10 copies of a run in total: the first
                                // occurrence plus 9 repeats. For example, 15 identical frames X:
                                // i=0 is written normally with repeatCount 1, i=1..9 are copied
                                // while repeatCount climbs to 10, and i=10..14 are skipped,
                                // leaving 10 frames.
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, i, temp, index1, distance)
                                    index1 += distance
                                    repeatCount++
                                }
                                // Whether or not the run was copied, the loop moves past the whole
                                // run. Together with the + 1 below, the next frame examined is i +
                                // distance.
                                next = distance - 1 + i
                            }
                        }
                    }
                    // A frame that does not continue a run resets the counter. A later repetition
                    // of a different run therefore gets its own budget of 10.
                    if (!repeated) {
                        temp[index1] = elements[i]
                        index1++
                        repeatCount = 1
                    }
                    // Records the latest index even for skipped or copied frames. Later repeat
                    // checks then measure the gap to the most recent occurrence rather than the
                    // first.
                    map[e] = i
                    i = next + 1
                }
                val newTrace: Array<StackTraceElement?> =
                    arrayOfNulls<StackTraceElement>(index1)
                System.arraycopy(temp, 0, newTrace, 0, index1)
                // If nothing was dropped, index1 equals elements.size and the original array is
                // returned. For instance, A,B,A,B,A,B,C has only 3 copies of the run A,B, keeps
                // all 7 frames, and returns the input array.
                if (index1 < elements.size) {
                    newTrace as Array<StackTraceElement>
                } else {
                    elements
                }
            }
        }
    }

    /**
     * The task results are ignored. The returned future is already complete with true.
     */
    override fun mapResult(taskResults: Any?): ResultFuture<Boolean?> {
        return FutureUtils.immediate(
            true
        )
    }

    override fun onUpdate(sourceContext: SourceContext, added: HashSet<*>, removed: HashSet<*>) {}

    override fun onScrollLimit(i: Int, i1: Int, i2: Int, z: Boolean) {}

    override fun onScrollProgress(i: Int, i1: Int, i2: Int, i3: Int) {}

    override fun onTaskFinished(task: WorkTask, payload: TaskPayload) {}

    override fun onRelease(sourceContext: SourceContext) {}

    override fun onRemove(sourceContext: SourceContext, uiEntities: HashSet<*>) {}

    override fun onError(
        task: WorkTask,
        e: EventInfo
    ) {
    }

    /**
     * Catches every Throwable, including Errors, and hands it to ErrorReporter.handle. Because
     * null is also returned when the callable itself returns null, callers cannot tell a failure
     * from a null result by the return value.
     */
    override fun callSafely(callable: Callable<*>): Any? {
        return try {
            callable.call()
        } catch (e: Throwable) {
            ErrorReporter.handle(e)
            null
        }
    }

    /**
     * Each config field is cast to the type the helper needs. A missing or differently typed
     * context, name or callback throws at the cast before any helper is built.
     */
    override fun createHelper(config: OpenHelperConfig): OpenHelper {
        return DatabaseOpenHelper(
            config.context as Context,
            config.name as String,
            config.callback as HelperCallback,
            config.option
        )
    }

    override fun onAttach(sourceContext: SourceContext) {}

    /**
     * Returns the shared immutable empty list, so callers that try to add to it get an
     * UnsupportedOperationException.
     */
    override fun items(): List<*> {
        return Collections.EMPTY_LIST
    }

    override fun onBind(sourceContext: SourceContext, cursor: EventInfo) {}

    override fun onTimeout(qid: Long, message: String) {}

    override fun isSupported(sourceContext: DataSource): Boolean {
        return false
    }

    companion object {
        /**
         * No StrategyHub method reads or writes cachedInstance. It is not volatile, so unlike
         * sharedInstance, a value written on one thread has no visibility guarantee on another.
         */
        @JvmField
        var cachedInstance: StrategyHub? = null

        @JvmField
        @Volatile
        var sharedInstance: StrategyHub? = null

        /**
         * Created once when the companion object loads. Tag 0 matches no listed branch, so this
         * instance always takes the else paths.
         */
        @JvmField
        val defaultInstance: StrategyHub = StrategyHub(0.toByte())

        /**
         * Appends 27 tokens to options in a fixed order that decodeOptions reads back by position.
         * The same letters ("n", "y", "s", "std") mean different things in different slots, so the
         * order must not change on either side. For example, system SAYC_V2 gives "s" at offset 0
         * and blackwood ROMAN_KEY_CARD gives "rkc" at offset 3.
         */
        @JvmStatic
        fun encodeOptions(
            options: ArrayList<String>,
            convention: BidderConvention
        ) {
            val first: BidderConventionData? = convention.system
            options.add(
                when (first) {
                    BidderConventionData.SAYC_V2 -> "s"
                    BidderConventionData.ACOL_V2 -> "a"
                    BidderConventionData.PRECISION_V2 -> "p"
                    BidderConventionData.SAYC_TWO_OVER_ONE_V2 -> "s21"
                    BidderConventionData.NATURAL -> "n"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val second: NotrumpOvercallType? = convention.notrumpOvercall
            options.add(
                when (second) {
                    NotrumpOvercallType.CAPPELLETTI -> "c"
                    NotrumpOvercallType.LANDY -> "l"
                    NotrumpOvercallType.NATURAL -> "n"
                    NotrumpOvercallType.DONT -> "d"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val third: GamblingOpeningType? = convention.gamblingOpening
            options.add(
                when (third) {
                    GamblingOpeningType.GAMBLING -> "g"
                    GamblingOpeningType.NATURAL -> "n"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val fourth: BlackwoodType? = convention.blackwood
            options.add(
                when (fourth) {
                    BlackwoodType.ROMAN_KEY_CARD -> "rkc"
                    BlackwoodType.ROMAN_KEY_CARD_1403 -> "rkc1403"
                    BlackwoodType.STANDARD -> "std"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val fifth: GerberType? = convention.gerber
            options.add(
                when (fifth) {
                    GerberType.NO -> "n"
                    GerberType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val sixth: MichaelsType? = convention.michaels
            options.add(
                when (sixth) {
                    MichaelsType.NO -> "n"
                    MichaelsType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val seventh: UnusualNotrumpType? = convention.unusualNotrump
            options.add(
                when (seventh) {
                    UnusualNotrumpType.NO -> "n"
                    UnusualNotrumpType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val eighth: TwoLevelOpenType? = convention.twoLevelOpen
            options.add(
                when (eighth) {
                    TwoLevelOpenType.STANDARD -> "std"
                    TwoLevelOpenType.STRONG -> "strong"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val ninth: TwoSpadesWeakMinorType? = convention.twoSpadesWeakMinor
            options.add(
                when (ninth) {
                    TwoSpadesWeakMinorType.NO -> "n"
                    TwoSpadesWeakMinorType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val tenth: JacobyTransferType? = convention.jacobyTransfer
            options.add(
                when (tenth) {
                    JacobyTransferType.NO -> "n"
                    JacobyTransferType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            val eleventh: NegativeDoubleType? = convention.negativeDouble
            options.add(
                when (eleventh) {
                    NegativeDoubleType.OFF -> "off"
                    NegativeDoubleType.THROUGH_THREE_SPADES -> "3s"
                    NegativeDoubleType.THROUGH_TWO_SPADES -> "2s"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.jordanTwoNotrump) {
                    JordanTwoNotrumpType.NO -> "n"
                    JordanTwoNotrumpType.YES -> "y"
                    JordanTwoNotrumpType.MAJORS_ONLY -> "m"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.jacobyTwoNotrump) {
                    JacobyTwoNotrumpType.NO -> "n"
                    JacobyTwoNotrumpType.YES -> "y"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.oneNotrumpOpen) {
                    OneNotrumpOpenType.RANGE_12_14 -> "r1214"
                    OneNotrumpOpenType.RANGE_14_16 -> "r1416"
                    OneNotrumpOpenType.RANGE_15_17 -> "r1517"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.twoOverOne) {
                    TwoOverOneType.GAME_FORCE -> "2o1"
                    TwoOverOneType.STANDARD -> "s"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.majorOpen) {
                    MajorOpenType.FIVE_CARD -> "5"
                    MajorOpenType.FOUR_CARD -> "4"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            options.add(
                when (convention.oneNotrumpDoubledRunout) {
                    OneNotrumpDoubledRunoutType.TRANSFER_SYSTEMS_ON_RUNOUT -> "t"
                    OneNotrumpDoubledRunoutType.DONT_RUNOUT -> "d"
                    OneNotrumpDoubledRunoutType.NONE -> "n"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            // From here on, the yes/no fields never fail. Any value other than YES, null included,
            // is written as "n".
            options.add(if (convention.texasTransfer == TexasTransferType.YES) "y" else "n")
            options.add(
                when (convention.fourthSuitForcing) {
                    FourthSuitForcingType.GAME_FORCE -> "g"
                    FourthSuitForcingType.ONE_ROUND -> "y"
                    FourthSuitForcingType.NO -> "n"
                    else -> {
                        ErrorReporter.unexpectedCase()
                        return
                    }
                }
            )
            // The yes/no fields from here to the end also have no else branch. Null encodes as
            // "n", and any weakTwoInquiry other than OGUST encodes as "f".
            options.add(if (convention.forcing == ForcingYesNo.YES) "y" else "n")
            options.add(if (convention.splinterBid == SplinterBidType.YES) "y" else "n")
            options.add(if (convention.flannery == FlanneryType.YES) "y" else "n")
            options.add(if (convention.drury == DruryType.YES) "y" else "n")
            options.add(if (convention.invertedMinors == InvertedMinorsType.YES) "y" else "n")
            options.add(if (convention.smolen == SmolenType.YES) "y" else "n")
            options.add(if (convention.puppetStayman == PuppetStaymanType.YES) "y" else "n")
            options.add(if (convention.weakTwoInquiry == WeakTwoInquiryType.OGUST) "o" else "f")
        }

        @JvmStatic
        fun decodeOptions(index: Int, options: MutableList<String>): BidderConvention? {
            val system: BidderConventionData
            when (options[index]) {
                "s" -> system = BidderConventionData.SAYC_V2
                "a" -> system = BidderConventionData.ACOL_V2
                "p" -> system = BidderConventionData.PRECISION_V2
                "s21" -> system = BidderConventionData.SAYC_TWO_OVER_ONE_V2
                "n" -> system = BidderConventionData.NATURAL
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            // The system token is decoded first because the convention object is constructed from
            // it. Every other field is then assigned onto that instance.
            val convention = BidderConvention(system)

            convention.notrumpOvercall = when (options[index + 1]) {
                "c" -> NotrumpOvercallType.CAPPELLETTI
                "l" -> NotrumpOvercallType.LANDY
                "n" -> NotrumpOvercallType.NATURAL
                "d" -> NotrumpOvercallType.DONT
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.gamblingOpening = when (options[index + 2]) {
                "n" -> GamblingOpeningType.NATURAL
                "g" -> GamblingOpeningType.GAMBLING
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.blackwood = when (options[index + 3]) {
                "std" -> BlackwoodType.STANDARD
                "rkc" -> BlackwoodType.ROMAN_KEY_CARD
                "rkc1403" -> BlackwoodType.ROMAN_KEY_CARD_1403
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.gerber = when (options[index + 4]) {
                "n" -> GerberType.NO
                "y" -> GerberType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.michaels = when (options[index + 5]) {
                "n" -> MichaelsType.NO
                "y" -> MichaelsType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.unusualNotrump = when (options[index + 6]) {
                "n" -> UnusualNotrumpType.NO
                "y" -> UnusualNotrumpType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.twoLevelOpen = when (options[index + 7]) {
                "std" -> TwoLevelOpenType.STANDARD
                "strong" -> TwoLevelOpenType.STRONG
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.twoSpadesWeakMinor = when (options[index + 8]) {
                "n" -> TwoSpadesWeakMinorType.NO
                "y" -> TwoSpadesWeakMinorType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.jacobyTransfer = when (options[index + 9]) {
                "n" -> JacobyTransferType.NO
                "y" -> JacobyTransferType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.negativeDouble = when (options[index + 10]) {
                "off" -> NegativeDoubleType.OFF
                "3s" -> NegativeDoubleType.THROUGH_THREE_SPADES
                "2s" -> NegativeDoubleType.THROUGH_TWO_SPADES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.jordanTwoNotrump = when (options[index + 11]) {
                "n" -> JordanTwoNotrumpType.NO
                "y" -> JordanTwoNotrumpType.YES
                "m" -> JordanTwoNotrumpType.MAJORS_ONLY
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.jacobyTwoNotrump = when (options[index + 12]) {
                "n" -> JacobyTwoNotrumpType.NO
                "y" -> JacobyTwoNotrumpType.YES
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.oneNotrumpOpen = when (options[index + 13]) {
                "r1214" -> OneNotrumpOpenType.RANGE_12_14
                "r1416" -> OneNotrumpOpenType.RANGE_14_16
                "r1517" -> OneNotrumpOpenType.RANGE_15_17
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.twoOverOne = when (options[index + 14]) {
                "2o1" -> TwoOverOneType.GAME_FORCE
                "s" -> TwoOverOneType.STANDARD
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.majorOpen = when (options[index + 15]) {
                "5" -> MajorOpenType.FIVE_CARD
                "4" -> MajorOpenType.FOUR_CARD
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            convention.oneNotrumpDoubledRunout = when (options[index + 16]) {
                "t" -> OneNotrumpDoubledRunoutType.TRANSFER_SYSTEMS_ON_RUNOUT
                "d" -> OneNotrumpDoubledRunoutType.DONT_RUNOUT
                "n" -> OneNotrumpDoubledRunoutType.NONE
                else -> {
                    ErrorReporter.invalidValue()
                    return null
                }
            }
            // From slot 17 on, decoding is lenient and never returns null: any token other than
            // "y" reads as NO.
            convention.texasTransfer =
                if (options[index + 17] == "y") TexasTransferType.YES else TexasTransferType.NO
            // Unlike the strict slots above, an unknown token here silently becomes NO. The
            // ONE_ROUND value that encodeOptions writes as "y" decodes back to ONE_ROUND.
            convention.fourthSuitForcing = when (options[index + 18]) {
                "n" -> FourthSuitForcingType.NO
                "g" -> FourthSuitForcingType.GAME_FORCE
                "y" -> FourthSuitForcingType.ONE_ROUND
                else -> FourthSuitForcingType.NO
            }
            convention.forcing = if (options[index + 19] == "y") ForcingYesNo.YES else ForcingYesNo.NO


            convention.splinterBid = if (options[index + 20] == "y") SplinterBidType.YES else SplinterBidType.NO
            convention.flannery = if (options[index + 21] == "y") FlanneryType.YES else FlanneryType.NO
            convention.drury = if (options[index + 22] == "y") DruryType.YES else DruryType.NO
            convention.invertedMinors =
                if (options[index + 23] == "y") InvertedMinorsType.YES else InvertedMinorsType.NO
            convention.smolen = if (options[index + 24] == "y") SmolenType.YES else SmolenType.NO
            convention.puppetStayman = if (options[index + 25] == "y") PuppetStaymanType.YES else PuppetStaymanType.NO
            // Only "o" selects OGUST; every other token, including the "f" that encodeOptions
            // writes, selects FEATURE.
            convention.weakTwoInquiry =
                if (options[index + 26] == "o") WeakTwoInquiryType.OGUST else WeakTwoInquiryType.FEATURE

            return convention
        }

        @JvmStatic
        fun parseDefensiveSignals(value: String): DefensiveSignalsType? {
            return when (value) {
                "n" -> DefensiveSignalsType.NONE
                "s" -> DefensiveSignalsType.STANDARD
                "ud" -> DefensiveSignalsType.UPSIDE_DOWN
                else -> {
                    ErrorReporter.invalidValue()
                    null
                }
            }
        }

        @JvmStatic
        fun buildAdRequest(context: Context, request: AdRequestData): Result2 {
            val contentUrl: String = request.contentUrl
            val networkExtras: Bundle = request.networkExtras
            val keywords: Set<*> = request.keywords
            val keywordList: List<*>?
            if (!keywords.isEmpty()) {
                keywordList = Collections.unmodifiableList(ArrayList(keywords))
            } else {
                keywordList = null
            }
            val requestSettings: RequestSettings = MobileAdsState.getInstance().requestSettings
            val clientUtil: AdClientUtil = ClientSingletons.instance.clientUtil
            val testDeviceIds: Set<*> = request.testDeviceIds
            val deviceId: String = AdClientUtil.getDeviceId(context)

            // The device counts as a test device if listed in the request or the global settings
            val isTestDevice: Boolean = testDeviceIds.contains(deviceId)
                    || ArrayList(requestSettings.testDeviceIds).contains(deviceId)

            // Looks up the extras stored under the AdMobAdapter class name. The result is null
            // when the request has no such bundle.
            val extras: Bundle? = networkExtras.getBundle(AdMobAdapter::class.java.name)
            val publisherProvidedId: String = request.publisherProvidedId

            // Find the class that called loadAd, unless it belongs to the app's own package
            val applicationContext = context.applicationContext
            var callerClassName: String?
            if (applicationContext != null) {
                var packageName: String? = applicationContext.packageName
                val stack = Thread.currentThread().stackTrace
                callerClassName = null
                var i = 0
                // Stopping at stack.size - 1 keeps stack[i + 1] in range. That next frame is the
                // code that called one of the listed ad classes' loadAd methods.
                while (i + 1 < stack.size) {
                    val element = stack[i]
                    val name = element.className
                    if ("loadAd".equals(element.methodName, ignoreCase = true)
                        && (AdClientUtil.adViewClassName.equals(name, ignoreCase = true)
                                || AdClientUtil.adLoaderClassName.equals(name, ignoreCase = true)
                                || AdClientUtil.interstitialAdClassName.equals(name, ignoreCase = true)
                                || AdClientUtil.rewardedAdClassName.equals(name, ignoreCase = true)
                                || AdClientUtil.managerAdViewClassName.equals(name, ignoreCase = true))
                    ) {
                        // Only the first matching loadAd frame counts; the break keeps deeper
                        // loadAd frames from replacing it.
                        callerClassName = stack[i + 1].className
                        break
                    }
                    i++
                }
                if (packageName != null) {
                    // Keep at most the first three segments of the package name
                    val tokes = StringTokenizer(packageName, ".")
                    val s = StringBuilder()
                    if (tokes.hasMoreElements()) {
                        s.append(tokes.nextToken())
                        var remaining = 2
                        // One token is taken before the loop and at most two more inside it. For
                        // example, "com.example.app.feature" becomes "com.example.app", and a name
                        // with fewer segments is kept whole.
                        while (remaining > 0 && tokes.hasMoreElements()) {
                            s.append(".")
                            s.append(tokes.nextToken())
                            remaining--
                        }
                        packageName = s.toString()
                    }
                    // This is a substring test, so a caller whose class name contains the trimmed
                    // app package is dropped. The result keeps only callers outside the app, or
                    // null when no loadAd frame was found.
                    if (callerClassName == null || callerClassName.contains(packageName)) {
                        callerClassName = null
                    }
                } else {
                    callerClassName = null
                }
            } else {
                callerClassName = null
            }
            val designedForFamilies: Boolean = request.designedForFamilies
            // Read again from the global state; this second settings object supplies the
            // personalization value passed below.
            val requestSettings2: RequestSettings = MobileAdsState.getInstance().requestSettings
            val childDirectedTreatment: Int = request.childDirectedTreatment
            // Raises any value below -1 to -1 and leaves other values as they are. For example, -5
            // becomes -1 and 1 stays 1.
            val maxChildDirectedTreatment = Math.max(childDirectedTreatment, -1)
            val maxString: String? =
                Collections.max(Arrays.asList<String?>(null, ""), StringOrdering.NULLS_FIRST)
            // Copied into a new list, so later changes to the request's neighboring URLs do not
            // change the Result2.
            val neighboringUrls = ArrayList(request.neighboringContentUrls)

            return Result2(
                8,
                -1L,
                extras,
                -1,
                keywordList,
                isTestDevice,
                maxChildDirectedTreatment,
                false,
                publisherProvidedId,
                null,
                null,
                contentUrl,
                networkExtras,
                request.customTargeting,
                Collections.unmodifiableList(
                    ArrayList(
                        request.categoryExclusions
                    )
                ),
                request.requestAgent,
                callerClassName,
                designedForFamilies,
                null,
                -1,
                maxString,
                neighboringUrls,
                60000,
                request.adString,
                requestSettings2.personalizationState.value,
                request.requestOrigin,
                0L,
                -1
            )
        }
    }
}
