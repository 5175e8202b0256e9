/*
 * Gathers unrelated static helpers in the companion of an abstract Encodable class. They cover
 * argument and index checks that hand failures to AppLogger, Failures or StateErrors, and an HEVC
 * SEI scanner that rewrites payload type bytes in place. Coroutine helpers read the Job from a
 * context and take the first value of a ValueFlow. Android helpers handle raw resources, emoji
 * font providers, font temp files, memory-mapped URIs and starting SetupDealActivity, and builders
 * cover sorted maps, keysets, capacities and card sets. The functions keep no state between calls,
 * and calls between them are few: removeEmulationBytes uses findNalStart, the position checks use
 * badPositionIndex, parseNodeValue uses isValidPriority, findSecurityProvider reads
 * OPENSSL_PROVIDER_NAMES, and three first-element helpers call ensureActive.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log
import com.briteren.android.bridge.SetupDealActivity
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.min

abstract class CoreUtils : Encodable {

  companion object {


    const val NONE=0



        /**
         * Predefined TypeCode constants, each built from three integers; callers refer to these
         * shared instances rather than constructing their own.
         */
        @JvmField val CODE_1: TypeCode=TypeCode(1,2,1)
        @JvmField val CODE_3: TypeCode=TypeCode(3,4,2)
        @JvmField val CODE_4: TypeCode=TypeCode(4,5,3)
        @JvmField val CODE_6: TypeCode=TypeCode(6,7,4)
        @JvmField val CODE_7: TypeCode=TypeCode(7,8,5)
        @JvmField val CODE_8: TypeCode=TypeCode(8,9,6)
        @JvmField val CODE_11: TypeCode=TypeCode(11,12,7)




    /**
     * Kept as its own field so code can refer to this flag directly; the same instance is also
     * placed in GAMES_FEATURES below.
     */
    @JvmField val APP_SHORTCUTS_FEATURE: FeatureFlag= FeatureFlag("games_app_shortcuts",-1,1, true)




    /**
     * Twelve feature flags, including the APP_SHORTCUTS_FEATURE instance itself;
     * "games_rewards_internal" is the only entry whose last argument is false.
     */
    @JvmField val GAMES_FEATURES: Array<FeatureFlag> = arrayOf(
      FeatureFlag("games_get_account_selection_intent",-1,1, true),
      FeatureFlag("games_get_privacy_settings_intent",-1,1, true),
      FeatureFlag("games_load_player_force_reload",-1,1, true),
      FeatureFlag("games_load_profile_capabilities",-1,2, true),
      FeatureFlag("games_recall",-1,1, true),
      FeatureFlag("games_report_player",-1,1, true),
      APP_SHORTCUTS_FEATURE,
      FeatureFlag("games_game_streaks",-1,1, true),
      FeatureFlag("games_public_gamer_profile",-1,1, true),
      FeatureFlag("games_player_game_events",-1,1, true),
      FeatureFlag("games_player_game_events_immediate",-1,1, true),
      FeatureFlag("games_rewards_internal",-1,1, false),
    )

        @JvmField
        val DEFAULT_TAG: ZeroTag=ZeroTag(26)

        /**
         * Order matters: findSecurityProvider returns the first of these names that Security
         * knows, so earlier names win.
         */
        @JvmField
        val OPENSSL_PROVIDER_NAMES = arrayOf("AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt")

        /**
         * Raises through Failures when the condition is false and does nothing otherwise; it
         * differs from requireState and requireTrue only in which helper reports the failure.
         */
        @JvmStatic
        fun ensureTrue(condition: Boolean) {
            if (!condition) {
                Failures.raise()
            }
        }

        /**
         * Types 7 and 8 pass on any SDK, types 26 and 27 need SDK 31 or newer, and type 30 needs
         * SDK 33 or newer. Every other type returns false, so on SDK 32 type 30 gives false and
         * type 26 gives true.
         */
        @JvmStatic
        fun isCompatibleSdk(type: Int): Boolean {
            if (type != 8 && type != 7) {
                val sdk = Build.VERSION.SDK_INT
                return if ((sdk >= 31 && (type == 26 || type == 27)) || (sdk >= 33 && type == 30)) {
                    true
                } else {
                    false
                }
            }
            return true
        }

        /**
         * Both arguments are unchecked casts to MutableMapBuilder, so passing any other type
         * throws ClassCastException. An empty source leaves the destination untouched and returns
         * it as is; otherwise a non-mutable destination is first replaced by its copy, so the
         * caller must use the returned builder and not the one passed in.
         */
        @JvmStatic
        fun mergeInto(
            destination: Any?,
            source: Any?
        ): MutableMapBuilder<Any?, Any?> {
            var builder = destination as MutableMapBuilder<Any?, Any?>
            val map = source as MutableMapBuilder<Any?, Any?>
            if (map.isNotEmpty()) {
                if (!builder.isMutable) {
                    builder = builder.copyBuilder()
                }
                builder.markMutated()
                if (map.isNotEmpty()) {
                    builder.putAll(map)
                }
            }
            return builder
        }

        /**
         * Reports [message] through AppLogger.invalidArgument only when the condition is false.
         */
        @JvmStatic
        fun requireCondition(message: String, condition: Boolean) {
            if (!condition) {
                AppLogger.invalidArgument(message)
            }
        }

        /**
         * Walks the SEI NAL units of [buffer] and overwrites the type byte of payloads with
         * type 4 with 0xFE, unless [isHevc] is set and [PayloadFilter] accepts the payload.
         */
        @JvmStatic
        fun removeEmulationBytes(buffer: ByteBuffer, isHevc: Boolean) {
            val position = buffer.position()
            val limit = buffer.limit()
            // At least four bytes are needed to hold a three-byte start code plus a header byte.
            // All reads and writes use absolute indexes, so the buffer's position and limit are
            // never moved.
            if (limit - position < 4) return

            var offset = position
            while (offset < limit) {
                val nalStart = findNalStart(buffer, offset, limit)
                if (nalStart == limit) break

                // findNalStart returns the index of the first zero of 00 00 01, so adding 3 lands
                // on the first byte of the NAL header.
                val headerOffset = nalStart + 3
                offset = headerOffset
                if (headerOffset >= limit) break

                // Bits 1 to 6 of the first header byte form the unit type; for example a header
                // byte of 0x4E gives (0x4E and 0x7E) shr 1 = 39.
                val unitType = buffer.get(headerOffset).toInt() and 0x7E shr 1

                // Scanning stops at the first unit of type 31 or below, so only units before it
                // are examined.
                if (unitType <= 31) break

                if (unitType == 39) {
                    // Skips the three-byte start code and the two-byte header, so pos is the first
                    // byte of the SEI payload. The search for the next start code also decides
                    // where the outer loop resumes.
                    var pos = nalStart + 5
                    val nextNal = findNalStart(buffer, pos, limit)
                    offset = nextNal
                    // zeroCount carries across messages and across the type, size and body loops,
                    // so an emulation byte is recognised even when its two preceding zeros lie in
                    // an earlier field.
                    var zeroCount = 0

                    while (pos < nextNal) {
                        // The payload type is the sum of every 0xFF byte plus the first byte that
                        // is not 0xFF; for bytes FF 05 this gives 255 + 5 = 260, and for a single
                        // 04 it gives 4.
                        var checksum = 0
                        var startCodeCheckPos = -1

                        while (pos < nextNal) {
                            var byte = buffer.get(pos++).toInt() and 0xFF
                            var isEmulation = false

                            // A 0x03 after two zeros is an emulation prevention byte; it is
                            // skipped and not added to the type.
                            if (byte == 3) {
                                if (zeroCount >= 2) {
                                    isEmulation = true
                                    zeroCount = 0
                                } else {
                                    byte = 3
                                }
                            }

                            if (!isEmulation) {
                                zeroCount = if (byte == 0) zeroCount + 1 else 0
                                checksum += byte
                                if (byte != 255) {
                                    // A total of exactly 4 records the index of the byte that
                                    // ended the type, which is the byte later overwritten with
                                    // 0xFE.
                                    if (checksum == 4) {
                                        startCodeCheckPos = pos - 1
                                    }
                                    break
                                }
                            }
                        }

                        // If the type ran to the end of the unit, no size follows; a recorded
                        // type-4 byte is still overwritten before the unit is left.
                        if (pos >= nextNal) {
                            if (startCodeCheckPos != -1) {
                                buffer.put(startCodeCheckPos, 0xFE.toByte())
                            }
                            break
                        }

                        // The payload size uses the same 0xFF-run encoding as the type, with
                        // emulation bytes skipped; bytes FF 0A give a size of 265.
                        var length = 0
                        while (pos < nextNal) {
                            var byte = buffer.get(pos++).toInt() and 0xFF
                            if (byte == 3 && zeroCount >= 2) {
                                zeroCount = 0
                                continue
                            }
                            zeroCount = if (byte == 0) zeroCount + 1 else 0
                            length += byte
                            if (byte != 255) break
                        }

                        // The filter is given the payload range starting after the size bytes,
                        // clipped to the next start code. Without isHevc the type byte is
                        // overwritten whenever the type is 4.
                        if (startCodeCheckPos != -1 &&
                            (!isHevc || !PayloadFilter.accepts(buffer, pos, min(pos + length, nextNal)))
                        ) {
                            buffer.put(startCodeCheckPos, 0xFE.toByte())
                        }

                        // Emulation prevention bytes do not count towards the payload size
                        var bytesToSkip = 0
                        // Each skipped emulation byte cancels its own increment, so for example a
                        // payload of 3 bytes that contains one emulation byte consumes 4 buffer
                        // bytes.
                        while (bytesToSkip < length && pos < nextNal) {
                            val byte = buffer.get(pos++).toInt() and 0xFF
                            when {
                                byte == 3 && zeroCount >= 2 -> {
                                    zeroCount = 0
                                    bytesToSkip--
                                }
                                byte == 0 -> zeroCount++
                                else -> zeroCount = 0
                            }
                            bytesToSkip++
                        }
                    }
                }
            }
        }

        /**
         * Returns the index of the first zero of the first 00 00 01 found in [start, end), or end
         * if there is none. For a four-byte code 00 00 00 01 at index 0 it returns 1, so the
         * header index nalStart + 3 is still correct.
         */
        @JvmStatic
        fun findNalStart(buffer: ByteBuffer, start: Int, end: Int): Int {
            var zeroCount = 0
            for (i in start until end) {
                val byte = buffer[i].toInt() and 0xFF
                if (zeroCount >= 2 && byte == 1) {
                    return i - 2
                }
                zeroCount = if (byte == 0) zeroCount + 1 else 0
            }
            return end
        }

        /**
         * Formats [value] into [message] with ConsentRules.format only on failure, so the
         * formatting cost arises only when the condition is false.
         */
        @JvmStatic
        fun requireFormatted(message: String, value: Int, condition: Boolean) {
            if (!condition) {
                AppLogger.invalidArgument(ConsentRules.format(message, value))
            }
        }

        /**
         * Same as requireFormatted but for a Long value; note the different parameter order, with
         * the value first.
         */
        @JvmStatic
        fun requireFormattedLong(value: Long, message: String, condition: Boolean) {
            if (!condition) {
                AppLogger.invalidArgument(ConsentRules.format(message, value))
            }
        }

        @JvmStatic
        fun requireFormattedObject(condition: Boolean, message: String, value: Any?) {
            if (!condition) {
                AppLogger.invalidArgument(ConsentRules.format(message, value))
            }
        }

        /**
         * Reports through StateErrors.raise when the condition is false; requireTrue below does
         * the same.
         */
        @JvmStatic
        fun requireState(condition: Boolean) {
            if (!condition) {
                StateErrors.raise()
            }
        }

        /**
         * Unlike requireCondition, a false condition goes to AppLogger.illegalState rather than
         * invalidArgument.
         */
        @JvmStatic
        fun ensureCondition(message: String, condition: Boolean) {
            if (!condition) {
                AppLogger.illegalState(message)
            }
        }

        /**
         * Only a null reference triggers Failures.raiseMissing; any non-null value passes,
         * whatever its contents.
         */
        @JvmStatic
        fun requireNonNull(reference: Any?, message: String) {
            if (reference == null) {
                Failures.raiseMissing(message)
            }
        }

        /**
         * Valid element indexes run from 0 to size - 1; for size 3, index 3 fails with the "must
         * be less than size" message. A negative index is reported before the size is looked at.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            var message: String
            if (index < 0 || index >= size) {
                if (index < 0) {
                    message = ConsentRules.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    // The builder is sized for the 15-character text "negative size: " plus the
                    // digits of size, including the minus sign.
                    val capacity = size.toString().length + 15
                    AppLogger.invalidArgument(PreferenceWriter.appendValue(StringBuilder(capacity), "negative size: ", size))
                    // This branch hands the error to AppLogger and returns instead of reaching the
                    // IndexOutOfBoundsException below.
                    return
                } else {
                    message = ConsentRules.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * A position may equal size, so for size 3 the indexes 0 through 3 pass; only values below
         * 0 or above size are reported, through AppLogger.outOfBounds.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                AppLogger.outOfBounds(badPositionIndex("index", index, size))
            }
        }

        /**
         * Accepts an empty range where start equals end. When the range is bad, the message names
         * the start index first if it is out of range, then the end index, and only then the wrong
         * order; for example start 4, end 2, size 5 gives the "must not be less than start index"
         * message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            var message: String?
            if (start < 0 || end < start || end > size) {
                message = if (start < 0 || start > size) {
                    badPositionIndex("start index", start, size)
                } else {
                    if (end < 0 || end > size) {
                        badPositionIndex("end index", end, size)
                    } else {
                        ConsentRules.format(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Builds the message for a position outside 0..size. A negative index wins over a negative
         * size, and a negative size is reported through AppLogger with null returned.
         */
        @JvmStatic
        fun badPositionIndex(desc: String, index: Int, size: Int): String? {
            if (index < 0) {
                return ConsentRules.format("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return ConsentRules.format(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
            val length = size.toString().length
            AppLogger.invalidArgument(PreferenceWriter.appendValue(StringBuilder(length + 15), "negative size: ", size))
            return null
        }

        /**
         * Returns a Builder2 created with a null argument.
         */
        @JvmStatic
        fun newEmptyBuilder(): Builder2 {
            return Builder2(null)
        }

        /**
         * Does nothing when the context has no Job; otherwise that Job is cancelled with [e] as
         * the cause.
         */
        @JvmStatic
        fun cancelJob(context: CoroutineContext, e: CancellationException) {
            context[JobKey.INSTANCE]?.cancel(e)
        }


        /**
         * Builds one card for each of the first 13 Rank entries in their declared order, all in
         * [suit]; the size hint falls back to 10 when the taken ranks cannot report a size.
         */
        @JvmStatic
        fun mapAllEntries(suit: Suit): CardSet {
            val iterable = CollectionUtils.take(13, Rank.entries)
            val list = ArrayList<Card>(
                SizeHints.sizeOrDefault(
                    iterable,
                    10
                )
            )
            iterable.forEach { rang: Rank ->
                list.add(CardFactory.cardFor(rang, suit))
            }
            return CardSet(list)
        }

        @JvmStatic
        fun requireTrue(condition: Boolean) {
            if (!condition) {
                StateErrors.raise()
            }
        }


        /**
         * With no primary error, any exception from close propagates to the caller. With a primary
         * error, a close failure is attached to it as suppressed, so the original error is not
         * hidden by the close failure.
         */
        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
            }
        }


        /**
         * Overwrites [file], because append is false, and copies the raw resource in 1024-byte
         * chunks. It returns true on success and false if opening or writing throws IOException.
         */
        @JvmStatic
        fun copyRawResource(file: File, resources: Resources, resId: Int): Boolean {
            val inputStream = resources.openRawResource(resId)
            try {
                // Disk writes are allowed for this thread only while copying; the previous policy
                // is restored in the finally block, whatever the outcome.
                val policy = StrictMode.allowThreadDiskWrites()
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(file, false)
                    val buf = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buf)
                        if (read == -1) {
                            break
                        } else {
                            out.write(buf, 0, read)
                        }
                    }
                    return true
                } catch (e: IOException) {
                    e.message
                    return false
                } finally {
                    if (out != null) {
                        try {
                            out.close()
                        } catch (e: IOException) {
                        }
                    }
                    StrictMode.setThreadPolicy(policy)
                }
            } finally {
                // The resource stream is closed in the outer finally, after the output stream and
                // the thread policy have been handled; close errors on either stream are ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }

        /**
         * Finds a content provider for the LOAD_EMOJI_FONT action that belongs to a system app and
         * builds a font request signed with that package's certificates. It returns null when no
         * such provider exists or its package cannot be found.
         */
        @JvmStatic
        fun loadEmojiFontProvider(context: Context): EmojiFontProvider? {
            var signatures: List<List<ByteArray>>
            val packageManager = context.packageManager
            Checks.notNull(
                packageManager,
                "Package manager required to locate emoji font provider"
            )
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val providerInfos = packageManager.queryIntentContentProviders(intent, 0)
            var resolveInfo: ResolveInfo? = null
            run resolve@{
                providerInfos.forEach { ri: ResolveInfo ->
                    val providerInfo = ri.providerInfo ?: return@forEach
                    val applicationInfo = providerInfo.applicationInfo
                    // Flag bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so providers from
                    // ordinary installed apps are skipped; the first system provider in query
                    // order is taken.
                    if (applicationInfo == null || (applicationInfo.flags and 1) != 1) {
                        return@forEach
                    }
                    resolveInfo = ri
                    return@resolve
                }
            }
            var provider: EmojiFontProvider? = null
            val info = resolveInfo?.providerInfo
            val request: FontQuery? = info?.let {
                try {
                    val authority = it.authority
                    val packageName = it.packageName
                    val packageInfo = packageManager.getPackageInfo (packageName, PackageManager.GET_SIGNATURES)
                    val sig = packageInfo.signatures
                    val bytes = ArrayList<ByteArray>()
                    // Every signing certificate is collected into one list, which is wrapped as
                    // the single certificate set of the request.
                    sig.forEach { signature ->
                        bytes.add(signature.toByteArray())
                    }
                    signatures = Collections.singletonList(bytes)
                    FontQuery(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        signatures
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }
            if (request != null) {
                provider = EmojiFontProvider(FontRequestLoader(context, request))
            }
            return provider
        }

        /**
         * Returns quietly when the context has no Job or the Job is still active; a Job that is no
         * longer active throws its own cancellation exception.
         */
        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context[JobKey.INSTANCE]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        suspend fun <T> ValueFlow<T>.getFirstElement(): T {

            // Check.EMPTY acts as a sentinel, so a flow that emits null can still be told apart
            // from a flow that emits nothing.
            val ch = FlowHolder<Any>()
            var flowvalue = Check.EMPTY
            ch.value = flowvalue

            val collector = ValueCapture(ch, 0)
            try {
                this.collect(collector)
            } catch (e: FlowAbortedException) {
                // Only an abort raised by this collector means "first value captured"; an abort
                // from any other collector is rethrown, and ensureActive then rethrows if the
                // coroutine itself was cancelled.
                if (e.owner !== collector) throw e
                ensureActive(coroutineContext)
            }
            if (ch.value !== flowvalue) {
                return ch.value as T
            } else {
                throw NoSuchElementException("Expected at least one element")
            }
        }

        /**
         * Works like getFirstElement, but PredicateChannel keeps the first value for which
         * [predicate] returns true; if no value matches, the holder keeps the sentinel and
         * NoSuchElementException is thrown.
         */
        @JvmStatic
        suspend fun <T> ValueFlow<T>.getFirstMatching(predicate: suspend (T) -> Boolean): T {
            val flowResulty = FlowHolder<Any>()
            var flowvalue = Check.EMPTY
            flowResulty.value= Check.EMPTY

            val collector = PredicateChannel(predicate, flowResulty, 4)
            try {
                this.collect(collector)
            } catch (e: FlowAbortedException) {
                if (e.owner !== collector) throw e
                ensureActive(coroutineContext)
            }
            if (flowResulty.value !== flowvalue) {
                return flowResulty.value as T
            }
            throw NoSuchElementException("Expected at least one element matching the predicate")
        }

        /**
         * No sentinel is set here; the result is whatever the holder contains after collection,
         * cast to T?, so an empty flow and a flow whose first value is null look the same.
         */
        @JvmStatic
        suspend fun <T> ValueFlow<T>.getFirstOrNull(): T? {
            val flowResulty = FlowHolder<Any>()
            var result:Any? = null
            val collector = ValueCapture(flowResulty, 1)
            try {
                this.collect(collector)
            } catch (e: FlowAbortedException) {
                if (e.owner !== collector) throw e
                ensureActive(coroutineContext)
            }
            result = flowResulty.value
            return result as T?
        }

        /**
         * Maps with fewer than 25 entries are built directly as parallel key and value arrays
         * sorted by the natural comparator; larger maps go to SortedMapFactory. For example {b=2,
         * a=1, c=3} gives keys [a, b, c] and values [1, 2, 3].
         */
        @JvmStatic
        fun buildSortedMap(map: HashMap<Any?, Any?>): SortedMapView<Any?, Any?> {
            val mapSize = map.size
            val comparator = DefaultComparators.NATURAL
            if (mapSize < 25) {
                val keys = ArrayList(map.keys)
                Collections.sort(keys, comparator)
                val sz = keys.size
                val keyArray = arrayOfNulls<Any?>(sz)
                val valueArray = arrayOfNulls<Any?>(sz)
                for (i in 0 until sz) {
                    keyArray[i] = keys[i]
                    valueArray[i] = map[keys[i]]
                }
                return ArrayBackedSortedMap(comparator, keyArray, valueArray)
            }
            return SortedMapFactory.build(ArrayList(map.keys), map, comparator)
        }

        /**
         * Returns the context's Job when there is one; otherwise the missing Job is reported
         * through JobChecks and null is returned.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): JobHandle? {
            val job = context[JobKey.INSTANCE]
            if (job != null) return job
            JobChecks.reportMissing(
                context,
                "Current context doesn't contain Job in it: "
            )
            return null
        }

        @JvmStatic
        fun createFontTempFile(theContext :Context): File? {

            val cacheDir = theContext.cacheDir
            if (cacheDir == null)
                return null

            // The process and thread IDs in the prefix keep names from different processes and
            // threads apart, and the counter i separates repeated attempts within one thread.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

           // createNewFile returns false when the name already exists, so up to 100 names are
           // tried. An IOException just moves on to the next index, and null is returned if all
           // 100 attempts fail.
           for (i in 0 until 100) {
                val file = File(cacheDir, FileNameFormatter.join(i, prefix))
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * A JobRunner gets the handler directly through its internal path; any other JobHandle
         * receives the handler's onCancelling flag and a reference to its invoke method.
         */
        @JvmStatic
        fun invokeOnJobCompletion(job: JobHandle, invokeImmediately: Boolean, handler: CoroutineBase): CompletionHandle {
            return if (job is JobRunner) job.invokeOnCompletionInternal(invokeImmediately, handler) else job.invokeOnCompletion(
                handler.onCancelling(),
                invokeImmediately,
                handler::invoke
            )
        }

        /**
         * A node passes only if it carries no priority itself and is either empty or a ValueNode,
         * PathNode or PendingValueNode.
         */
        @JvmStatic
        fun isValidPriority(node: SnapshotRef): Boolean {
            return node.priority.isEmpty() && (node.isEmpty() || (node is ValueNode || node is PathNode || node is PendingValueNode))
        }

        /**
         * Starts [SetupDealActivity]. [cardList] supplies the hands, [isClickFromEditDeal]
         * opens the deal for editing, [boardNumber] is passed on when present.
         */
        @JvmStatic
        fun startSetupDealActivity(
            context: HostActivity,
            cardList: PathList?,
            isClickFromEditDeal: Boolean,
            playerIndex: Int,
            boardNumber: Int?
        ) {
            val intent = Intent(context, SetupDealActivity::class.java)
            // The hands travel as the string form of [cardList], and the extra is left out
            // entirely when the list is null.
            cardList?.let { intent.putExtra("ARG_HANDS", cardList.toString()) }
            intent.putExtra("ARG_IS_EDIT_DEAL", isClickFromEditDeal)
            // The player index is always sent, while the board number extra is added only when it
            // is not null.
            intent.putExtra("ARG_MY_PLAYER_INDEX", playerIndex)
            boardNumber?.let { intent.putExtra("ARG_BOARD_NUMBER", it) }
            context.startActivity(intent)
        }

        /**
         * Maps the whole file read-only. Under the FileChannel contract the mapping stays valid
         * after the stream and descriptor are closed by use. It returns null when the resolver
         * returns no descriptor or an IOException is thrown.
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun parseNodeValue(path: DeltaPath?, `object`: Any?): SnapshotRef {
            var node = NodeFactory.create(`object`, Priority.NONE)

            // Integral priorities are stored as double nodes
            if (node is ServerValueNode) {
                node = ValueNode(node.value.toDouble(), Priority.NONE)
            }
            // The message names [path] when one is given and says "Node" otherwise.
            if (!isValidPriority(node)) {
                val prefix = if (path != null) "Path '$path'" else "Node"
                throw InvalidPriorityException(
                    prefix + " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            }
            return node
        }

        /**
         * The inline executor is passed through unwrapped; any other executor is wrapped together
         * with [handler].
         */
        @JvmStatic
        fun wrapExecutor(executor: Executor, handler: ErrorHandler): Executor {
            if (executor === InlineExecutor.INSTANCE) {
                return executor
            }
            return ExecutorWrapper(executor, handler)
        }

        /**
         * Unlike the other first-element helpers, collect is not wrapped in a try here, so any
         * exception thrown during collection, including FlowAbortedException, reaches the caller
         * unchanged.
         */
        @JvmStatic
        suspend fun <T> ValueFlow<T>.getFirstOrThrow(): T {

            val flowResulty = FlowHolder<Any>()
            flowResulty.value = Check.EMPTY

            this.collect(ValueCapture(flowResulty, 2))
            if (flowResulty.value !== Check.EMPTY) {
                return flowResulty.value as T
            } else { throw NoSuchElementException("Flow is empty") }

        }



        /**
         * Negative minCapacity means the requested size overflowed Int. Otherwise capacity grows
         * by about 1.5x plus one, and if that is still too small it jumps to the next power of
         * two. For example old 10 and min 12 give 16, while old 10 and min 40 give 64.
         */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                AppLogger.invalidArgument("cannot store more than Integer.MAX_VALUE elements")
                return 0
            }
            if (minCapacity <= oldCapacity) {
                return oldCapacity
            }
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // If the growth step overflows into a negative number, the capacity is capped at
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun findSecurityProvider(): Provider? {
            for (i in 0 until OPENSSL_PROVIDER_NAMES.size) {
                val provider = Security.getProvider(OPENSSL_PROVIDER_NAMES[i])
                if (provider != null) {
                    return provider
                }
            }
            return null
        }

        /**
         * Reads the text form into bytes and parses it as a keyset. Any key with material type 2,
         * 3 or 4 is rejected with a GeneralSecurityException that names the type and the type URL.
         * An IOException is reported through Failures and gives null.
         */
        @JvmStatic
        fun parseKeyset(serialized: String): KeysetHolder? {

            return try {
                val `in` = ByteArrayInputStream(serialized.toByteArray(KeysetTextReader.CHARSET))
                val bytes = KeysetTextReader(`in`).read().toBytes()
                try {
                    val registry = KeysetRegistry.DEFAULT
                    val version = KeysetVersion.CURRENT
                    val keyset = KeysetMessage.parse(bytes, KeysetRegistry.EMPTY)
                    for (key in keyset.getKeys()) {
                        if (key.keyData().materialType()==2 ||
                            key.keyData().materialType()==3 ||
                            key.keyData().materialType()==4) {
                            val name = when (key.keyData().materialType()) {
                                2 -> "UNKNOWN_KEYMATERIAL"
                                3 -> "SYMMETRIC"
                                4 -> "ASYMMETRIC_PRIVATE"
                                5 -> "ASYMMETRIC_PUBLIC"
                                6 -> "REMOTE"
                                else -> "UNRECOGNIZED"
                            }
                            throw GeneralSecurityException(
                                "keyset contains key material of type "
                                        + name + " for type url " + key.keyData().typeUrl()
                            )
                        }
                    }
                    KeysetHolder.of(keyset)
                } catch (e: InvalidKeysetException) {
                    // A parse failure becomes a GeneralSecurityException; since it is not an
                    // IOException, the outer catch does not handle it and it propagates to the
                    // caller.
                    throw GeneralSecurityException("invalid keyset")
                }

            } catch (ex: IOException) {
                Failures.raiseWithMessage("Parse keyset failed")
                null
            }

        }

        /**
         * Does nothing while the reference is empty. A RemoteException from the callback is logged
         * with a message, and a NullPointerException is logged at level 5; neither reaches the
         * caller.
         */
        @JvmStatic
        fun notifyRemote(reference: AtomicReference<Any?>, callback: RemoteCallback) {
            val value = reference.get() ?: return
            try {
                callback.call(value)
            } catch (remoteException: RemoteException) {
                AdLogger.logException("#007 Could not call remote method.", remoteException)
            } catch (npe: NullPointerException) {
                AdLogger.logAtLevel(5)
            }
        }



    }



}
