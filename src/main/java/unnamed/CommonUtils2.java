/*
 * Collects unrelated static helpers that callers use one at a time: index and argument checks that
 * throw or log, crypto parameter checks, EGL extension probing, SQLite index and key row reading,
 * coroutine resumption, Crashlytics reporting, tip dialog display, play-review launch, icon
 * conversion, dynamite class loader lookup and audio descriptor parsing. The only mutable shared
 * state is the cached dynamite class loader and loader thread, touched only inside the
 * class-synchronized getDynamiteClassLoader. Tip dialogs flow through showTipDialog, which builds
 * the dialog with buildTipDialog and shows it with showFullscreenDialog. launchPlayReviewForRound
 * turns a round into a list of results before startPlayReviewActivity packs them into an intent.
 * Subclasses supply request and result handling through the two abstract methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.media.AudioDescriptor;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.material.resources.MaterialAttributes;
import com.google.common.collect.ImmutableList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.playreview.PlayReviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public abstract class CommonUtils2 implements Encodable {
    public static final int ZERO = 0;
    /**
     * Cached result of getDynamiteClassLoader, read and written only while that synchronized
     * method holds the class lock.
     */
    public static ClassLoader dynamiteClassLoader = null;
    public static final Marker4 undefinedMarker;
    public static final Marker4 reusableClaimedMarker;
    /**
     * Loader thread found or started by getDynamiteClassLoader; while it is non-null, later
     * lookups skip the thread group search and read its context class loader directly.
     */
    public static Thread dynamiteLoaderThread = null;

    public final static RawCodec rawCodec;
    public final static DefaultCodec defaultCodec;
    public final static PublicKeyCodec publicKeyCodec;
    public final static ZeroTag digestCodec;
    public final static SignatureCodec signatureCodec;

    /**
     * Subclass hook for an incoming request message; onResult below is the matching hook for a
     * result object.
     */
    public abstract void onRequest(RequestMessage request);
    public abstract void onResult(Object result);

    static {
        undefinedMarker = new Marker4("UNDEFINED", (byte) 3);
        reusableClaimedMarker = new Marker4("REUSABLE_CLAIMED", (byte) 3);
        rawCodec = new RawCodec();
        defaultCodec = new DefaultCodec();
        publicKeyCodec = new PublicKeyCodec((byte) 27);
        digestCodec = new ZeroTag((byte) 18);
        signatureCodec = new SignatureCodec((byte) 18);
    }

    /**
     * Accepts index in the range 0 to size minus one. For example, index 5 with size 5 throws
     * "index (5) must be less than size (5)". A negative size with a non-negative out-of-range
     * index is logged through AppLogger, and the method returns without throwing.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String badIndexMsg;
            if (index < 0) {
                badIndexMsg = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                AppLogger.logError(ValueFormatUtils.concatIntToString(size, "negative size: "));
                return;
            } else {
                badIndexMsg = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(badIndexMsg);
        }
    }

    /**
     * Sums the lengths as a long so that totals beyond int range are noticed before allocation,
     * then copies the arrays back to back in argument order, so ({1, 2}, {3}) yields {1, 2, 3}. A
     * null inner array throws NullPointerException when its length is read.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += array.length;
        }
        // Casting and comparing detects overflow: a total of 2^31 becomes -2^31 after the cast, so
        // the condition passed to requireFormattedLong is false.
        int result = (int) totalLength;
        CoreUtils.requireFormattedLong(totalLength, "the total number of elements (%s) in the arrays must fit in an "
                + "int", totalLength == result);
        long[] resultArray = new long[result];
        int offset = 0;
        for (long[] array : arrays) {
            int length = array.length;
            System.arraycopy(array, 0, resultArray, offset, length);
            offset += length;
        }
        return resultArray;
    }

    /**
     * Positions run from 0 to size inclusive, one more than element indices, so index equal to
     * size passes. An out-of-range value only logs a warning built by badPositionIndex and does
     * not throw.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            String msg = badPositionIndex("index", index, size);
            AppLogger.logWarning(msg);
        }
    }

    public static void checkHashAlgorithm(HashAlgorithm hashType) throws GeneralSecurityException {
        // Only the hash types at ordinals 2, 3 and 4 are accepted.
        int ordinal = hashType.ordinal();
        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
            throw new GeneralSecurityException("Unsupported hash: " + hashType.name());
        }
    }

    /**
     * Rejects moduli under 2048 bits first. When FipsMode reports enabled, only exactly 2048 or
     * 3072 pass, so 4096 is accepted normally but rejected in that mode.
     */
    public static void checkRsaModulusSize(int modulusSize) throws GeneralSecurityException {
        if (modulusSize < 2048) {
            throw new GeneralSecurityException(String.format(
                    "Modulus size is %d; only modulus size >= 2048-bit is supported", modulusSize));
        }
        if (FipsMode.isEnabled() && modulusSize != 2048 && modulusSize != 3072) {
            throw new GeneralSecurityException(String.format(
                    "Modulus size is %d; only modulus size of 2048- or "
                            + "3072-bit is supported in FIPS mode.", modulusSize));
        }
    }

    /**
     * Checks a range from start to end within 0..size and throws with a message naming the bad
     * bound, checking start first. For example, start 3, end 1, size 5 leaves both bounds in
     * range, so the message says end index (1) must not be less than start index (3).
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String msg;
            if (start < 0 || start > size) {
                msg = badPositionIndex("start index", start, size);
            } else if (end < 0 || end > size) {
                msg = badPositionIndex("end index", end, size);
            } else {
                msg = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)",
                        end, start);
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }
    /**
     * Requires an odd exponent above 65536: 65537 passes, 65536 fails as even, and 3 fails the
     * size test. Failures go through Preconditions.fail rather than a throw here, so whether and
     * what is thrown depends on that helper.
     */
    public static void checkPublicExponent(BigInteger exponent) {
        if (!exponent.testBit(0)) {
            Preconditions.fail("Public exponent must be odd.");
        } else if (exponent.compareTo(BigInteger.valueOf(65536L)) <= 0) {
            Preconditions.fail("Public exponent must be greater than 65536.");
        }
    }

    /**
     * Throws EglException with the given message whenever the EGL call result passed in is false;
     * the list attached to the exception is empty.
     */
    public static void requireEglState(String error, boolean result) throws EglException {
        if (!result) {
            ImmutableList errorCode = ImmutableList.of();
            ImmutableList unknownEGLError = ImmutableList.of();
            throw new EglException(error, unknownEGLError);
        }
    }

    /**
     * Builds the message for a bad position. When the index is negative, that message wins even if
     * size is also negative. A negative size with a non-negative index is logged, and null is
     * returned, so callers can receive a null message.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            AppLogger.logError(ValueFormatUtils.concatIntToString(size, "negative size: "));
            return null;
        } else {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)",
                    desc, index, size);
        }
    }

    /**
     * Gets the default display, initializes it, then checks eglGetError. Any code other than 12288
     * throws with the code in hex in the message and the raw code in the attached list. Matching
     * is a plain substring test on the extension string, so a name that is part of a longer
     * extension name also matches.
     */
    public static boolean hasEglExtension(String name) throws EglException {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
        requireEglState("No EGL display.", !eglDisplay.equals(EGL14.EGL_NO_DISPLAY));
        // eglInitialize writes the version numbers into these one-element arrays at offset 0; they
        // are not read afterward.
        int[] major = new int[1];
        int[] minors = new int[1];
        requireEglState("Error in eglInitialize.", EGL14.eglInitialize(eglDisplay, major, 0, minors,
                0));

        int errCode = EGL14.eglGetError();
        if (errCode != 12288) {
            String error = Integer.toHexString(errCode);
            ImmutableList unknownError = ImmutableList.of(errCode);
            throw new EglException("Error in getDefaultEglDisplay, error code: 0x" + error,
                    unknownError);
        }
        String extensions = EGL14.eglQueryString(eglDisplay, 12373);
        return extensions != null && extensions.contains(name);
    }

    /**
     * Only logs the message through AppLogger on null; it neither throws nor returns the
     * reference.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            AppLogger.logError(errorMessage);
        }
    }

    /**
     * The dialog cannot be dismissed by back press or an outside touch, has no background dimming,
     * and gets a fully transparent window background, so the supplied view provides all visible
     * content.
     */
    public static AppAlertDialog buildTipDialog(DialogBuilder dialogBuilder, View dialogView) {
        dialogBuilder.setView(dialogView);
        AppAlertDialog dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window2 = dialog.getWindow();window2.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    /**
     * Reads a 12-bit entry count, so at most 4095 entries, then a flag for each entry. A set flag
     * means two 16-bit values, with the second plus one passed as the range end. A clear flag
     * means one 16-bit single value. For example, flag 1 followed by 10 and 12 calls addRange(10,
     * 13, true).
     */
    public static ValueSet readRangeSet(Reader reader) {
        int count = reader.readBits(12), start, end;
        ValueSet values = new ValueSet();
        for (int i = 0; i < count; i++) {
            if (reader.readFlag()) {
                start = reader.readBits(16);
                end = reader.readBits(16) + 1;
                values.addRange(start, end, true);
            }
            else
                values.addSingle(reader.readBits(16), true);
        }
        return values;
    }

    /**
     * Returns null when the theme does not resolve the attribute; otherwise resolveColor picks the
     * resource lookup or the raw data value.
     */
    public static Integer resolveThemeColor(Context context, int themeAttrId) {
        TypedValue resourceIdResult = MaterialAttributes.resolve(context,
                themeAttrId);
        if (resourceIdResult != null) {
            return resolveColor(context, resourceIdResult);
        }
        return null;
    }

    /**
     * Creates a PathList sized like value and copies value's segment i only where matrix's segment
     * i is non-empty; other positions keep what the new PathList starts with. matrix is queried at
     * every index of value, so it needs at least that many segments.
     */
    public static PathList filterNonEmpty(PathList value, PathList matrix) {
        PathList path = new PathList(value.segments.size());
        for (int i = 0, n = value.segments.size(); i < n; i++) {
            if (!matrix.getSegment(i).isEmpty()) {
                CardSet cards = value.getSegment(i);
                path.segments.set(i, cards);
            }
        }
        return path;
    }

    /**
     * Scales color2's own alpha by the factor and draws it over color1. For example, factor 0.5 on
     * an opaque color2 gives alpha Math.round(127.5) = 128 before compositing.
     */
    public static int blendColorAlpha(float alpha, int color1, int color2) {
        color2 = ColorUtils.setAlphaComponent(color2, Math.round((float) Color.alpha(color2) * alpha));
        return ColorUtils.compositeColors(color2, color1);
    }

    public static final void recordCrash(Exception cause) {
        FirebaseCrashlytics.getInstance().recordException(cause);
    }

    /**
     * Looks up the id, seq, from and to column positions once, then steps the statement to the
     * end, narrowing the numeric columns from long to int. It returns the ForeignKey rows sorted.
     * The statement is neither reset nor closed here.
     */
    public static final List readIndexRows(SQLiteStatement query) {
        int idPos = CommonUtils.findColumnIndex(query, "id");
        int seqPos = CommonUtils.findColumnIndex(query, "seq");
        int fromPos = CommonUtils.findColumnIndex(query, "from");
        int toPos = CommonUtils.findColumnIndex(query, "to");

        List rows = Lists.newMutableList();
        while (query.step()) {
            int id = (int) query.getLong(idPos);
            int seq = (int) query.getLong(seqPos);
            String from = query.getText(fromPos);
            String to = query.getText(toPos);
            rows.add(new ForeignKey(from, id, to, seq));
        }
        return CollectionUtils.sorted(Lists.build(rows));
    }

    public static final TableInfo.Index readIndexInfo(SQLiteConnection db, String name, boolean unique) {
        SQLiteStatement query = db.prepare("PRAGMA index_xinfo(`" + name + "`)");
        Throwable failure = null;
        try {
            int seqnoPos = CommonUtils.findColumnIndex(query, "seqno");
            int cidPos = CommonUtils.findColumnIndex(query, "cid");
            int namePos = CommonUtils.findColumnIndex(query, "name");
            int descPos = CommonUtils.findColumnIndex(query, "desc");
            if (seqnoPos != -1 && cidPos != -1 && namePos != -1 && descPos != -1) {
                Map columnsMap = new LinkedHashMap();
                Map ordersMap = new LinkedHashMap();
                while (query.step()) {
                    // Rows whose cid is negative are skipped, so they contribute neither a column
                    // name nor an order.
                    if ((int) query.getLong(cidPos) >= 0) {
                        int seq = (int) query.getLong(seqnoPos);
                        String columnName = query.getText(namePos);
                        // Any desc value above 0 counts as descending; 0 gives ascending.
                        String order = query.getLong(descPos) > 0 ? "DESC" : "ASC";
                        columnsMap.put(seq, columnName);
                        ordersMap.put(seq, order);
                    }
                }
                Iterable sortedColumns = CollectionUtils.sortedWith(columnsMap.entrySet(), new EntryComparator((byte) 9));
                ArrayList columnNames = new ArrayList(CollectionSizes.sizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = CollectionUtils.toList(columnNames);
                Iterable sortedOrders = CollectionUtils.sortedWith(ordersMap.entrySet(), new EntryComparator(
                        (byte) 10));
                ArrayList orderNames = new ArrayList(CollectionSizes.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = CollectionUtils.toList(orderNames);
                return new TableInfo.Index(name, unique, columns, orders);
            }
            return null;
        } catch (Throwable cause) {
            failure = cause;
            throw cause;
        } finally {
            kotlin.jdk7.AutoCloseableKt.closeFinally(query, failure);
        }
    }


    /**
     * A non-zero resourceId is treated as a color resource and resolved through Context.getColor.
     * Otherwise the data field already holds the color value.
     */
    public static int resolveColor(Context context, TypedValue typedValue) {
        return typedValue.resourceId != 0
                ? context.getColor(typedValue.resourceId)
                : typedValue.data;
    }

    /**
     * Plain continuations resume directly. A dispatched one first turns a failed result into
     * FailureState, then hands off to its dispatcher when isDispatchNeeded says so. Otherwise it
     * uses the thread's event loop: once refCount is at or above 4294967296, the continuation is
     * queued there. Below that, it is resumed inline, and the loop's pending tasks are drained
     * afterward.
     */
    public static final void resumeCoroutine(Continuation continuation_1, Object value) {
        if (!(continuation_1 instanceof DispatchedContinuation)) {
            continuation_1.resumeWith(value);
            return;
        }
        DispatchedContinuation continuation = (DispatchedContinuation) continuation_1;
        BaseExecutor dispatcher = continuation.dispatcher;
        Continuation c = continuation.delegate;
        Throwable exception = ResultUtils.exceptionOf(value);
        Object state = exception == null ? value : new FailureState(exception, false);
        if (isDispatchNeeded(dispatcher, c.getContext())) {
            // Stored before the hand-off so the continuation already holds its result whenever the
            // executor runs it.
            continuation.result = state;
            continuation.state = 1;
            dispatchToExecutor(dispatcher, c.getContext(), continuation);
        } else {
            RefCountedExecutor eventProcessor = EventLoopHolder.get();
            if (eventProcessor.refCount >= 4294967296L) {
                continuation.result = state;
                continuation.state = 1;
                eventProcessor.enqueue(continuation);
            } else {
                // acquire(true) here and release(true) in the finally block bracket the inline
                // run, so the count is restored even if resuming or draining throws.
                eventProcessor.acquire(true);
                try {
                    // When the context holds a job that is no longer active, the continuation
                    // resumes with that job's cancellation exception instead of the value.
                    CancellableJob co2 = (CancellableJob) c.getContext().get(JsBridge.JOB_KEY);
                    if (co2 != null && !co2.isActive()) {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(co2.getCancellationException()));
                    } else {
                        Object oldValue = continuation.savedState;
                        CoroutineContextHolder newContext = c.getContext();
                        // The saved state is applied with updateContext before resuming.
                        // restoreContext runs in the finally block when no ThreadContextElement
                        // came back or the returned one reports isInPlace.
                        Object updatedContext = FutureUtils.updateContext(newContext, oldValue);
                        ThreadContextElement sco = updatedContext != FutureUtils.undefined
                                ? CursorUtil.updateContextAt(c, newContext, updatedContext) : null;
                        try {
                            c.resumeWith(value);
                        } finally {
                            if (sco == null || sco.isInPlace()) {
                                FutureUtils.restoreContext(newContext, updatedContext);
                            }
                        }
                    }
                    // Runs tasks queued on the event loop, including any queued during the resume,
                    // until runNextTask returns false.
                    do {
                    } while (eventProcessor.runNextTask());

                } catch (Throwable cause) {
                    // Any throwable from resuming or draining goes to handleFailure instead of
                    // propagating to the caller.
                    continuation.handleFailure(cause);
                } finally {
                    eventProcessor.release(true);
                }
            }
        }
    }

    /**
     * Any throwable from dispatch is rethrown wrapped in DispatchFailure carrying the dispatcher
     * and context.
     */
    public static void dispatchToExecutor(BaseExecutor dispatcher, CoroutineContextHolder context, Runnable
            block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable cause) {
            throw new DispatchFailure(cause, dispatcher, context);
        }
    }

    /**
     * Wraps failures the same way as dispatchToExecutor, so a failing dispatcher surfaces as
     * DispatchFailure from either call.
     */
    public static boolean isDispatchNeeded(BaseExecutor dispatcher, CoroutineContextHolder context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable cause) {
            throw new DispatchFailure(cause, dispatcher, context);
        }
    }

    /**
     * Both a null value and a null toString result are recorded as the text "null", so Crashlytics
     * always receives a non-null string.
     */
    public static void setCrashKey(Object value, String key) {
        String strValue;
        if (value == null) {
            strValue = "null";
        } else {
            strValue = value.toString();
            if (strValue == null) strValue = "null";
        }
        FirebaseCrashlytics.getInstance().setCustomKey(key, strValue);
    }

    /**
     * Shows the tip only while its per-key enable flag (default true) is set, at least 86400000 ms
     * (24 hours) have passed since the stored shown time, and the activity is not finishing. The
     * stored time defaults to 0, so the first check passes. Both preference keys append tipKey.
     * The shown time is not written in this method. Returns true only when the dialog was shown.
     */
    public static boolean showTipDialog(FragmentActivity appCompatActivity, final String tipKey, int titleRes, int contentRes) {

        AppFlags appFlags = AppFlags.INSTANCE;
        if (Lists.getPreferences().preferences.getBoolean("TipDialog".concat(tipKey), true)
                && new Date().getTime() - Lists.getPreferences().preferences.getLong(
                "TipDialogShownTime".concat(tipKey), 0) >= 86400000L
                && !appCompatActivity.isFinishing()) {
            DialogBuilder dialogBuilder = new DialogBuilder(appCompatActivity);
            View inflate = appCompatActivity.getLayoutInflater().inflate(R.layout.tip_dialog_prompt, null);
            final AppAlertDialog dialog = CommonUtils2.buildTipDialog(dialogBuilder, inflate);
            ((TextView) inflate.findViewById(R.id.tip_dialog_title)).setText(titleRes);
            ((TextView) inflate.findViewById(R.id.tip_dialog_content)).setText(contentRes);
            ((TextView) inflate.findViewById(R.id.tip_dialog_content)).setMovementMethod(LinkMovementMethod.getInstance());
            // The OK button's listener receives the view, tipKey and dialog, so dismissing and any
            // per-key bookkeeping happen there.
            inflate.findViewById(R.id.tip_dialog_prompt_ok_button).setOnClickListener(new DismissListener(inflate, tipKey, dialog, (byte) 3));
            CommonUtils2.showFullscreenDialog(dialog);
            return true;
        }
        return false;
    }

    /**
     * A TeamsRound yields both table results in order tableOne then tableTwo. Any other RoundScore
     * is cast to RubberResult and wrapped as a single-element list, so a RoundScore of another
     * type throws ClassCastException.
     */
    public static void launchPlayReviewForRound(final FragmentActivity playFragment, final int userPlayerNumber, final BridgeGameConfig options, RoundScore roundResult, int tableNumber) {
        List resultList;
        if (roundResult instanceof TeamsRound) {
            TeamsRound segment = (TeamsRound) roundResult;
            resultList = Lists.listOf(segment.tableOne, segment.tableTwo);
        } else {
            resultList = Lists.singletonList((RubberResult) roundResult);
        }
        final List arrayList = resultList;

        CommonUtils2.startPlayReviewActivity(playFragment, userPlayerNumber, options, arrayList, tableNumber);
    }

    /**
     * Puts the scores as a RubberResult array, the options, the table number and the player index
     * into the intent's extras under the ARG_ keys, then starts PlayReviewActivity from the given
     * activity. The array elements must be serializable when the bundle is written.
     */
    public static void startPlayReviewActivity(FragmentActivity playFragment, int userPlayerNumber, BridgeGameConfig options,
                                               List<RubberResult> scores, int tableNumber) {
        Intent intent = new Intent(playFragment, PlayReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_ROUND_SCORES", scores.toArray(new
                RubberResult[0]));
        bundle.putSerializable("ARG_OPTIONS", options);
        bundle.putInt("ARG_TABLE_NUMBER", tableNumber);
        bundle.putInt("ARG_MY_PLAYER_INDEX", userPlayerNumber);
        intent.putExtras(bundle);
        playFragment.startActivity(intent);
    }

    /**
     * The window is made not focusable before show() and focusable again after the system bar
     * settings are applied. Below API 30, the legacy visibility flags on the decor view are used;
     * from 30 on, InsetsHelper configures the insets controller.
     */
    public static void showFullscreenDialog(AppAlertDialog dialog) {
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        if (Build.VERSION.SDK_INT < 30) {
            Window window = dialog.getWindow();
            // Immersive sticky, fullscreen, hidden navigation, stable layout and low profile.
            window.getDecorView().setSystemUiVisibility(4871);
        } else {
            Window window = dialog.getWindow();
            WindowInsetsController ctrl = window.getInsetsController();
            InsetsHelper.applyInsets(ctrl);
        }
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Builds a platform Icon according to mType. Type -1 returns the wrapped Icon as is, skipping
     * the tint steps. Types 1 to 6 are bitmap, resource, byte data (offset mInt1, length mInt2),
     * content URI, adaptive bitmap and adaptive bitmap from a URI. Type 0 and unknown types log
     * and return null. Other built icons then get the tint list and any non-default tint mode.
     */
    public static Icon toPlatformIcon(IconCompat compat, Context context) {
        Icon icon;
        switch(compat.mType) {
            case -1:
                return (Icon)IconFields.obj1(compat);
            case 0:
            default:
                AppLogger.logError("Unknown type");
                return null;
            case 1:
                icon = Icon.createWithBitmap((Bitmap)IconFields.obj1(compat));
                break;
            case 2:
                String resPackage;
                // With mType 2 the last branch runs: mString1 is used when non-empty, else the
                // text before the first colon of the stored name, so "pkg:drawable/x" gives "pkg".
                if (compat.mType == -1) {
                    resPackage = ((Icon)IconFields.obj1(compat)).getResPackage();
                } else if (compat.mType != 2) {
                    Failures.fail(compat, "called getResPackage() on ");
                    return null;
                } else {
                    String pkg = compat.mString1;
                    resPackage = pkg != null && !TextUtils.isEmpty(pkg) ? compat.mString1
                            : ((String)IconFields.obj1(compat)).split(":", -1)[0];
                }
                icon = Icon.createWithResource(resPackage, compat.mInt1);
                break;
            case 3:
                icon = Icon.createWithData((byte[])IconFields.obj1(compat), compat.mInt1, compat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String)IconFields.obj1(compat));
                break;
            case 5:
                icon = Icon.createWithAdaptiveBitmap((Bitmap)IconFields.obj1(compat));
                break;
            case 6:
                Uri uri;
                // API 30 and later build straight from the URI. Older releases need a non-null
                // Context and decode the bitmap from a stream they open themselves.
                if (Build.VERSION.SDK_INT >= 30) {
                    uri = compat.getUri();
                    icon = Icon.createWithAdaptiveBitmapContentUri(uri);
                } else {
                    if (context == null) {
                        Failures.rejectUri(compat.getUri(), "Context is required to resolve the file uri of the icon: ");
                        return null;
                    }

                    uri = compat.getUri();
                    String scheme = uri.getScheme();
                    InputStream is = null;
                    // Schemes other than content and file are opened as a file path taken from the
                    // stored object; content and file URIs go through the ContentResolver. An open
                    // failure leaves the stream null.
                    if (!"content".equals(scheme) && !"file".equals(scheme)) {
                        File file = new File((String)IconFields.obj1(compat));

                        try {
                            is = new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            uri.toString();
                        }
                    } else {
                        try {
                            is = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            uri.toString();
                        }
                    }

                    // A null stream means opening failed, so the failure helper gets the URI and
                    // null is returned.
                    if (is != null) {
                        icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(is));
                    } else {
                        Failures.failForUri(compat.getUri(), "Cannot load adaptive icon from uri: ");
                        return null;
                    }
                }
        }

        if (compat.mTintList != null) {
            icon.setTintList(compat.mTintList);
        }

        if (IconFields.tintMode(compat) != IconFields.DEFAULT_TINT_MODE) {
            icon.setTintMode(IconFields.tintMode(compat));
        }

        return icon;
    }

    /**
     * Maps 0 through 4 to one more than the input, so 2 becomes 3; any other value, including
     * negatives and 5, maps to 0.
     */
    public static int remapIconType(int type) {
        switch(type) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Class-level synchronization lets only one caller search or create the loader thread at a
     * time. It looks under the main thread's group for a child group named dynamiteLoader, created
     * if absent, and a thread named GmsDynamite in it. When none exists, it creates and starts a
     * DynamiteThread. That thread's context class loader is then cached. A SecurityException at
     * each step is caught rather than propagated.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = dynamiteClassLoader;
        if (classLoader == null) {
            Thread thread = dynamiteLoaderThread;
            classLoader = null;
            resolveLoader:
            {
                if (thread == null) {
                    // Without a main thread group the search is skipped, the thread stays null and
                    // the cached loader stays null for this call.
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        synchronized (Void.class) {
                            threadReady:
                            {
                                Throwable failure;
                                threadFailed:
                                {
                                    ThreadGroup loaderGroup;
                                    try {
                                        int groupCount = mainGroup.activeGroupCount();
                                        ThreadGroup[] groups = new ThreadGroup[groupCount];
                                        mainGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= groupCount) {
                                                loaderGroup = null;
                                                break;
                                            }
                                            loaderGroup = groups[groupIndex];
                                            if ("dynamiteLoader".equals(loaderGroup.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (loaderGroup == null) {
                                            loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                                        }
                                        int threadCount = loaderGroup.activeCount();
                                        Thread[] threads = new Thread[threadCount];
                                        loaderGroup.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= threadCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        // An existing GmsDynamite thread is reused; only when none
                                        // is found is a new one created and started below.
                                        if (thread != null) {
                                            break threadReady;
                                        }
                                    } catch (SecurityException e) {
                                        failure = e;
                                        thread = null;
                                        break threadFailed;
                                    }
                                    try {
                                        thread = new DynamiteThread(loaderGroup, "GmsDynamite");
                                    } catch (SecurityException e) {
                                        failure = e;
                                        break threadFailed;
                                    }
                                    try {
                                        // The new thread starts with a null context class loader;
                                        // the value read later is whatever its context class
                                        // loader is at that moment.
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break threadReady;
                                    } catch (SecurityException e) {
                                        failure = e;
                                    }
                                }
                                // Sizes a message buffer that is never used.
                                int messageLength = String.valueOf(failure.getMessage()).length() + 39;
                                new StringBuilder(messageLength);
                            }
                        }
                    }
                    dynamiteLoaderThread = thread;
                    if (thread == null) {
                        break resolveLoader;
                    }
                }
                // Reads the loader under the thread's own monitor, using the thread stored in the
                // static field just above.
                synchronized (thread) {
                    try {
                        classLoader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        int messageLength = String.valueOf(e.getMessage()).length() + 41;
                        new StringBuilder(messageLength);
                    }
                }
            }
            // A null result is cached as null, so the next call repeats the lookup.
            dynamiteClassLoader = classLoader;
        }
        return classLoader;
    }

    /**
     * From API 31 on, keeps descriptors with standard 1 whose payload is exactly 3 bytes and whose
     * first byte has 1 in bits 3 to 6. Each adds Tags.forIndex of its low three bits plus one; for
     * example, first byte 0x0D gives field 1 and low bits 5, so index 6. The TreeSet orders
     * entries by descending BIT_COUNT and drops entries the comparator treats as equal. Other
     * lengths are logged. Older APIs or a null list give an empty list.
     */
    public static ImmutableList buildSpeakerLayout(List<AudioDescriptor> descriptors) {
        if (Build.VERSION.SDK_INT >= 31 && descriptors != null) {
            TreeSet entries = new TreeSet<>(Comparator.comparing(ByteSwitchFunction.BIT_COUNT).reversed());
            Iterator iterator = descriptors.iterator();

            while (iterator.hasNext()) {
                AudioDescriptor descriptor = (AudioDescriptor) iterator.next();
                int standard = descriptor.getStandard();
                if (standard == 1) {
                    byte[] bytes = descriptor.getDescriptor();
                    int length = bytes.length;
                    if (length != 3) {
                        int digits = String.valueOf(length).length();
                        StringBuilder builder = new StringBuilder(digits + 20);
                        ValueFormatUtils.logBuilderContents(builder, bytes.length, "Invalid SAD length: ");
                    } else {
                        // The low three bits range from 0 to 7, so the index passed on is 1 to 8.
                        int index = (byte) (bytes[0] & 7);
                        index = 1 + index;
                        if ((byte) (bytes[0] >> 3 & 15) == 1) {
                            entries.add(Tags.forIndex(index));
                        }
                    }
                }
            }

            return ImmutableList.copyOf(entries);
        } else {
            ImmutableList ref = ImmutableList.of();
            return ImmutableList.of();
        }
    }

    /**
     * Key sizes are in bytes, and only 16 or 32 pass. The message reports bits by shifting left by
     * 3, so a 24-byte key is reported as 192.
     */
    public static void checkAesKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                            keySize << 3));
        }
    }

}
