/*
 * Static helpers share one abstract class: Parcel field writers, lenient string formatting, MP4
 * type selection, AES-CMAC setup, coroutine scope and continuation helpers, JSON encoding choice,
 * and duplicate-board matchpoint scoring. Most Parcel writers follow one order of calls:
 * writeHeaderPlaceholder reserves a header and a size int, the payload is written, then
 * writeSizeAt goes back and fills in the size. writeHeader instead writes a header that already
 * holds the size, for fixed-size fields such as booleans. requestMatchpoint answers from the
 * static cachedMatchpoint through buildResult, or starts a database fetch whose callback receives
 * the same inputs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

public abstract class ErrorLogger implements MacPrimitive {
    /**
     * Last fetched matchpoint data; requestMatchpoint reuses it when its mode and deal id match
     * and its timestamp is at most 120000 ms behind SystemClock.elapsedRealtime().
     */
    public static CachedMatchpoint cachedMatchpoint;

    public static final StrategyHub uniqueIdFactory = new StrategyHub((byte) 7);

    public static final ScopeLauncher sequenceFactory = new ScopeLauncher((byte) 26);
    public static final LifecycleDispatcher coreLocationFlag = new LifecycleDispatcher("gads:sdk_core_location", 4, "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html");
    public static final ZeroTag lockFactory = new ZeroTag((byte) 17);
    public static final ThreadLocalFactory threadLocalFactory = new ThreadLocalFactory((byte) 16);

    /**
     * A null list writes nothing, so the field is absent rather than empty; otherwise the strings
     * go into a sized field with id i.
     */
    public static void writeList(Parcel parcel, List list, int i) {
        if (list == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeStringList(list);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * The element count comes first; a null element is then a single 0 int, and a non-null one is
     * its byte length followed by the bytes it wrote with flags i2.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                // The 1 only reserves the length slot and is overwritten below. Example: with the
                // slot at 200 and writeToParcel ending at 236, the position returns to 200, 32 is
                // written (236 minus 204), and writing resumes at 236.
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                // Going back is needed because the length is known only after the element has
                // written itself; restoring dataPosition3 afterwards keeps the next element from
                // overwriting this one.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * Same layout as writeParcelableArray, but each element is written with flags 0, and a
     * non-Parcelable entry fails with ClassCastException at the cast.
     */
    public static void writeParcelableList(Parcel parcel, List list, int i) {
        if (list == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * Runs the supplier under a copy of this thread's StrictMode policy that also permits disk
     * reads and writes, keeping every other setting of the current policy.
     */
    public static Object runWithDiskAccess(DiskAccessSupplier diskAccessSupplier) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return diskAccessSupplier.get();
        } finally {
            // The finally restores the caller's policy even when get() throws, so the relaxed
            // policy does not outlive this call.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Replaces each "%s" in order with safeToString of the next argument, and placeholders left
     * without an argument stay as literal text. Example: ("%s of %s", 1, 2, 3) gives "1 of 2 [3]",
     * and ("%s and %s", 1) gives "1 and %s".
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        int length2 = str.length();
        // The capacity allows 16 characters per argument on top of the template length; the
        // builder grows if that is not enough.
        StringBuilder sb = new StringBuilder((length << 4) + length2);
        int i = 0;
        int templateIndex = 0;
        int placeholder;
        while (i < objArr.length && (placeholder = str.indexOf("%s", templateIndex)) != -1) {
            sb.append(str, templateIndex, placeholder);
            sb.append(safeToString(objArr[i]));
            // Moves past the two placeholder characters, so the next search starts after this
            // "%s".
            templateIndex = placeholder + 2;
            i++;
        }
        // Template text after the last replaced placeholder is copied unchanged, including any
        // unused "%s".
        sb.append(str, templateIndex, str.length());
        // Arguments without a placeholder are appended in brackets.
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(safeToString(objArr[i]));
            for (int i3 = i + 1; i3 < objArr.length; i3++) {
                sb.append(", ");
                sb.append(safeToString(objArr[i3]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Chooses an MP4 container MIME type from the tracks' sample MIME types.
     */
    public static String pickMp4MimeType(ArrayList arrayList) {
        int size = arrayList.size();
        boolean hasAudio = false;
        String imageMimeType = null;
        for (int i = 0; i < size; i++) {
            String mimeType = ((TrackInfo) arrayList.get(i)).track.format.sampleMimeType;
            // Any video track decides the result at once, wherever it sits in the list.
            if (MimeTypeUtil.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypeUtil.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypeUtil.isImage(mimeType)) {
                // Only HEIC and AVIF images set a type, with HEIC reported as image/heif; a later
                // image track overrides an earlier one, and other image types leave it unchanged.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        // Audio outranks images: tracks [image/heic, audio] give audio/mp4, [image/avif] alone
        // gives image/avif, and no matching track gives application/mp4.
        return hasAudio ? "audio/mp4" : imageMimeType != null ? imageMimeType : "application/mp4";
    }

    /**
     * Throws IllegalArgumentException for negative values; for example ("count", -3) gives "count
     * (-3) must be >= 0". Zero passes.
     */
    public static void checkNonNegative(long j, String str) {
        if (j < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(j).length() + 17);
            sb.append(str);
            sb.append(" (");
            sb.append(j);
            sb.append(") must be >= 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Packs field id i into the low 16 bits and size i2 into the high 16 bits of a single int,
     * with no separate size int. writeBoolean passes size 4, so id 2 becomes 2 | (4 << 16) =
     * 262146. Sizes above 65535 do not fit in the 16 bits.
     */
    public static void writeHeader(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | (i2 << 16));
    }

    /**
     * Throws SignalException when exc is null; with a non-null argument it returns without doing
     * anything.
     */
    public static void checkNotNull(Exception exc) {
        if (exc == null) {
            throw new SignalException(ParcelReader.format("expected a non-null reference", new Object[0]), (byte) 13);
        }
    }

    // Writes a field header with a size placeholder and returns the position where the payload starts.
    public static int writeHeaderPlaceholder(Parcel parcel, int i) {
        // The high 16 bits become all ones (id 3 gives 0xFFFF0003) in place of an inline size, and
        // the 0 written after it is the slot writeSizeAt fills in later.
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        // Callers keep this position; writeSizeAt writes the length at this position minus 4, so
        // the payload has to start exactly here.
        return parcel.dataPosition();
    }

    /**
     * Turns any object into text without letting a failing toString escape: null gives "null",
     * otherwise the toString result, or a marker text if toString throws.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The class name, "@" and the hex identity hash are built without calling toString
            // again; the exception is logged at WARNING, and text such as "<Foo@1b6d3586 threw
            // java.lang.RuntimeException>" is returned.
            String join = TextUtil.join(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(join), e);
            return "<" + join + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Looks up a generated registry loader class by name, then goes by how many entries the
     * candidate loop collected: one is returned directly, none gives null, and several are merged
     * by a static combine(Collection) called through reflection.
     */
    public static ExtensionRegistryLookup loadExtensionRegistry() {
        ClassLoader classLoader = ErrorLogger.class.getClassLoader();
        if (ExtensionRegistryLookup.class.equals(ExtensionRegistryLookup.class)) {
            blazeLoader: {
                Class loaderClass;
                try {
                    // Class.forName with initialize set to true also runs the class's static
                    // initializer; a missing class is not an error and breaks out to the candidate
                    // loop.
                    loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                } catch (ClassNotFoundException e) {
                    break blazeLoader;
                }
                try {
                    if (loaderClass.getConstructor(null).newInstance(null) != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    // A failure to find or call the no-argument constructor is wrapped in
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
                throw null;
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorLogger[0]).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator surfaces as ServiceConfigurationError, with
            // the original kept as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList loaded = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e) {
                // A candidate that fails with ServiceConfigurationError is logged at SEVERE and
                // skipped, and the load goes on.
                Logger.getLogger(ExtensionRegistryLoader.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(ExtensionRegistryLookup.class.getSimpleName()), e);
                continue;
            }
            throw null;
        }
        if (loaded.size() == 1) {
            return (ExtensionRegistryLookup) loaded.get(0);
        }
        if (loaded.size() == 0) {
            return null;
        }
        try {
            Class[] parameterTypes = {Collection.class};
            return (ExtensionRegistryLookup) ExtensionRegistryLookup.class.getMethod("combine", parameterTypes).invoke(null, loaded);
        } catch (ReflectiveOperationException e) {
            // Reflection failures from combine go to Failures.rethrow; the null return after it
            // runs only if rethrow returns normally.
            Failures.rethrow(e);
            return null;
        }
    }

    /**
     * Returns a pure CmacAdapter over the key bytes as the fallback, or, when a security provider
     * is found and supports AESCMAC, a FormatHolder that pairs that adapter with a TaggedHolder
     * backed by the provider.
     */
    public static MacPrimitive createAesCmac(CmacKeyData keyData) {
        KeyHandle keyHandle = keyData.keyHandle;
        CmacAdapter fallback = new CmacAdapter(((KeyMaterial) keyHandle.material).getBytes());
        try {
            Provider findSecurityProvider = CoreUtils.findSecurityProvider();
            if (findSecurityProvider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Only a probe: the Mac is thrown away, and a provider without AESCMAC throws
            // NoSuchAlgorithmException, a GeneralSecurityException, which leads to the fallback.
            Mac.getInstance("AESCMAC", findSecurityProvider);
            return new FormatHolder(fallback, new TaggedHolder(((KeyMaterial) keyHandle.material).getBytes(), findSecurityProvider), (byte) 16);
        } catch (GeneralSecurityException unused) {
            // Both a missing provider and an unsupported algorithm end here with the pure adapter.
            return fallback;
        }
    }

    /**
     * Throws ArithmeticException with the UNNECESSARY-rounding message when z is false; true
     * passes.
     */
    public static void checkRounding(boolean z) {
        if (!z) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // The same header calls as the parcelables name them (SafeParcelWriter's beginObjectHeader,
    // finishObjectHeader and writeHeader).
    public static int beginHeader(Parcel parcel, int i) {
        return writeHeaderPlaceholder(parcel, i);
    }

    /**
     * Each begin variant returns the payload start that must later be passed to one of the finish
     * or end variants; since all of them share one implementation, any begin can be paired with
     * any finish.
     */
    public static int beginObjectHeader(Parcel parcel, int i) {
        return writeHeaderPlaceholder(parcel, i);
    }

    public static int beginObject(Parcel parcel, int i) {
        return writeHeaderPlaceholder(parcel, i);
    }

    public static void finishHeader(Parcel parcel, int i) {
        writeSizeAt(parcel, i);
    }

    public static void finishObjectHeader(Parcel parcel, int i) {
        writeSizeAt(parcel, i);
    }

    public static void endHeader(Parcel parcel, int i) {
        writeSizeAt(parcel, i);
    }

    public static void endObject(Parcel parcel, int i) {
        writeSizeAt(parcel, i);
    }

    /**
     * The fixed-size form: there is no size slot, so the caller must write exactly i2 bytes right
     * after this header.
     */
    public static void writeFieldHeader(Parcel parcel, int i, int i2) {
        writeHeader(parcel, i, i2);
    }

    // Goes back to the size placeholder and fills in the payload length.
    public static void writeSizeAt(Parcel parcel, int i) {
        // Example: with payload start 108 and current position 128, it writes 20 into the slot at
        // 104 and then resumes at 128; the length excludes the header and size ints.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static final ContextScope asScope(CoroutineContextHolder context) {
        // A context without an element under JOB_KEY gets the result of
        // CoreUtils.newEmptyBuilder() added; a context that has one is used unchanged.
        return new ContextScope(context.get(JsBridge.JOB_KEY) == null ? context.plus(CoreUtils.newEmptyBuilder()) : context);
    }

    // CoroutineScope(context) as the lifecycle registrar names it.
    public static final ContextScope scopeFor(CoroutineContextHolder context) {
        return asScope(context);
    }

    public static final ContextScope createDefaultScope() {
        // The context is built from AdsSettings.newJob() and DispatcherRegistry.INSTANCE, so the
        // scope's job is whatever newJob returns for this call.
        JobHandle job = AdsSettings.newJob();
        DispatcherBase defaultDispatcher = PathDispatcher.INSTANCE;
        CoroutineContextHolder context = new CoroutineContextHolder().plus(job).plus(DispatcherRegistry.INSTANCE);
        return new ContextScope(context);
    }

    /**
     * Builds stats for each board 1..boardCount from all hands, plus the participant's rank. The
     * rank is null unless participantId is non-null, boardCount is positive, at least two hands
     * have a result on every board, and one of those hands belongs to the participant.
     */
    public static LevelsResult buildResult(int boardCount, String participantId, ArrayList hands) {
        IntRange boards = new IntRange(1, boardCount);
        int capacity;
        // The map is sized for boardCount entries through mapCapacity, with a floor of 16.
        LinkedHashMap statsByBoard = new LinkedHashMap<>((capacity = CardMapBuilder.mapCapacity(Iterables.collectionSizeOrDefault(boards, 10))) < 16 ? 16 : capacity);
        Iterator boardIterator = boards.iterator();
        while (true) {
            IndexRangeIterator progression = (IndexRangeIterator) boardIterator;
            boolean hasNext = progression.hasNext;
            int handIndex = 0;
            if (!hasNext) {
                break;
            }
            Object board = progression.next();
            int boardNumber = ((Number) board).intValue();
            LinkedHashMap groups = new LinkedHashMap<>();
            int size = hands.size();
            while (handIndex < size) {
                Object hand = hands.get(handIndex);
                handIndex++;
                // Hands with no result on this board are left out of its groups, so boards can
                // have different numbers of results.
                DuplicateResult result = (DuplicateResult) ((PlayerHand) hand).cardsByIndex.get(boardNumber);
                if (result != null) {
                    // Results are grouped by contract text, declarer, and tricks above or below
                    // what the contract needs; a contract with a null bid uses 0. Example: a
                    // contract needing 9 tricks gives 1 when made with 10 and -1 when made with 8.
                    GroupKey key = new GroupKey(result.contract.toString(), String.valueOf(result.contract.getDeclarer()), result.contract.bid == null ? 0 : result.tricks - result.contract.getTricksNeeded());
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(result);
                }
            }
            ArrayList cardGroups = new ArrayList<>(groups.size());
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                GroupKey key = (GroupKey) entry.getKey();
                List value = (List) entry.getValue();
                cardGroups.add(new CardGroup(key.suit, key.position.intValue(), value));
            }
            // The stats are keyed by the boxed board number taken from the range.
            statsByBoard.put(board, CommonUtils.aggregateStats(cardGroups));
        }
        RankResult rank;
        computeRank: {
            noRank: {
                if (participantId != null && boardCount > 0) {
                    IntRange boardRange = new IntRange(1, boardCount);
                    // Only hands that played every board take part in the ranking.
                    ArrayList complete = new ArrayList<>();
                    int size = hands.size();
                    int handIndex = 0;
                    nextHand: while (handIndex < size) {
                        Object hand = hands.get(handIndex);
                        handIndex++;
                        PlayerHand playerHand = (PlayerHand) hand;
                        if (!(boardRange instanceof Collection) || !((Collection) boardRange).isEmpty()) {
                            Iterator rangeIterator = boardRange.iterator();
                            while (true) {
                                IndexRangeIterator progression = (IndexRangeIterator) rangeIterator;
                                if (!progression.hasNext) {
                                    break;
                                }
                                int board = progression.nextInt();
                                // A single missing board drops the hand: continue nextHand skips
                                // the add below.
                                if (!playerHand.cardsByIndex.containsKey(board)) {
                                    continue nextHand;
                                }
                            }
                        }
                        complete.add(hand);
                    }
                    // With fewer than two complete hands there is nothing to compare, so the rank
                    // ends as null through the noRank exit.
                    if (complete.size() >= 2 && !complete.isEmpty()) {
                        int completeCount = complete.size();
                        int index = 0;
                        Object candidate;
                        // Searches the complete hands for the participant's id; if it is not
                        // found, the rank is null.
                        do {
                            if (index >= completeCount) {
                                break noRank;
                            }
                            candidate = complete.get(index);
                            index++;
                        } while (!((PlayerHand) candidate).playerId.equals(participantId));
                        int scoreCapacity = CardMapBuilder.mapCapacity(Iterables.collectionSizeOrDefault(complete, 10));
                        int initialCapacity = scoreCapacity < 16 ? 16 : scoreCapacity;
                        // Every complete player starts at 0, and the LinkedHashMap keeps them in
                        // hand order.
                        Map initialScores = new LinkedHashMap<>(initialCapacity);
                        int completeSize = complete.size();
                        int scoreIndex = 0;
                        while (scoreIndex < completeSize) {
                            Object hand = complete.get(scoreIndex);
                            scoreIndex++;
                            initialScores.put(((PlayerHand) hand).playerId, 0);
                        }
                        LinkedHashMap scores = new LinkedHashMap<>(initialScores);
                        // Shift binds more loosely than minus, so this is (n - 1) * 2, used as the
                        // per-board maximum for the percentage; for example, 4 complete hands give
                        // 6.
                        int maxPerBoard = complete.size() - 1 << 1;
                        if (maxPerBoard > 0) {
                            int board = boardRange.first;
                            int lastBoard = boardRange.last;
                            if (board <= lastBoard) {
                                while (true) {
                                    // Boards are regrouped from the complete hands only, so these
                                    // stats can differ from statsByBoard, which used every hand.
                                    LinkedHashMap groups = new LinkedHashMap<>();
                                    int groupSize = complete.size();
                                    int groupIndex = 0;
                                    while (groupIndex < groupSize) {
                                        Object hand = complete.get(groupIndex);
                                        groupIndex++;
                                        Object entryResult = ((PlayerHand) hand).cardsByIndex.get(board);
                                        // Every complete hand has every board, so requireNonNull
                                        // only guards that invariant.
                                        Objects.requireNonNull(entryResult);
                                        DuplicateResult result = (DuplicateResult) entryResult;
                                        GroupKey key = new GroupKey(result.contract.toString(), String.valueOf(result.contract.getDeclarer()), result.contract.bid == null ? 0 : result.tricks - result.contract.getTricksNeeded());
                                        Object group = groups.get(key);
                                        if (group == null) {
                                            group = new ArrayList<>();
                                            groups.put(key, group);
                                        }
                                        ((List) group).add(result);
                                    }
                                    ArrayList cardGroups = new ArrayList<>(groups.size());
                                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                                        GroupKey key = (GroupKey) entry.getKey();
                                        List value = (List) entry.getValue();
                                        cardGroups.add(new CardGroup(key.suit, key.position.intValue(), value));
                                    }
                                    GroupSummary stats = CommonUtils.aggregateStats(cardGroups);
                                    int pointsSize = complete.size();
                                    int pointsIndex = 0;
                                    while (pointsIndex < pointsSize) {
                                        Object hand = complete.get(pointsIndex);
                                        pointsIndex++;
                                        PlayerHand playerHand = (PlayerHand) hand;
                                        Object entryResult = playerHand.cardsByIndex.get(board);
                                        Objects.requireNonNull(entryResult);
                                        // A result the stats cannot place (a null lookup) adds
                                        // nothing to that player's total.
                                        MatchpointResult points = stats.lookup((DuplicateResult) entryResult);
                                        if (points != null) {
                                            String playerId = playerHand.playerId;
                                            scores.put(playerId, ((Number) CardMapBuilder.getValue(playerId, scores)).intValue() + points.matchpoints);
                                        }
                                    }
                                    // The check comes before the increment, so a lastBoard of
                                    // Integer.MAX_VALUE cannot overflow the loop.
                                    if (board == lastBoard) {
                                        break;
                                    }
                                    board++;
                                }
                            }
                            // Example: 4 hands over 3 boards give a maxTotal of 18, and a score of
                            // 12 then gives 66.67 percent below.
                            int maxTotal = maxPerBoard * boardCount;
                            // Entries are walked in the order EntryComparator(7) sorts them;
                            // position counts every entry, while rankPosition moves only when the
                            // score changes.
                            Iterator ranked = CollectionUtils.sorted(scores.entrySet(), new EntryComparator((byte) 7)).iterator();
                            Integer previousScore = null;
                            int position = 0;
                            int rankPosition = 0;
                            Map.Entry entry;
                            // Equal scores share the position of the first entry with that score.
                            do {
                                if (!ranked.hasNext()) {
                                    break noRank;
                                }
                                position++;
                                entry = (Map.Entry) ranked.next();
                                int score = ((Number) entry.getValue()).intValue();
                                // Example: scores walked as 14, 12, 12, 8 get positions 1, 2, 2,
                                // 4.
                                if (previousScore == null || score != previousScore.intValue()) {
                                    previousScore = (Integer) entry.getValue();
                                    rankPosition = position;
                                }
                            } while (!StringUtil.areEqual(entry.getKey(), participantId));
                            // The score is cast to double before dividing, so integer truncation
                            // does not apply to the percentage.
                            rank = new RankResult(rankPosition, complete.size(), (double) ((Number) entry.getValue()).intValue() / maxTotal * 100.0, boardCount);
                            break computeRank;
                        }
                    }
                }
            }
            rank = null;
        }
        return new LevelsResult(statsByBoard, rank);
    }

    /**
     * Delivers a LevelsResult, or null, to callback, either immediately or through a database
     * fetch; the immediate paths return RequestHandles.INSTANCE, and the fetch path returns a
     * RequestHandleImpl over the store.
     */
    public static RequestHandle requestMatchpoint(DealRequest request, int boardCount, Function1 callback) {
        DealDefaults defaults = DealDefaults.INSTANCE;
        SettingsPrefs view = BridgeSettings.defaultSettings.getMatchpointPrefs(request);
        Long sequenceId = view.getDealSequenceId();
        RequestHandles done = RequestHandles.INSTANCE;
        // Without a stored deal sequence id there is nothing to score, so the callback gets null
        // synchronously.
        if (sequenceId == null) {
            callback.invoke(null);
            return done;
        }
        long longValue = sequenceId;
        SharedPreferences preferences = view.preferences;
        DealRequest mode = view.variant;
        DealRequest random = DealRequest.RANDOM;
        // RANDOM mode and every other mode keep their participant under separate preference keys;
        // -1 and null are the defaults when nothing is stored.
        long storedSequenceId = preferences.getLong(mode == random ? "matchpointParticipantDealSequenceId" : "matchpointBestHandParticipantDealSequenceId", -1L);
        String participantId = preferences.getString(mode == random ? "matchpointParticipantId" : "matchpointBestHandParticipantId", null);
        // A participant saved for a different deal is discarded, so no rank is computed against
        // the wrong deal.
        if (storedSequenceId != longValue) {
            participantId = null;
        }
        long dealId = sequenceId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        CachedMatchpoint cached = cachedMatchpoint;
        // A cached result for the same deal is reused for two minutes.
        if (cached != null && cached.mode == request && cached.dealId == dealId && elapsedRealtime - cached.timestamp <= 120000L) {
            // The cache holds the raw hands, so the stats and rank are recomputed with the current
            // participantId and boardCount.
            callback.invoke(buildResult(boardCount, participantId, cached.matchpoints));
            return done;
        }
        // On a cache miss, results are read from the database path for this mode and deal, and
        // LevelsFetchCallback receives the store, the inputs and the callback.
        String key = MatchpointDatabase.resultsPath(request, dealId);
        DbReference store = MatchpointDatabase.root().child(key);
        return new RequestHandleImpl(store, new LevelsFetchCallback(store, request, dealId, callback, boardCount, participantId));
    }

    public static void cancelScope(CoroutineScope scope) {
        // Cancels the job found under JOB_KEY with a null cause; a scope without one is passed to
        // ErrorMessages.fail instead.
        CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(JsBridge.JOB_KEY);
        if (job != null) {
            job.cancel(null);
        } else {
            ErrorMessages.fail(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    /**
     * Follows inline descriptors to their element 0 until it reaches one that is not inline; a
     * contextual descriptor ends the walk and is returned itself.
     */
    public static final SerialDescriptor unwrapInline(SerialDescriptor descriptor, ScopeLauncher launcher) {
        // The getClass() calls make a null argument throw NullPointerException at once.
        descriptor.getClass();
        launcher.getClass();
        if (!StringUtil.areEqual(descriptor.getKind(), PrimitiveKind.CONTEXTUAL)) {
            return descriptor.isInline() ? unwrapInline(descriptor.getElementDescriptor(0), launcher) : descriptor;
        }
        DescriptorLookup.findSourceReference(descriptor);
        return descriptor;
    }

    public static final Object awaitSuspending(SuspendRunnable block, Continuation continuation) {
        // Wraps the continuation together with its own context, starts block on the wrapper, and
        // returns startCoroutine's result directly.
        ContinuationWrapper wrapper = new ContinuationWrapper(continuation, continuation.getContext());
        Object startCoroutine = Lists.startCoroutine(wrapper, true, wrapper, block);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return startCoroutine;
    }

    public static void ensureParentDirectory(File file) throws IOException {
        // Makes sure the canonical parent directory of file exists; a path with no parent needs
        // nothing.
        File canonicalFile = file.getCanonicalFile();
        File parentFile = canonicalFile.getParentFile();
        if (parentFile == null) {
            return;
        }
        // The result of mkdirs is not checked; isDirectory is tested instead, so a directory that
        // already existed, or that appeared meanwhile, counts as success.
        parentFile.mkdirs();
        if (parentFile.isDirectory()) {
            return;
        }
        // On failure, the original file as passed in, not its canonical form, goes to
        // ErrorMessages.failWithFile.
        ErrorMessages.failWithFile(file, "Unable to create parent directories of ");
    }

    /**
     * Returns a ContinuationHolder: a new one in mode 1 for an ordinary continuation; for a
     * CancellableContinuation, the holder in its result slot is reused when it can be claimed, and
     * otherwise a new one in mode 2 is created.
     */
    public static final ContinuationHolder createCancellable(Continuation continuation) {
        if (!(continuation instanceof CancellableContinuation)) {
            return new ContinuationHolder(1, continuation);
        }
        CancellableContinuation cancellable = (CancellableContinuation) continuation;
        StateMarker claimedMarker = ContinuationMarkers.reusableClaimedMarker;
        long resultOffset = CancellableContinuation.RESULT_OFFSET;
        Unsafe unsafe;
        ContinuationHolder reused;
        ContinuationHolder claimed;
        // Claims the reusable holder of the continuation, or marks the slot as claimed when empty.
        claim: while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            Object state = unsafe.getObjectVolatile(cancellable, resultOffset);
            reused = null;
            // Empty slot: the claimed marker is stored, nothing is reused, and a new holder
            // follows.
            if (state == null) {
                unsafe.putObjectVolatile(cancellable, resultOffset, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof ContinuationHolder) {
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // The CAS lets only one caller claim a given holder; on failure it retries
                    // while the slot still holds the same state, and rereads the slot once that
                    // state has changed.
                    if (unsafe.compareAndSwapObject(cancellable, CancellableContinuation.RESULT_OFFSET, state, claimedMarker)) {
                        claimed = (ContinuationHolder) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(cancellable, resultOffset) == state);
                continue;
            }
            // The claimed marker or a Throwable makes the loop read the slot again; any other
            // value counts as an inconsistent state and returns null after ErrorMessages.fail.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                ErrorMessages.fail(state, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            long holderResultOffset = ContinuationHolder.RESULT_OFFSET;
            Object holderState = unsafe.getObjectVolatile(claimed, holderResultOffset);
            // A holder that completed with an exception cause is cancelled rather than reused,
            // which leads to a new holder in mode 2.
            if (holderState instanceof CompletedExceptionally && ((CompletedExceptionally) holderState).cause != null) {
                claimed.cancel();
            } else {
                // The holder's state int is reset and its result set to UNDECIDED before it is
                // handed out again.
                unsafe.putIntVolatile(claimed, ContinuationHolder.STATE_OFFSET, 536870911);
                unsafe.putObjectVolatile(claimed, holderResultOffset, ResultSentinel.UNDECIDED);
                reused = claimed;
            }
            if (reused != null) {
                return reused;
            }
        }
        return new ContinuationHolder(2, continuation);
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(JsBridge.JOB_KEY);
        // A scope without a job counts as active; otherwise the job's isActive decides.
        return job != null ? job.isActive() : true;
    }

    public static boolean isAndroidRPlus() {
        // True on API level 30 and above.
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isNonSafeMethod(String str) {
        // True for every method except GET and HEAD; the match is case-sensitive, so "get" counts
        // as non-safe, and a null argument throws NullPointerException.
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    public static final ContextScope extendScope(CoroutineScope scope, BaseHandler handler) {
        return new ContextScope(scope.getCoroutineContext().plus(handler));
    }

    /**
     * i is the wanted line height in pixels. getFontMetricsInt(null) returns the font's
     * recommended line spacing, and the difference is applied as extra spacing with multiplier 1.
     * Example: metrics 20 with i 28 add 8, i 16 adds -8, and i 20 changes nothing.
     */
    public static void setFontLineSpacing(TextView textView, int i) {
        if (i >= 0) {
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (i != fontMetricsInt) {
                textView.setLineSpacing(i - fontMetricsInt, 1.0f);
            }
            return;
        }
        // A negative height goes to Failures.illegalArgument().
        Failures.illegalArgument();
    }

    /**
     * Chooses how a descriptor is written as JSON from its kind: polymorphic, list, map or plain
     * object, in that order of checks.
     */
    public static final EncodingType selectJsonEncoding(JsonConfig config, SerialDescriptor descriptor) {
        descriptor.getClass();
        FutureUtils kind = descriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return EncodingType.POLY_OBJ;
        }
        if (StringUtil.areEqual(kind, CollectionKind.LIST)) {
            return EncodingType.LIST;
        }
        if (!StringUtil.areEqual(kind, CollectionKind.MAP)) {
            return EncodingType.OBJ;
        }
        // Map keys are judged by the key descriptor, element 0, after inline wrappers are
        // unwrapped with the config's launcher.
        SerialDescriptor unwrapInline = unwrapInline(descriptor.getElementDescriptor(0), config.launcher);
        FutureUtils kind2 = unwrapInline.getKind();
        // Only a key kind that is a WireTypeTag or PrimitiveKind.ENUM gives MAP; any other kind
        // throws IllegalArgumentException naming the key's serial name and kind.
        if ((kind2 instanceof WireTypeTag) || StringUtil.areEqual(kind2, PrimitiveKind.ENUM)) {
            return EncodingType.MAP;
        }
        throw new IllegalArgumentException("Value of type '" + unwrapInline.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + unwrapInline.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * A null value writes nothing; otherwise it writes a fixed-size field whose header carries
     * size 4, followed by 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, int i, Boolean bool) {
        if (bool == null) {
            return;
        }
        writeHeader(parcel, i, 4);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    /**
     * A sized field wrapped around the platform's own bundle encoding; a null bundle leaves the
     * field out.
     */
    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeBundle(bundle);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeByteArray(bArr);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * The outer count is written first, then each inner array in turn, all inside one sized field.
     */
    public static void writeByteArrays(Parcel parcel, int i, byte[][] bArr) {
        if (bArr == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        int length = bArr.length;
        parcel.writeInt(length);
        for (int i2 = 0; i2 < length; i2++) {
            parcel.writeByteArray(bArr[i2]);
        }
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * Writes the binder reference into a sized field; a null binder writes nothing.
     */
    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeStrongBinder(iBinder);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr) {
        if (iArr == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeIntArray(iArr);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * The count comes first, then each value as an int; a null element fails on unboxing with
     * NullPointerException.
     */
    public static void writeIntegerList(Parcel parcel, int i, ArrayList arrayList) {
        if (arrayList == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        int size = arrayList.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            parcel.writeInt(((Integer) arrayList.get(i2)).intValue());
        }
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * Unlike the array and list writers, there is no presence flag or per-element length: the
     * field's size slot is the only length.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    /**
     * Strings and string arrays use the platform's encodings inside a sized field, and null leaves
     * the field out entirely.
     */
    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeString(str);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int writeHeaderPlaceholder = writeHeaderPlaceholder(parcel, i);
        parcel.writeStringArray(strArr);
        writeSizeAt(parcel, writeHeaderPlaceholder);
    }
}
