package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.widget.FrameLayout;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * The constructor used decides which methods can run: the byte constructor with 8 builds the State
 * that initSignals and both build methods expect, 13 builds the SparseBooleanArray for addIndex
 * and toBuffer, and 3 or the ArrayList constructor builds the list enqueueCallback appends to;
 * calling a method whose cast does not match the payload throws ClassCastException.
 */
public class SignalCollector implements IndexVisitor, MenuPresenter.Callback, ServiceSupplier, SignalsCallback, DatabaseFunction, SignalSource {
    /**
     * Holds the object every method casts to its own expected type, such as a Context,
     * ToolbarHost, StringBuilder, SignalsController, CharBuf, Iterable, State, SparseBooleanArray,
     * Transport, OfflineSignalsUploader or ArrayList.
     */
    public Object payload;
    /**
     * Its meaning depends on the method: a re-entry guard in onCloseMenu, a first-value marker in
     * appendIndex, the fallback answer in isRtlText, the whenAllSucceed choice in submitAsync,
     * "table seeded" for State payloads, "frozen" for addIndex and toBuffer, "delete only" in
     * queryOfflineSignals and "load running" in enqueueCallback.
     */
    public boolean flag;
    /**
     * Read by initSignals, where 0 makes the call do nothing; the byte constructor switches on the
     * same value to pick the payload it creates.
     */
    public byte kind;

    /**
     * Passes payload as the Context and flag as the boolean to the factory's creation lambda and
     * returns its result unchanged.
     */
    @Override
    public final Object call() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) payload, flag);
    }

    /**
     * Closes the toolbar's popups and reports the closed support action bar panel to the window
     * callback, with flag set for the duration of the call.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean toggleExpanded) {
        ToolbarHost host = (ToolbarHost) payload;
        // A nested call, reached while the outer call is still dismissing popups or notifying the
        // callback, returns here instead of closing a second time.
        if (flag) return;
        flag = true;
        // hides the overflow menu and any open sub-menu popup
        host.toolbarWrapper.dismissPopupMenus();
        // Uses FEATURE_SUPPORT_ACTION_BAR as the feature id so the window callback treats this as
        // the action bar's panel, passing the menu that was closed.
        host.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        flag = false;
    }

    /**
     * Appends value to the StringBuilder in payload, writing the separator literal before every
     * value except the first; flag true marks that the next value is the first one.
     */
    @Override
    public final void appendIndex(IndexSink sink, int value) {
        StringBuilder builder = (StringBuilder) payload;
        // Example: with flag true, appending 3 then 7 clears flag on the first call and appends
        // "3", then the second call appends the separator followed by "7".
        if (flag) {
            flag = false;
        } else {
            builder.append("");
        }
        builder.append(value);
    }

    /**
     * Used by isRtlText as the answer when the scanned text holds no character with a strong
     * direction.
     */
    public final boolean isFlagSet() {
        return flag;
    }

    /**
     * Returns true when the first strong-direction character among the first length characters is
     * right-to-left, false when it is left-to-right, and flag otherwise; with a null payload it
     * skips the scan and returns flag, so DEFAULT answers true for any valid text.
     */
    public final boolean isRtlText(CharSequence text, int length) {
        boolean out;
        // Requires non-null text and 0 <= length <= text.length(); a length of 0 passes the check
        // but scans nothing, so the answer comes from flag.
        if (text != null && length >= 0 && text.length() - length >= 0) {
            if (payload == null) {
                out = isFlagSet();
            } else {
                // result codes: 0 means right-to-left found, 1 means left-to-right found, 2 means
                // still undecided; the loop condition stops at the first decisive character.
                int result = 2;
                for (int i = 0; i < length && result == 2; i++) {
                    int direction = Character.getDirectionality(text.charAt(i));
                    TextDirectionHeuristicCompat instance = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
                    // Character.getDirectionality returns 0 for left-to-right letters and 1 or 2
                    // for right-to-left and Arabic letters.
                    if (direction == 0) {
                        result = 1;
                    } else if (direction == 1 || direction == 2) {
                        result = 0;
                    } else {
                        switch (direction) {
                            case 14, 15 -> result = 1;
                            case 16, 17 -> result = 0;
                            default -> result = 2;
                        }
                    }
                }
                // Maps the scan code to the answer: 0 gives true, 1 gives false, and 2 (no
                // decisive character within length) falls back to flag.
                if (result == 0) {
                    out = true;
                } else if (result != 1) {
                    out = isFlagSet();
                } else {
                    out = false;
                }
            }
        } else {
            // Out-of-range or null input is reported through Preconditions.invalidArgument; if
            // that call returns, the method answers false.
            Preconditions.invalidArgument();
            out = false;
        }
        return out;
    }

    /**
     * Resets flag, which for appendIndex makes the next appended value skip its separator again.
     */
    public final void clearFlag() {
        flag = false;
    }

    /**
     * Builds one SignalRequest from the query Bundle, unless the controller's scheduler reports it
     * is stopped, and submits it with this collector as listener; onFailure below only logs.
     */
    @Override
    public final void collectSignals(Object queryParams) {
        SignalsController controller = (SignalsController) payload;
        Bundle params = (Bundle) queryParams;
        if (((SignalsScheduler) controller.scheduler).isStopped()) return;
        // ad_types may arrive as a List or a String[]; non-String elements are dropped, and any
        // other type or an absent key gives an empty list. Example: a List of "banner", 5 and
        // "video" keeps "banner" and "video".
        Object adTypesObj = params.get("ad_types");
        List adTypes;
        if (adTypesObj instanceof List) {
            List typedList = (List) adTypesObj;
            ArrayList filtered = new ArrayList(typedList.size());
            for (Object item : typedList) {
                if (item instanceof String) {
                    filtered.add((String) item);
                }
            }
            adTypes = Collections.unmodifiableList(filtered);
        } else if (adTypesObj instanceof String[]) {
            String[] strArray = (String[]) adTypesObj;
            List asList = Arrays.asList(strArray);
            ArrayList filtered = new ArrayList(asList.size());
            for (Object item : asList) {
                if (item instanceof String) {
                    filtered.add((String) item);
                }
            }
            adTypes = Collections.unmodifiableList(filtered);
        } else {
            adTypes = Collections.emptyList();
        }
        // Holds one AdFormat per kept string, in input order; duplicates stay, and any name
        // outside the four known ones maps to AD_FORMAT_TYPE_UNSPECIFIED, so "video" above becomes
        // unspecified.
        ArrayList mapped = new ArrayList();

        for (Object item : adTypes) {
            AdFormat adFormat;
            // The switch cannot see null here, because instanceof String already dropped null
            // elements.
            switch ((String) item) {
                case "interstitial":
                    adFormat = AdFormat.INTERSTITIAL;
                    break;
                case "rewarded":
                    adFormat = AdFormat.REWARD_BASED_VIDEO_AD;
                    break;
                case "native":
                    adFormat = AdFormat.NATIVE_APP_INSTALL;
                    break;
                case "banner":
                    adFormat = AdFormat.BANNER;
                    break;
                default:
                    adFormat = AdFormat.AD_FORMAT_TYPE_UNSPECIFIED;
            }
            mapped.add(adFormat);
        }

        // active_network_state is read from the device bundle's network child; an absent key gives
        // -1, which is then looked up in networkStates with UNSPECIFIED passed as the fallback.
        Bundle deviceBundle = SignalBundles.childBundle(params, "device");
        Bundle networkBundle = SignalBundles.childBundle(deviceBundle, "network");
        int activeNetworkState = networkBundle.getInt("active_network_state", -1);
        NetworkState activeNetworkStateEnum = (NetworkState) SignalsController.networkStates.get(activeNetworkState, NetworkState.UNSPECIFIED);
        BaseCommand networkInfoBuilder = NetworkInfo.newBuilder();
        // cnt defaults to -2 when absent. -1 sets networkFlag TRUE and leaves NetworkInfo with
        // neither type nor cell type set; any other value sets FALSE and fills both, e.g. an
        // absent cnt gives FALSE with NETWORKTYPE_UNSPECIFIED.
        int cnt = params.getInt("cnt", -2);
        // nt is consulted only on the cnt != -1 path, where it picks the cell type.
        int nt = params.getInt("", 0);
        if (cnt == -1) {
            controller.networkFlag = TriState.TRUE;
        } else {
            controller.networkFlag = TriState.FALSE;
            NetworkType networkType;
            // 0 maps to CELL and 1 to WIFI; every other value, including the -2 default, maps to
            // NETWORKTYPE_UNSPECIFIED.
            switch (cnt) {
                case 0:
                    networkType = NetworkType.CELL;
                    // Every write to a builder's message in this file is preceded by ensureMutable
                    // on that builder; keep the pairing when adding fields.
                    networkInfoBuilder.ensureMutable();
                    ((NetworkInfo) networkInfoBuilder.message).setNetworkType(networkType);
                    break;
                case 1:
                    networkType = NetworkType.WIFI;
                    networkInfoBuilder.ensureMutable();
                    ((NetworkInfo) networkInfoBuilder.message).setNetworkType(networkType);
                    break;
                default:
                    networkType = NetworkType.NETWORKTYPE_UNSPECIFIED;
                    networkInfoBuilder.ensureMutable();
                    ((NetworkInfo) networkInfoBuilder.message).setNetworkType(networkType);
            }

            CellType cellType;
            // Codes 1, 2, 4, 7, 11 and 16 give TWO_G, codes 3, 5, 6, 8, 9, 10, 12, 14, 15 and 17
            // give THREE_G, 13 gives LTE, and everything else, including the default 0, gives
            // CELLULAR_NETWORK_TYPE_UNSPECIFIED.
            switch (nt) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    cellType = CellType.TWO_G;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    cellType = CellType.THREE_G;
                    break;
                case 13:
                    cellType = CellType.LTE;
                    break;
                default:
                    cellType = CellType.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
            }

            networkInfoBuilder.ensureMutable();
            ((NetworkInfo) networkInfoBuilder.message).setCellType(cellType);
        }

        NetworkInfo info = (NetworkInfo) networkInfoBuilder.build();
        // The request carries this collector's flag, the mapped formats in order, the built
        // NetworkInfo and the looked-up network state.
        boolean adapterFlag = flag;
        SignalRequest request = new SignalRequest();
        request.listener = this;
        request.flag = adapterFlag;
        request.formats = mapped;
        request.networkInfo = info;
        request.networkState = activeNetworkStateEnum;
        ((SignalsRequestModule) controller.requestModule).submit(request);
    }

    /**
     * Asks the CharBuf for room for one more character at its current length, then stores c there
     * and advances length by one.
     */
    public final void appendChar(char c) {
        CharBuf buffer = (CharBuf) payload;
        buffer.ensureCapacity(buffer.length, 1);
        ((char[]) buffer.chars)[buffer.length++] = c;
    }

    /**
     * Appends sequence wrapped in double quotes to the CharBuf. If no character needs escaping, it
     * is copied in one getChars call; otherwise the copy is rewritten from the first character
     * that needs it. Example: a 3-character sequence appended at length 10 puts quotes at 10 and
     * 14, characters at 11 to 13, and leaves length 15.
     */
    public final void appendQuoted(String sequence) {

        // Throws NullPointerException for a null sequence before anything is written.
        sequence.getClass();
        CharBuf target = (CharBuf) payload;
        // Room for the characters plus the opening and closing quote (34 is '"').
        int requiredSize = sequence.length() + 2;
        target.ensureCapacity(target.length, requiredSize);
        char[] buffer = (char[]) target.chars;
        int currentPos = target.length;
        int startPos = currentPos + 1;
        buffer[currentPos] = 34;
        int length = sequence.length();
        sequence.getChars(0, length, buffer, startPos);
        int endPos = startPos + length;

        for (int i = startPos; i < endPos; i++) {
            char c = buffer[i];
            // A character needs escaping only if it is below the table's length and its entry is
            // nonzero; characters past the table's end are always copied unchanged.
            if (c < Escapes.flags.length && Escapes.flags[c] != 0) {
                // From here i is the write position and index the read position in sequence;
                // characters before index are already in place and are kept.
                int index = i - startPos;
                int totalLength = sequence.length();

                char replacement;
                int escapeType;
                for (int j = index; j < totalLength; j++) {
                    // Asks for two characters of room before each write, the most a backslash
                    // escape uses, and re-reads target.chars afterwards in case the array was
                    // replaced.
                    target.ensureCapacity(i, 2);
                    // Reads from sequence rather than the buffer, because the escape output
                    // overwrites buffer positions that held the plain copy of later characters.
                    replacement = sequence.charAt(j);
                    char escapeChar;
                    if (replacement < Escapes.flags.length) {
                        escapeType = Escapes.flags[replacement];
                        switch (escapeType) {
                            // Table entry 0 means this character needs no escaping and is copied
                            // as-is.
                            case 0:
                                escapeChar = replacement;
                                buffer = (char[]) target.chars;
                                buffer[i++] = escapeChar;
                                break;
                            // Entry 1 means the character is replaced by its whole string from
                            // Escapes.names; room is asked for that string's length and length is
                            // moved past it.
                            case 1:
                                String escaped = Escapes.names[replacement];
                                escaped.getClass();
                                target.ensureCapacity(i, escaped.length());
                                char[] escapedChars = (char[]) target.chars;
                                escaped.getChars(0, escaped.length(), escapedChars, i);
                                i += escaped.length();
                                target.length = i;
                                break;
                            // Any other entry is written as a backslash (92) followed by the
                            // entry's value as a character.
                            default:
                                buffer = (char[]) target.chars;
                                buffer[i++] = 92;
                                buffer[i++] = (char) escapeType;
                                target.length = i;
                        }
                    } else {
                        escapeChar = replacement;
                        buffer = (char[]) target.chars;
                        buffer[i++] = escapeChar;
                    }
                }

                // After the rewrite, the closing quote goes at i and length is set one past it,
                // then the fast-path close below is skipped.
                target.ensureCapacity(i, 1);
                buffer = (char[]) target.chars;
                buffer[i] = 34;
                target.length = i + 1;
                return;
            }
        }

        // Fast path: the plain copy ended at endPos, so only the closing quote is written.
        buffer[endPos] = 34;
        target.length = endPos + 1;
    }

    public final void release() {
    }

    public final void prepare() {
    }

    // Guava's FutureCombiner: payload holds the futures, flag whether all must succeed
    public final ListenableFuture submitAsync(Callable callable, Executor executor) {
        // The callable runs on executor once the futures are done and its result completes the
        // returned future; with whenAllSucceed a failed input fails the returned future instead of
        // running the callable.
        Iterable futures = (Iterable) payload;
        Futures.FutureCombiner combiner = flag ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures);
        return combiner.call(callable, executor);
    }

    /**
     * Seeds the State's accumulator with the signal handler table when kind is nonzero and flag is
     * false, then sets flag; with kind 0, or once flag is true, it returns without touching the
     * accumulator. buildSignalsFrom relies on it for the same table that buildSignals builds
     * inline.
     */
    public void initSignals() {
        try {
            switch (this.kind) {
                case 0:
                    break;
                default:
                    Accumulator accumulator = ((State) payload).accumulator;
                    boolean ready = flag;
                    String missingKeyMessage = Texts.decode("");
                    if (!ready) {
                        try {
                            // registry maps negative Long ids to SignalKey values; the builder
                            // maps those keys to either a fixed LongValues number (0, 1, 2, 3, 4,
                            // 7, -1 or -2) or a handler Value.
                            HashMap registry = Registry.keys;
                            RestrictionBuilder handlerBuilder = new RestrictionBuilder(4, (byte) 14);
                            handlerBuilder.put(SignalKey.zza, Value.of(ScalarA.zzaHandler));
                            handlerBuilder.put(SignalKey.zzb, LongValues.of(0L));
                            handlerBuilder.put(SignalKey.zzc, LongValues.of(1L));
                            handlerBuilder.put(SignalKey.zzd, LongValues.of(2L));
                            handlerBuilder.put(SignalKey.zze, LongValues.of(3L));
                            handlerBuilder.put(SignalKey.zzf, LongValues.of(4L));
                            handlerBuilder.put(SignalKey.zzg, LongValues.of(7L));
                            handlerBuilder.put(SignalKey.zzh, LongValues.of(-1L));
                            handlerBuilder.put(SignalKey.zzi, LongValues.of(-2L));
                            handlerBuilder.put(SignalKey.zzj, Value.of(ScalarB.zzjHandler));
                            handlerBuilder.put(SignalKey.zzk, Value.of(ScalarB.zzkHandler));
                            handlerBuilder.put(SignalKey.zzl, Value.of(ScalarB.zzlHandler));
                            handlerBuilder.put(SignalKey.zzm, Value.of(ScalarB.zzmHandler));
                            handlerBuilder.put(SignalKey.zzn, Value.of(ScalarB.zznHandler));
                            handlerBuilder.put(SignalKey.zzo, Value.of(ScalarA.zzoHandler));
                            handlerBuilder.put(SignalKey.zzp, Value.of(ScalarB.zzpHandler));
                            handlerBuilder.put(SignalKey.zzq, Value.of(ScalarB.zzqHandler));
                            handlerBuilder.put(SignalKey.zzr, Value.of(ScalarB.zzrHandler));
                            handlerBuilder.put(SignalKey.zzs, Value.of(ScalarB.zzsHandler));
                            handlerBuilder.put(SignalKey.zzt, Value.of(ScalarA.zztHandler));
                            handlerBuilder.put(SignalKey.zzu, Value.of(ScalarA.zzuHandler));
                            handlerBuilder.put(SignalKey.zzw, Value.of(ScalarB.zzwHandler));
                            handlerBuilder.put(SignalKey.zzx, Value.of(ScalarB.zzxHandler));
                            handlerBuilder.put(SignalKey.zzy, Value.of(ScalarB.zzyHandler));
                            handlerBuilder.put(SignalKey.zzz, Value.of(ScalarB.zzzHandler));
                            handlerBuilder.put(SignalKey.zzA, Value.of(ScalarB.zzAHandler));
                            handlerBuilder.put(SignalKey.zzB, Value.of(ScalarB.zzBHandler));
                            handlerBuilder.put(SignalKey.zzC, Value.of(ScalarA.zzCHandler));
                            handlerBuilder.put(SignalKey.zzD, Value.of(ScalarA.zzDHandler));
                            handlerBuilder.put(SignalKey.zzE, Value.of(ScalarA.zzEHandler));
                            handlerBuilder.put(SignalKey.zzF, Value.of(ScalarA.zzFHandler));
                            handlerBuilder.put(SignalKey.zzG, Value.of(ScalarA.zzGHandler));
                            handlerBuilder.put(SignalKey.zzH, Value.of(ScalarA.zzHHandler));
                            handlerBuilder.put(SignalKey.zzI, Value.of(ScalarA.zzIHandler));
                            handlerBuilder.put(SignalKey.zzJ, Value.of(ScalarA.zzJHandler));
                            handlerBuilder.put(SignalKey.zzK, Value.of(ScalarA.zzKHandler));
                            handlerBuilder.put(SignalKey.zzL, Value.of(ScalarA.zzLHandler));
                            handlerBuilder.put(SignalKey.zzM, Value.of(ScalarC.zzMHandler));
                            handlerBuilder.put(SignalKey.zzN, Value.of(ScalarC.zzNHandler));
                            handlerBuilder.put(SignalKey.zzU, Value.of(ScalarC.zzUHandler));
                            handlerBuilder.put(SignalKey.zzO, Value.of(ScalarC.zzOHandler));
                            handlerBuilder.put(SignalKey.zzP, Value.of(ScalarC.zzPHandler));
                            handlerBuilder.put(SignalKey.zzQ, Value.of(ScalarC.zzQHandler));
                            handlerBuilder.put(SignalKey.zzR, Value.of(ScalarC.zzRHandler));
                            handlerBuilder.put(SignalKey.zzS, Value.of(ScalarB.zzSHandler));
                            handlerBuilder.put(SignalKey.zzT, Value.of(ScalarC.zzTHandler));
                            handlerBuilder.put(SignalKey.zzV, Value.of(ScalarB.zzVHandler));
                            handlerBuilder.put(SignalKey.zzW, Value.of(ScalarC.zzWHandler));
                            handlerBuilder.put(SignalKey.zzX, Value.of(ScalarC.zzXHandler));
                            handlerBuilder.put(SignalKey.zzv, Value.of(ScalarA.zzvHandler));
                            handlerBuilder.put(SignalKey.zzY, Value.of(ScalarC.zzYHandler));
                            handlerBuilder.put(SignalKey.zzZ, Value.of(ScalarA.zzZHandler));
                            handlerBuilder.put(SignalKey.zzaa, Value.of(ScalarC.zzaaHandler));
                            handlerBuilder.put(SignalKey.zzab, Value.of(ScalarA.zzabHandler));
                            handlerBuilder.put(SignalKey.zzac, Value.of(ScalarC.zzacHandler));
                            handlerBuilder.put(SignalKey.zzad, Value.of(ScalarB.zzadHandler));
                            handlerBuilder.put(SignalKey.zzae, Value.of(ScalarC.zzaeHandler));
                            handlerBuilder.put(SignalKey.zzaf, Value.of(ScalarB.zzafHandler));
                            handlerBuilder.put(SignalKey.zzag, Value.of(ScalarC.zzagHandler));
                            handlerBuilder.put(SignalKey.zzah, Value.of(ScalarA.zzahHandler));
                            handlerBuilder.put(SignalKey.zzai, Value.of(ScalarB.zzaiHandler));
                            handlerBuilder.put(SignalKey.zzaj, Value.of(ScalarC.zzajHandler));
                            handlerBuilder.put(SignalKey.zzak, Value.of(ScalarA.zzakHandler));
                            handlerBuilder.put(SignalKey.zzal, Value.of(ScalarB.zzalHandler));
                            handlerBuilder.put(SignalKey.zzam, Value.of(ScalarA.zzamHandler));
                            handlerBuilder.put(SignalKey.zzan, Value.of(ScalarA.zzanHandler));
                            FilterList handlers = handlerBuilder.buildFlagged(true);

                            // Appends in id order -1, -2, ..., -82, so 82 handler entries go in
                            // first; the padding loop then adds 1077 more (slots 82 through 1158),
                            // for 1159 entries appended in total. An id with no registry key
                            // throws SignalException with the decoded message followed by the id.
                            for (long id = -1L; id >= -82L; id--) {
                                SignalKey key = (SignalKey) registry.get(id);
                                if (key == null) {
                                    throw new SignalException(missingKeyMessage + id, (byte) 12);
                                }

                                accumulator.append((Value) handlers.get(key));
                            }

                            // remaining slots up to the table size stay empty
                            for (int slot = 82; slot < 1159; ++slot) {
                                accumulator.append(Value.nullValue(null));
                            }
                        } catch (RegistryException e) {
                            // Registry failures surface as SignalIOException with ErrorCode.zza,
                            // keeping the cause.
                            throw new SignalIOException(ErrorCode.zza, e);
                        }

                        // Set only after the whole table is appended; if any step throws, flag
                        // stays false.
                        flag = true;
                    }
                    break;
            }
        } catch (Throwable e) {
            // Rethrows any Throwable, checked ones included, unchanged, although this method
            // declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Records index as set in the payload's SparseBooleanArray; Checks.checkState rejects the call
     * once toBuffer has set flag. append is fastest when indexes arrive in increasing order.
     */
    public final void addIndex(int index) {
        Checks.checkState(!flag);
        SparseBooleanArray matches = (SparseBooleanArray) payload;
        matches.append(index, true);
    }

    private void reset() {
    }

    /**
     * With flag true nothing is sent and only Log.isLoggable is queried for the BillingLogger tag
     * at level 5 (WARN); otherwise the event goes to the Transport at default priority, and any
     * exception thrown by schedule is handled the same way as the disabled branch.
     */
    public final void sendLog(LogEvent event) {
        if (flag) {
            int level = Versions.level;
            Log.isLoggable("BillingLogger", 5);
        } else {
            try {
                ((Transport) payload).schedule(Event.ofData(event, Priority.DEFAULT), error -> { });
            } catch (Throwable e) {
                int level = Versions.level;
                Log.isLoggable("BillingLogger", 5);
            }

        }
    }

    /**
     * Logs a fixed warning; the Throwable passed in is not included in the message.
     */
    @Override
    public final void onFailure(Throwable error) {
        int level = AdLogger.level;
        AdLogger.logWarning("Failed to get signals bundle");
    }

    /**
     * Runs the signal program: seeds the handler table if flag is false, checks the header, then
     * loops reading a long address, fetching the Value stored there in the accumulator, getting
     * its Function and applying it to the State. An empty Optional from the function means
     * continue; a present one is a failure that either aborts or unwinds frames. When the frame
     * stack empties, the top accumulator entry is returned unwrapped.
     */
    public final Object buildSignals(Optional argument) throws SignalParseException, SignalIOException {
        State state = (State) payload;
        Queue tracker = state.tracker;
        Accumulator accumulator = state.accumulator;
        ConfigBuilder2 builder = state.builder;

        try {
            // The same table initSignals builds, done inline here; flag true on return marks it so
            // later runs on this State skip seeding.
            if (!flag) {
                String missingKeyMessage = Texts.decode("");

                try {
                    HashMap registry = Registry.keys;
                    RestrictionBuilder handlerBuilder = new RestrictionBuilder((byte) 14);
                    handlerBuilder.put(SignalKey.zza, Value.of(ScalarA.zzaHandler));
                    handlerBuilder.put(SignalKey.zzb, LongValues.of(0L));
                    handlerBuilder.put(SignalKey.zzc, LongValues.of(1L));
                    handlerBuilder.put(SignalKey.zzd, LongValues.of(2L));
                    handlerBuilder.put(SignalKey.zze, LongValues.of(3L));
                    handlerBuilder.put(SignalKey.zzf, LongValues.of(4L));
                    handlerBuilder.put(SignalKey.zzg, LongValues.of(7L));
                    handlerBuilder.put(SignalKey.zzh, LongValues.of(-1L));
                    handlerBuilder.put(SignalKey.zzi, LongValues.of(-2L));
                    handlerBuilder.put(SignalKey.zzj, Value.of(ScalarB.zzjHandler));
                    handlerBuilder.put(SignalKey.zzk, Value.of(ScalarB.zzkHandler));
                    handlerBuilder.put(SignalKey.zzl, Value.of(ScalarB.zzlHandler));
                    handlerBuilder.put(SignalKey.zzm, Value.of(ScalarB.zzmHandler));
                    handlerBuilder.put(SignalKey.zzn, Value.of(ScalarB.zznHandler));
                    handlerBuilder.put(SignalKey.zzo, Value.of(ScalarA.zzoHandler));
                    handlerBuilder.put(SignalKey.zzp, Value.of(ScalarB.zzpHandler));
                    handlerBuilder.put(SignalKey.zzq, Value.of(ScalarB.zzqHandler));
                    handlerBuilder.put(SignalKey.zzr, Value.of(ScalarB.zzrHandler));
                    handlerBuilder.put(SignalKey.zzs, Value.of(ScalarB.zzsHandler));
                    handlerBuilder.put(SignalKey.zzt, Value.of(ScalarA.zztHandler));
                    handlerBuilder.put(SignalKey.zzu, Value.of(ScalarA.zzuHandler));
                    handlerBuilder.put(SignalKey.zzw, Value.of(ScalarB.zzwHandler));
                    handlerBuilder.put(SignalKey.zzx, Value.of(ScalarB.zzxHandler));
                    handlerBuilder.put(SignalKey.zzy, Value.of(ScalarB.zzyHandler));
                    handlerBuilder.put(SignalKey.zzz, Value.of(ScalarB.zzzHandler));
                    handlerBuilder.put(SignalKey.zzA, Value.of(ScalarB.zzAHandler));
                    handlerBuilder.put(SignalKey.zzB, Value.of(ScalarB.zzBHandler));
                    handlerBuilder.put(SignalKey.zzC, Value.of(ScalarA.zzCHandler));
                    handlerBuilder.put(SignalKey.zzD, Value.of(ScalarA.zzDHandler));
                    handlerBuilder.put(SignalKey.zzE, Value.of(ScalarA.zzEHandler));
                    handlerBuilder.put(SignalKey.zzF, Value.of(ScalarA.zzFHandler));
                    handlerBuilder.put(SignalKey.zzG, Value.of(ScalarA.zzGHandler));
                    handlerBuilder.put(SignalKey.zzH, Value.of(ScalarA.zzHHandler));
                    handlerBuilder.put(SignalKey.zzI, Value.of(ScalarA.zzIHandler));
                    handlerBuilder.put(SignalKey.zzJ, Value.of(ScalarA.zzJHandler));
                    handlerBuilder.put(SignalKey.zzK, Value.of(ScalarA.zzKHandler));
                    handlerBuilder.put(SignalKey.zzL, Value.of(ScalarA.zzLHandler));
                    handlerBuilder.put(SignalKey.zzM, Value.of(ScalarC.zzMHandler));
                    handlerBuilder.put(SignalKey.zzN, Value.of(ScalarC.zzNHandler));
                    handlerBuilder.put(SignalKey.zzU, Value.of(ScalarC.zzUHandler));
                    handlerBuilder.put(SignalKey.zzO, Value.of(ScalarC.zzOHandler));
                    handlerBuilder.put(SignalKey.zzP, Value.of(ScalarC.zzPHandler));
                    handlerBuilder.put(SignalKey.zzQ, Value.of(ScalarC.zzQHandler));
                    handlerBuilder.put(SignalKey.zzR, Value.of(ScalarC.zzRHandler));
                    handlerBuilder.put(SignalKey.zzS, Value.of(ScalarB.zzSHandler));
                    handlerBuilder.put(SignalKey.zzT, Value.of(ScalarC.zzTHandler));
                    handlerBuilder.put(SignalKey.zzV, Value.of(ScalarB.zzVHandler));
                    handlerBuilder.put(SignalKey.zzW, Value.of(ScalarC.zzWHandler));
                    handlerBuilder.put(SignalKey.zzX, Value.of(ScalarC.zzXHandler));
                    handlerBuilder.put(SignalKey.zzv, Value.of(ScalarA.zzvHandler));
                    handlerBuilder.put(SignalKey.zzY, Value.of(ScalarC.zzYHandler));
                    handlerBuilder.put(SignalKey.zzZ, Value.of(ScalarA.zzZHandler));
                    handlerBuilder.put(SignalKey.zzaa, Value.of(ScalarC.zzaaHandler));
                    handlerBuilder.put(SignalKey.zzab, Value.of(ScalarA.zzabHandler));
                    handlerBuilder.put(SignalKey.zzac, Value.of(ScalarC.zzacHandler));
                    handlerBuilder.put(SignalKey.zzad, Value.of(ScalarB.zzadHandler));
                    handlerBuilder.put(SignalKey.zzae, Value.of(ScalarC.zzaeHandler));
                    handlerBuilder.put(SignalKey.zzaf, Value.of(ScalarB.zzafHandler));
                    handlerBuilder.put(SignalKey.zzag, Value.of(ScalarC.zzagHandler));
                    handlerBuilder.put(SignalKey.zzah, Value.of(ScalarA.zzahHandler));
                    handlerBuilder.put(SignalKey.zzai, Value.of(ScalarB.zzaiHandler));
                    handlerBuilder.put(SignalKey.zzaj, Value.of(ScalarC.zzajHandler));
                    handlerBuilder.put(SignalKey.zzak, Value.of(ScalarA.zzakHandler));
                    handlerBuilder.put(SignalKey.zzal, Value.of(ScalarB.zzalHandler));
                    handlerBuilder.put(SignalKey.zzam, Value.of(ScalarA.zzamHandler));
                    handlerBuilder.put(SignalKey.zzan, Value.of(ScalarA.zzanHandler));
                    FilterList handlers = handlerBuilder.build();

                    for (long id = -1L; id >= -82L; id--) {
                        SignalKey key = (SignalKey) registry.get(id);
                        if (key == null) {
                            throw new SignalException(missingKeyMessage + id, (byte) 12);
                        }

                        accumulator.append((Value) handlers.get(key));
                    }

                    for (int slot = 82; slot < 1159; ++slot) {
                        accumulator.append(Value.nullValue(null));
                    }
                } catch (RegistryException e) {
                    throw new SignalIOException(ErrorCode.zza, e);
                }

                flag = true;
            }

            // Seeking to the start is not expected to fail, so failure becomes an AssertionError
            // rather than a checked exception.
            try {
                builder.seek(0L);
            } catch (WriteException | ReadException e) {
                throw new AssertionError(Texts.decode(""), e);
            }

            // Header words are read through a fresh Source; after the third word builder.input is
            // replaced with the table-based RestrictionBuilder for all later reads.
            builder.input = new Source((byte) 12);
            String magicMessage = Texts.decode("");
            String versionMessage = Texts.decode("");
            int header;
            try {
                header = builder.readInt();
            } catch (ReadException e) {
                throw new SignalParseException(Texts.decode(""), e);
            }
            // (x & 0xffff) << 16 >> 16 sign-extends the low 16 bits, and the second line does the
            // same for the high 16 bits. Example: header 0x0005FFFF gives magic -1 and version 5.
            int magic = (header & 0xffff) << 16 >> 16;
            int version = (header >> 16 & 0xffff) << 16 >> 16;
            // Both checks must pass before any instruction is read; the error message shows the
            // offending value formatted as a short.
            if (magic != -14426) {
                throw new SignalParseException(magicMessage.concat(String.format(Texts.decode(""), (short) magic)));
            }
            if (version != 5) {
                throw new SignalParseException(versionMessage.concat(String.format(Texts.decode(""), (short) version)));
            }
            String checksumMessage = Texts.decode("");
            int checksum;
            try {
                checksum = builder.readInt();
            } catch (ReadException e) {
                throw new SignalParseException(Texts.decode(""), e);
            }
            // The second header word must equal this fixed constant; nothing is computed from the
            // stream here.
            if (checksum != 1182321202) {
                throw new SignalParseException(checksumMessage.concat(String.format(Texts.decode(""), checksum)));
            }

            try {
                // The third header word selects the Table built over Tables.data;
                // lookup.getClass() throws NullPointerException if the builder has no lookup,
                // which the kind-8 constructor sets.
                int[] tableIds = {builder.readInt()};
                int[] tableData = Tables.data;
                Lookup lookup = (Lookup) builder.lookup;
                int tableId = tableIds[0];
                lookup.getClass();
                Table table = new Table(tableData, tableId);
                builder.input = new RestrictionBuilder(table);
            } catch (ReadException e) {
                throw new SignalIOException(ErrorCode.zzd, e);
            }

            try {
                // Instructions start at offset 96 from the beginning of the stream, after the
                // header words read above.
                builder.seek(96L);
            } catch (WriteException | ReadException e) {
                throw new AssertionError(Texts.decode(""), e);
            }

            Setting allowed = Allowed.failures;
            Optional.empty();
            argument.isPresent();
            // Two null entries are pushed as the starting values, and one frame at (0, 0) is
            // pushed over the accumulator's stack; the loop runs until tracker's frame deque is
            // empty.
            accumulator.append(Value.nullValue(null));
            accumulator.append(Value.nullValue(null));
            tracker.push(0L, 0L, accumulator.stack);

            while (!((ArrayDeque) tracker.frames).isEmpty()) {
                long position = builder.position();
                Object outcome;
                // The labeled blocks give each step one outcome: breaking out of step keeps the
                // function's result, breaking out of failed wraps the failure code. A failed
                // address read gives zzu, a failed lookup zzb, a Value without a function zzc, and
                // any Throwable from the function zzv, so no handler exception escapes the loop.
                step: {
                    SignalFailure failure;
                    failed: {
                        long address;
                        try {
                            address = builder.readLong();
                        } catch (ReadException e) {
                            failure = SignalFailure.zzu;
                            break failed;
                        }
                        Value handler;
                        try {
                            handler = accumulator.get(address);
                        } catch (LookupException e) {
                            failure = SignalFailure.zzb;
                            break failed;
                        }
                        Function function;
                        try {
                            function = handler.function();
                        } catch (FunctionException e) {
                            failure = SignalFailure.zzc;
                            break failed;
                        }
                        try {
                            outcome = function.apply(state);
                            break step;
                        } catch (Throwable e) {
                            failure = SignalFailure.zzv;
                        }
                    }
                    outcome = Optional.of(failure);
                }

                Optional result = (Optional) outcome;
                // A present Optional is a failure; failures not in Allowed.failures abort with the
                // position recorded before the address was read.
                if (result.isPresent()) {
                    if (!Allowed.failures.contains(result.get())) {
                        throw new SignalIOException(ErrorCode.zzg, (SignalFailure) result.get(), position);
                    }

                    Object reported = result.get();
                    // An allowed failure unwinds: frames are popped until one with code 2 is
                    // removed, and the loop then continues at the builder's current position. A
                    // StateException from pop, or a pending failure of zzw, throws with the
                    // reported failure; any other pending failure throws with that pending one.
                    // Example: frames 0, 2, 5 from bottom pop 5 and 2, leaving 0.
                    long unwindPosition = builder.position();
                    long code;
                    do {
                        try {
                            code = tracker.pop().code;
                        } catch (StateException e) {
                            throw new SignalIOException(ErrorCode.zzg, (SignalFailure) reported, unwindPosition);
                        }

                        Optional pending = state.pendingFailure();
                        if (pending.isPresent() && pending.get() == SignalFailure.zzw) {
                            throw new SignalIOException(ErrorCode.zzg, (SignalFailure) reported, unwindPosition);
                        }

                        if (pending.isPresent()) {
                            throw new SignalIOException(ErrorCode.zzg, (SignalFailure) pending.get(), unwindPosition);
                        }
                    } while (code != 2L);
                }
            }

            try {
                // The entry beneath the top is popped and discarded; lookup and function errors
                // while popping map to zze and zzf.
                Value top = accumulator.pop();
                accumulator.pop();
                return top.unwrap();
            } catch (LookupException e) {
                throw new SignalIOException(ErrorCode.zze, e);
            } catch (FunctionException e) {
                throw new SignalIOException(ErrorCode.zzf, e);
            }
        } catch (RegistryException e) {
            throw new SignalIOException(ErrorCode.zzb, e);
        } catch (ResultException e) {
            throw new SignalIOException(ErrorCode.zzc, e);
        }
    }

    /**
     * Freezes the indexes collected by addIndex: checkState allows a single call, and flag true
     * then makes further addIndex and toBuffer calls fail the check.
     */
    public final EventFlags toBuffer() {
        Checks.checkState(!flag);
        flag = true;
        return new EventFlags((SparseBooleanArray) payload);
    }

    /**
     * Works like buildSignals with these differences: seeding goes through initSignals, so a
     * kind-0 instance skips it; instructions start at offset rather than 96; the first starting
     * entry comes from argument; the checksum is compared against a value computed from
     * checksumParts; and unwinding stops at a computed code instead of 2.
     */
    public final Object buildSignalsFrom(long offset, Optional argument) throws SignalParseException, SignalIOException {
        State state = (State) payload;
        Queue tracker = state.tracker;
        Accumulator accumulator = state.accumulator;
        ConfigBuilder2 builder = state.builder;

        try {
            if (!flag) {
                initSignals();
            }

            try {
                builder.seek(0L);
            } catch (WriteException | ReadException e) {
                throw new AssertionError(Texts.decode(""), e);
            }

            builder.input = new Source((byte) 12);
            int header;
            try {
                header = builder.readInt();
            } catch (ReadException e) {
                throw new SignalParseException(Texts.decode(""), e);
            }
            int magic = (header & 0xffff) << 16 >> 16;
            int version = (header >> 16 & 0xffff) << 16 >> 16;
            if (magic != -14426) {
                Object[] formatArgs = {(short) magic};
                String detail = String.format(Texts.decode(""), formatArgs);
                throw new SignalParseException(Texts.decode("").concat(detail));
            }
            if (version != 5) {
                Object[] formatArgs = {(short) version};
                String detail = String.format(Texts.decode(""), formatArgs);
                throw new SignalParseException(Texts.decode("").concat(detail));
            }

            int[] checksumParts = {};
            int first = checksumParts[0];
            // By Java precedence the remainder binds first and XOR last, so this is ((~a & b | c)
            // + (a & d | e) - f + g) ^ (h % 30245415), with a to h the eight parts in order.
            int expectedChecksum = (~first & checksumParts[1] | checksumParts[2]) + (first & checksumParts[3] | checksumParts[4]) - checksumParts[5] + checksumParts[6] ^ checksumParts[7] % 30245415;
            int checksum;
            try {
                checksum = builder.readInt();
            } catch (ReadException e) {
                throw new SignalParseException(Texts.decode(""), e);
            }
            if (checksum != expectedChecksum) {
                Object[] formatArgs = {checksum};
                String detail = String.format(Texts.decode(""), formatArgs);
                throw new SignalParseException(Texts.decode("").concat(detail));
            }

            try {
                int[] tableIds = {builder.readInt()};
                int[] tableData = Tables.data;
                Lookup lookup = (Lookup) builder.lookup;
                int tableId = tableIds[0];
                lookup.getClass();
                Table table = new Table(tableData, tableId);
                builder.input = new RestrictionBuilder(table);
            } catch (ReadException e) {
                throw new SignalIOException(ErrorCode.zzd, e);
            }

            try {
                // Unlike buildSignals, the caller picks where instructions start; the header is
                // still read from offset 0 first.
                builder.seek(offset);
            } catch (WriteException | ReadException e) {
                throw new AssertionError(Texts.decode(""), e);
            }

            Setting allowed = Allowed.failures;
            Optional.empty();
            Object initial;
            // A present argument becomes the first starting entry, wrapped with Value.wrap unless
            // it already is a Value; an absent one gives a null value.
            if (argument.isPresent()) {
                initial = argument.get();
            } else {
                initial = Value.nullValue(null);
            }

            accumulator.append(initial instanceof Value ? (Value) initial : Value.wrap(initial));
            accumulator.append(Value.nullValue(null));
            tracker.push(0L, 0L, accumulator.stack);

            // The inner loop keeps stepping while functions return empty results and returns once
            // the frame deque is empty; it exits only on a failure, which is then checked and
            // unwound.
            while (true) {
                long position;
                Optional result;
                do {
                    if (((ArrayDeque) tracker.frames).isEmpty()) {
                        try {
                            Value top = accumulator.pop();
                            accumulator.pop();
                            return top.unwrap();
                        } catch (LookupException e) {
                            throw new SignalIOException(ErrorCode.zze, e);
                        } catch (FunctionException e) {
                            throw new SignalIOException(ErrorCode.zzf, e);
                        }
                    }
                    position = builder.position();
                    Object outcome;
                    step: {
                        SignalFailure failure;
                        failed: {
                            long address;
                            try {
                                address = builder.readLong();
                            } catch (ReadException e) {
                                failure = SignalFailure.zzu;
                                break failed;
                            }
                            Value handler;
                            try {
                                handler = accumulator.get(address);
                            } catch (LookupException e) {
                                failure = SignalFailure.zzb;
                                break failed;
                            }
                            Function function;
                            try {
                                function = handler.function();
                            } catch (FunctionException e) {
                                failure = SignalFailure.zzc;
                                break failed;
                            }
                            try {
                                outcome = function.apply(state);
                                break step;
                            } catch (Throwable e) {
                                failure = SignalFailure.zzv;
                            }
                        }
                        outcome = Optional.of(failure);
                    }
                    result = (Optional) outcome;
                } while (!result.isPresent());

                if (!Allowed.failures.contains(result.get())) {
                    throw new SignalIOException(ErrorCode.zzg, (SignalFailure) result.get(), position);
                }

                Object reported = result.get();
                long[] stopParts = {};
                long part1 = stopParts[0];
                long part2 = stopParts[1];
                long part3 = stopParts[2];
                long part4 = stopParts[3];
                long part5 = stopParts[4];
                long part6 = stopParts[5];
                long part7 = stopParts[6];
                long part8 = stopParts[7];
                // The stop code for unwinding is sum ^ remainder, built from the eight parts the
                // same way as the expected checksum above, with a different modulus.
                long sum = (~part1 & part2 | part3) + (part1 & part4 | part5) - part6 + part7;
                long remainder = part8 % 988992210L;

                long unwindPosition = builder.position();
                long code;
                do {
                    try {
                        code = tracker.pop().code;
                    } catch (StateException e) {
                        throw new SignalIOException(ErrorCode.zzg, (SignalFailure) reported, unwindPosition);
                    }

                    Optional pending = state.pendingFailure();
                    if (pending.isPresent() && pending.get() == SignalFailure.zzw) {
                        throw new SignalIOException(ErrorCode.zzg, (SignalFailure) reported, unwindPosition);
                    }

                    if (pending.isPresent()) {
                        throw new SignalIOException(ErrorCode.zzg, (SignalFailure) pending.get(), unwindPosition);
                    }
                } while (code != (sum ^ remainder));
            }
        } catch (RegistryException e) {
            throw new SignalIOException(ErrorCode.zzb, e);
        } catch (ResultException e) {
            throw new SignalIOException(ErrorCode.zzc, e);
        }
    }

    /**
     * Reports the opened submenu to the window callback under the support action bar feature;
     * returning true tells the menu code the open was handled.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ((ToolbarHost) payload).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        return true;
    }

    /**
     * With flag true it deletes the OfflineUpload.db file and returns without reading the passed
     * database. Otherwise it turns every stored row into one batch, attaches the batch and current
     * config to the logger's event, logs it, and clears the stored rows and three counters; it
     * always returns null.
     */
    @Override
    public final Object queryOfflineSignals(Object obj) {

        OfflineSignalsUploader pipeline = (OfflineSignalsUploader) this.payload;
        boolean deleteOnly = this.flag;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        if (deleteOnly) {
            ((Context) pipeline.context).deleteDatabase("OfflineUpload.db");
            return null;
        }

        ArrayList signals = new ArrayList();
        Cursor cursor = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);

        while (cursor.moveToNext()) {
            // A row whose blob fails to parse is skipped with two warnings, so the batch holds
            // only the rows that decode.
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));

            try {
                signals.add(OfflineSignal.parseFrom(blob));
            } catch (InvalidProtoException e) {
                int level = AdLogger.level;
                AdLogger.logWarning("Unable to deserialize proto from offline signals database:");
                AdLogger.logWarning(e.getMessage());
            }
        }

        cursor.close();
        Context context = (Context) pipeline.context;
        BaseCommand batchBuilder = OfflineSignalBatch.newBuilder();
        String packageName = context.getPackageName();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setPackageName(packageName);
        String model = Build.MODEL;
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setDeviceModel();
        // Statistics 0, 1 and 3 fill failed, total and completed request counts; statistic 2 below
        // supplies the last successful request time, or 0 when it has no row.
        int statistic = OfflineStatistics.readStatistic(database, 0);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setFailedRequests(statistic);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).addAllSignals(signals);
        statistic = OfflineStatistics.readStatistic(database, 1);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setTotalRequests(statistic);
        statistic = OfflineStatistics.readStatistic(database, 3);
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setCompletedRequests(statistic);
        AdsRuntime.instance.getClass();
        long now = System.currentTimeMillis();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setTimestamp(now);
        // This is the value stored before this upload, read before the update below replaces it,
        // so the batch reports the previous last success.
        Cursor statisticCursor = OfflineStatistics.queryStatistic(database, 2);
        long lastSuccess;
        if (statisticCursor.getCount() > 0) {
            statisticCursor.moveToNext();
            lastSuccess = statisticCursor.getLong(statisticCursor.getColumnIndexOrThrow("value"));
        } else {
            lastSuccess = 0L;
        }

        statisticCursor.close();
        batchBuilder.ensureMutable();
        ((OfflineSignalBatch) batchBuilder.message).setLastSuccessfulRequestTime(lastSuccess);
        OfflineSignalBatch batch = (OfflineSignalBatch) batchBuilder.build();
        int count = signals.size();
        long latestSuccess = 0L;

        // Picks the latest request time among signals whose succeeded field is TRUE. Example:
        // (TRUE, 1000), (FALSE, 2000), (TRUE, 1500) give 1500; with no succeeded signal it stays 0
        // and the stored row is left as it was.
        for (int i = 0; i < count; ++i) {
            OfflineSignal signal = (OfflineSignal) signals.get(i);
            if (signal.getSucceeded() == TriState.TRUE && signal.getRequestTime() > latestSuccess) {
                latestSuccess = signal.getRequestTime();
            }
        }

        if (latestSuccess != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", latestSuccess);
            database.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'", null);
        }

        ClearcutLogger logger = (ClearcutLogger) pipeline.logger;
        // The event builder is changed under the logger's lock and only when the logger is
        // enabled; a NullPointerException while changing it is reported under the
        // AdMobClearcutLogger.modify tag and swallowed.
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    BaseCommand eventBuilder = logger.eventBuilder;
                    eventBuilder.ensureMutable();
                    ((ClearcutEvent) eventBuilder.message).setOfflineSignals(batch);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }

        OfflineSignalsConfig config = (OfflineSignalsConfig) pipeline.config;
        BaseCommand configBuilder = OfflineConfig.newBuilder();
        int primaryLimit = config.primaryLimit;
        configBuilder.ensureMutable();
        ((OfflineConfig) configBuilder.message).setPrimaryLimit(primaryLimit);
        int secondaryLimit = config.secondaryLimit;
        configBuilder.ensureMutable();
        ((OfflineConfig) configBuilder.message).setSecondaryLimit(secondaryLimit);
        // Mode is 0 when offline signals are enabled in config and 2 when they are not.
        int mode = config.enabled ? 0 : 2;
        configBuilder.ensureMutable();
        ((OfflineConfig) configBuilder.message).setMode(mode);
        OfflineConfig offlineConfig = (OfflineConfig) configBuilder.build();
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    BaseCommand eventBuilder = logger.eventBuilder;
                    // Copies the event's statistics into a builder, sets the config and writes
                    // them back, all under the lock, so no other block synchronizing on logger
                    // runs between the read and the write.
                    BaseCommand statisticsBuilder = ((ClearcutEvent) eventBuilder.message).getStatistics().toBuilder();
                    statisticsBuilder.ensureMutable();
                    ((SignalStatistics) statisticsBuilder.message).setConfig(offlineConfig);
                    eventBuilder.ensureMutable();
                    ((ClearcutEvent) eventBuilder.message).setStatistics((SignalStatistics) statisticsBuilder.build());
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }

        // Runs whether or not the logger is enabled, so stored rows and counters are cleared even
        // when nothing was attached to an event.
        logger.logEvent(10004);
        // last_successful_request_time is not reset, so the value written above is what the next
        // batch reports.
        database.delete("offline_signal_contents", null, null);
        OfflineStatistics.resetStatistic(database, "failed_requests");
        OfflineStatistics.resetStatistic(database, "total_requests");
        OfflineStatistics.resetStatistic(database, "completed_requests");
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * undeclared; the return type lets callers write throw sneakyThrow(e), though the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built by the message/error constructor, so kind is 0, flag true and payload null.
     */
    public static final SignalCollector DEFAULT = new SignalCollector(null, true, null);

    /**
     * Read by enqueueCallback: primary holds a PathList and secondary the BoardResult delivered
     * when a request's model equals it.
     */
    public static TypedHolder sharedState;

    /**
     * marker is not stored, so flag keeps its default false.
     */
    public SignalCollector(Object payload, byte kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
    }

    public SignalCollector(Object payload, boolean flag, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * message is not stored; payload holds error, which may be null, and kind is 0.
     */
    public SignalCollector(String message, boolean flag, Exception error) {
        this.kind = 0;
        this.flag = flag;
        this.payload = error;
    }

    /**
     * Fixes kind at 12 and stores the dispatcher as payload.
     */
    public SignalCollector(Dispatcher dispatcher, boolean flag) {
        this.kind = 12;
        this.flag = flag;
        this.payload = dispatcher;
    }

    /**
     * Delegates with kind 5, then sets flag, which the delegated constructor leaves false.
     */
    public SignalCollector(Object cache, boolean flag) {
        this(cache, (byte) 5, false);
        this.flag = flag;
    }

    /**
     * flag is always true for instances built this way.
     */
    public SignalCollector(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = true;
    }

    /**
     * The shape enqueueCallback expects: a listener list and flag false, meaning no load is
     * running.
     */
    public SignalCollector(ArrayList callbacks) {
        this.kind = 2;
        this.flag = false;
        this.payload = callbacks;
    }

    // A request signal's collector on the given executor, over what its kind reads.
    public SignalCollector(unnamed.Priority priority, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.payload = new Object[] {priority, first, second, third};
    }

    public SignalCollector(unnamed.Priority priority, FrameLayout layout, Context context, Set set) {
        // a kind of its own: none of the merged cases reads it
        this.kind = 19;
        this.payload = new Object[] {priority, layout, context, set};
    }

    /**
     * 3 gives an empty ArrayList; 8 gives a State whose ConfigBuilder2 has its Lookup set, with
     * flag false so the table is not seeded yet; 9 leaves payload null and flag false; 13 gives
     * the SparseBooleanArray for addIndex; any other value sets flag and a singleton list holding
     * null.
     */
    public SignalCollector(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.payload = new ArrayList();
                return;
            case 8:
                Accumulator accumulator = new Accumulator();
                Lookup lookup = new Lookup((byte) 12);
                Source source = new Source((byte) 12);
                ReadMode readMode = ReadMode.DEFAULT;
                ConfigBuilder2 builder = new ConfigBuilder2(readMode, 0, source);
                builder.lookup = lookup;
                this.payload = new State(accumulator, builder);
                this.flag = false;
                return;
            case 9:
                return;
            case 13:
                this.payload = new SparseBooleanArray();
                return;
            default:
                this.flag = true;
                this.payload = Collections.singletonList(null);
                return;
        }
    }

    /**
     * message is discarded, so the instance has a null payload, flag false and kind 0.
     */
    public static SignalCollector ofMessage(String message) {
        return new SignalCollector(message, false, (Exception) null);
    }

    /**
     * Keeps error in payload with flag false; message is not stored.
     */
    public static SignalCollector ofError(String message, Exception error) {
        return new SignalCollector(message, false, error);
    }

    /**
     * Queues listener and, if no load is running, serves every queued listener at once from
     * sharedState when it holds this model, or else marks a load as running and starts a
     * BoardLoader thread. While flag is true, calls only queue the listener. selection.getClass()
     * throws NullPointerException for a null selection.
     */
    public final void enqueueCallback(PathList model, BoardSelection selection, BoardResultListener listener) {
        selection.getClass();
        ((ArrayList) this.payload).add(listener);
        if (!this.flag) {
            TypedHolder holder = sharedState;
            // Delivery needs a cached state whose primary equals model; otherwise the loader
            // thread is started.
            if (holder != null && model.equals((PathList) holder.primary)) {
                holder = sharedState;
                holder.getClass();
                BoardResult boardResult = (BoardResult) holder.secondary;
                // The pending list is swapped for a new one before the callbacks run, so a
                // listener that enqueues again lands in the new list instead of the one being
                // iterated.
                ArrayList pending = (ArrayList) this.payload;
                this.payload = new ArrayList();
                int size = pending.size();

                for (int i = 0; i < size; ++i) {
                    ((BoardResultListener) pending.get(i)).onBoardResult(boardResult);
                }

            } else {
                // Set before the thread starts, so a second call made before the loader finishes
                // only queues its listener.
                this.flag = true;
                (new Thread(new BoardLoader(model, selection, this, (byte) 3))).start();
            }
        }
    }
}
