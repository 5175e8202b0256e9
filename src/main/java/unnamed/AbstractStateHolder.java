/*
 * Static helpers that share little state. They escape byte strings, parse percentages and
 * timecodes, and clamp rounding. They run precondition checks that log, warn or throw, validate
 * theme attributes before reading styled attributes, and build views. They also drop Room FTS
 * triggers, switch coroutine context and hash the device id. The only mutable static state is
 * deviceIdCache, filled by the synchronized getDeviceIdHash and reused afterwards.
 * obtainStyledAttributesChecked chains validateMaterialTheme and checkTextAppearance before it
 * reads attributes. The instance methods update a SetState through atomic field updaters.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.briteren.android.bridge.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class AbstractStateHolder {
    /**
     * Null until getDeviceIdHash first finishes; after that every call returns it unchanged,
     * including when it holds the fallback value.
     */
    public static String deviceIdCache;
    public abstract long currentTimeMicros();

    public static final StrategyHub stateSentinel = new StrategyHub((byte) 11);

    public static final int[] primaryColorAttrs = {R.attr.colorPrimary};

    public static final int[] primaryVariantColorAttrs = {R.attr.colorPrimaryVariant};

    public static final ServiceKey2 emptyState = new ServiceKey2((byte) 11);

    public static final ZeroTag bufferPool = new ZeroTag((byte) 21);

    public static final DefaultHolder defaultHolder = new DefaultHolder((byte) 21);

    /**
     * Double quote (34), single quote (39) and backslash (92) get a leading backslash. Bytes 7 to
     * 13 go through the switch. Any other byte outside printable ASCII 32 to 126 takes the octal
     * path, and printable bytes are copied as chars.
     */
    public static String escape(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.length());
        for (int i = 0; i < byteString.length(); i++) {
            byte byteAt = byteString.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                sb.append("");
                                break;
                            case 8:
                                sb.append("");
                                break;
                            case 9:
                                sb.append("");
                                break;
                            case 10:
                                sb.append("");
                                break;
                            case 11:
                                sb.append("");
                                break;
                            case 12:
                                sb.append("");
                                break;
                            case 13:
                                sb.append("");
                                break;
                            default:
                                // Non-printable bytes are written as a three-digit octal escape
                                if (byteAt < 32 || byteAt > 126) {
                                    sb.append('\\');
                                    // Masks keep each digit in range: byte 0x01 gives \001, and
                                    // byte -128, widened to 0xFFFFFF80, gives 2, 0, 0, so \200.
                                    sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                    sb.append((char) ((byteAt & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) byteAt);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Appends Class.method:line only when i is exactly 1 and the location is not NONE. The boolean
     * return tells the caller whether anything was written.
     */
    public static boolean appendSourceLocation(int i, SourceLocation sourceLocation, StringBuilder sb) {
        if (i - 1 != 0 || sourceLocation == SourceLocation.NONE) {
            return false;
        }
        sb.append(sourceLocation.getClassName());
        sb.append('.');
        sb.append(sourceLocation.getMethodName());
        sb.append(':');
        sb.append(sourceLocation.getLineNumber());
        return true;
    }

    /**
     * Maps 0 to 4 onto 1 to 5, so 3 gives 4; any other input, including negatives, gives 0.
     */
    public static int mapToOneBased(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        return i != 4 ? 0 : 5;
    }

    /**
     * "50%" gives 0.5. A lone "%" leaves an empty string, so parseFloat throws
     * NumberFormatException, the same type thrown when the suffix is missing.
     */
    public static float parsePercentage(String str) {
        if (!str.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        String substring = str.substring(0, str.length() - 1);
        return Float.parseFloat(substring) / 100.0f;
    }

    /**
     * Sets the tag and wrap_content size (-2) first, then wraps those params in MarginLayoutParams
     * to add the bottom margin. Text appearance is applied before setTextColor, so the explicit
     * color overrides any color the appearance sets.
     */
    public static TextView createStyledTextView(Context context, String str, int i, int i2, float f, String str2) {
        TextView textView = new TextView(context);
        textView.setTag(str2);
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Converts f from dp to pixels and truncates: 8 dp at density 2 gives 16 px.
        marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginLayoutParams);
        textView.setTextAppearance(context, i);
        textView.setTextColor(i2);
        textView.setText(str);
        return textView;
    }

    /**
     * Parameter order is height then width. Falls back to default TableRow params when the view
     * has none yet, then installs fresh LinearLayout params.
     */
    public static void setLayoutSize(View view, int i, int i2) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(layoutParams);
        layoutParams2.height = i;
        layoutParams2.width = i2;
        view.setLayoutParams(layoutParams2);
    }

    /**
     * True returns at once; false only passes str to AppLogger.logError.
     */
    public static void checkArgument(String str, boolean z) {
        if (z) {
            return;
        }
        AppLogger.logError(str);
    }

    /**
     * False delegates to Checks.failState.
     */
    public static void checkState(boolean z) {
        if (z) {
            return;
        }
        Checks.failState();
    }

    /**
     * Index 1 of StyleableAttrs.ATTRS enables the Material check. The array is recycled before the
     * theme is queried. colorPrimary is always checked afterwards, whatever the flag says.
     */
    public static void validateMaterialTheme(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ATTRS, i, i2);
        boolean z = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        if (z) {
            TypedValue typedValue = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN with data 0, meaning isMaterialTheme resolved
            // to false. That case, or no resolution at all, requires colorPrimaryVariant.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkStyleAttributes(context, primaryVariantColorAttrs, "Theme.MaterialComponents");
            }
        }
        checkStyleAttributes(context, primaryColorAttrs, "Theme.AppCompat");
    }

    /**
     * Compares the calling thread's looper with the handler's. A thread with no looper has
     * myLooper null, so it always mismatches and is reported as "null current looper".
     */
    public static void checkCurrentThread(Handler handler) {
        String str;
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String str2 = "null current looper";
            if (myLooper == null) {
                str = str2;
            } else {
                Thread thread = myLooper.getThread();
                str = thread.getName();
            }
            Thread thread2 = handler.getLooper().getThread();
            String name = thread2.getName();
            // 35 is the combined length of "Must be called on " (18) and " thread, but got " (17);
            // the trailing 1 covers the period.
            StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 35 + String.valueOf(str).length() + 1);
            PreferenceWriter.appendAll(sb, "Must be called on ", name, " thread, but got ", str);
            sb.append(".");
            String sb2 = sb.toString();
            throw new IllegalStateException(sb2);
        }
    }

    /**
     * Only warns, and only when called off the main looper; checkOffMainThread below is the
     * reverse.
     */
    public static void checkOnMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        AppLogger.logWarning(str);
    }

    public static void checkNotEmpty(String str) {
        checkNotEmptyWithMessage(str, "Given String is empty or null");
    }

    /**
     * TextUtils.isEmpty treats both null and "" as failure.
     */
    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        AppLogger.logError(str2);
    }

    public static void checkOffMainThread(String str) {
        String str2 = str;
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        AppLogger.logWarning(str2);
    }

    /**
     * Returns the argument unchanged on success. The trailing return null is reached only if
     * throwNullPointer returns normally.
     */
    public static Object checkNotNull(Object t) {
        if (t != null) {
            return t;
        }
        Checks.throwNullPointer("null reference");
        return null;
    }

    public static void checkNotNull(Object t, String str) {
        if (t != null) {
            return;
        }
        Checks.throwNullPointer(str);
    }

    /**
     * Same test as checkArgument but reported at warning level.
     */
    public static void checkArgumentLogged(String str, boolean z) {
        if (z) {
            return;
        }
        AppLogger.logWarning(str);
    }

    /**
     * Same behaviour as checkState: false delegates to Checks.failState.
     */
    public static void checkStateOrThrow(boolean z) {
        if (z) {
            return;
        }
        Checks.failState();
    }

    /**
     * Does nothing unless index 2 of ATTRS is true. With no indices given, index 0 of ATTRS must
     * hold a resource id. Otherwise each listed index into iArr must hold one, and the first
     * missing one (-1) ends the loop and triggers the error log.
     */
    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2, int... iArr2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ATTRS, i, i2);
        boolean z = true;
        if (!obtainStyledAttributes.getBoolean(2, false)) {
            obtainStyledAttributes.recycle();
            return;
        }
        if (iArr2.length != 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
            int length = iArr2.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    break;
                }
                int i4 = iArr2[i3];
                if (obtainStyledAttributes2.getResourceId(i4, -1) == -1) {
                    z = false;
                    break;
                }
                i3++;
            }
            obtainStyledAttributes2.recycle();
        } else if (obtainStyledAttributes.getResourceId(0, -1) == -1) {
            z = false;
        }
        obtainStyledAttributes.recycle();
        if (z) {
            return;
        }
        AppLogger.logError("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Resolves the attributes against the context theme. The first missing value logs an error
     * naming the required theme and stops. The TypedArray is recycled on both paths.
     */
    public static void checkStyleAttributes(Context context, int[] iArr, String str) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            if (!obtainStyledAttributes.hasValue(i)) {
                obtainStyledAttributes.recycle();
                AppLogger.logError(PreferenceWriter.format("The style on this component requires your app theme to be ", str, " (or a descendant)."));
                return;
            }
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Collects every trigger name and closes the query before issuing any DROP, so no statement is
     * open while the schema changes. Only names starting with room_fts_content_sync_ are dropped.
     */
    public static final void dropFtsSyncTriggers(SQLiteConnection database) {
        List newArrayList = CollectionsKt.createListBuilder();
        SQLiteStatement query = database.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.step()) {
                newArrayList.add(query.getText(0));
            }
        } catch (Throwable failure) {
            try {
                throw failure;
            } finally {
                AutoCloseableKt.closeFinally(query, failure);
            }
        }
        AutoCloseableKt.closeFinally(query, null);
        ListIterator iterator = CollectionsKt.build(newArrayList).listIterator(0);
        while (true) {
            ListIterator listIterator = iterator;
            if (!listIterator.hasNext()) {
                return;
            }
            String str = (String) listIterator.next();
            if (StringText.startsWith(str, "room_fts_content_sync_")) {
                SQLite.execSQL(database, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Wraps the flow in a coroutine started in the given scope and returns its Job, so the caller
     * can cancel collection.
     */
    public static final Job launchInScope(Collector flow, CoroutineScope coroutineScope2) {
        return CoroutineLauncher.launch(coroutineScope2, null, null, new SuspendActionCoroutine(flow, null, (byte) 4), 3);
    }

    /**
     * Runs the theme check, then the text-appearance check, then reads the attributes. The caller
     * owns the returned TypedArray and must recycle it.
     */
    public static TypedArray obtainStyledAttributesChecked(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2, int... iArr2) {
        validateMaterialTheme(context, attributeSet, i, i2);
        checkTextAppearance(context, attributeSet, iArr, i, i2, iArr2);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
        return obtainStyledAttributes;
    }

    public static void scanParentsForHint(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view hierarchy without acting on any parent
            ViewParent parent = textView.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Holds one value or a list compactly. Null gives obj2 alone, a single value becomes a new
     * ArrayList of both (capacity 4), and an existing ArrayList is appended to in place and
     * returned.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (!(obj instanceof ArrayList)) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            return arrayList;
        }
        ((ArrayList) obj).add(obj2);
        return obj;
    }

    /**
     * NaN logs and returns 0. Values beyond the int range clamp, so 3e9 and +Infinity give
     * Integer.MAX_VALUE. Everything else uses Math.round, rounding half up: 2.5 gives 3 and -2.5
     * gives -2.
     */
    public static int safeRoundToInt(double value) {
        if (Double.isNaN(value)) {
            AppLogger.logError("Cannot round NaN value.");
            return 0;
        }
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        return value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Needs no explicit clamp, because Math.round(float) already saturates at the int bounds.
     */
    public static int safeRoundFloat(float value) {
        if (Float.isNaN(value)) {
            AppLogger.logError("Cannot round NaN value.");
            return 0;
        }
        return Math.round(value);
    }

    /**
     * Installs obj2 as the holder's state and runs the block with a continuation wrapped around
     * the holder. The previous state is restored in finally, even when the block throws, and the
     * block's result is returned.
     */
    public static final Object withCoroutineContext(CoroutineContextHolder coroutineContextHolder, Object obj, Object obj2, Function2 suspendRunnable, Continuation continuation) {
        Object previousState = FutureUtils.updateContext(coroutineContextHolder, obj2);
        try {
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation, coroutineContextHolder);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendRunnable, 2);
            Object invoke = suspendRunnable.invoke(obj, continuationWrapper);
            return invoke;
        } finally {
            FutureUtils.restoreContext(coroutineContextHolder, previousState);
        }
    }

    /**
     * Maps 0 to 12 onto 1 to 13; anything else gives 0.
     */
    public static int mapToOneBasedWide(int i) {
        switch (i) {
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
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * The loop ends once this thread's CAS succeeds or the field is no longer null. A set stored
     * by another thread is therefore never replaced, and a failed CAS while the field is still
     * null is retried.
     */
    public void initializeSet(SetState stateObject, Set set) {
        AtomicReferenceFieldUpdater setUpdater = FieldUpdaters.setUpdater;
        // Retries until the set is stored or another thread has stored one
        while (!setUpdater.compareAndSet(stateObject, null, set) && setUpdater.get(stateObject) == null) {
        }
    }

    /**
     * Atomic decrement that returns the new count.
     */
    public int decrementCounter(SetState stateObject) {
        return FieldUpdaters.countUpdater.decrementAndGet(stateObject);
    }

    /**
     * Accepts any number of colon fields plus an optional three-digit fraction. "01:02:03.456"
     * gives 3723 s, then 3723000 ms plus 456 = 3723456 ms, returned as 3723456000 microseconds.
     */
    public static long parseTimecodeMicros(String str) {
        String str2 = Tags.TAG;
        String[] split = str.split("\\.", 2);
        // Limit -1 keeps trailing empty fields, so "1:" yields an empty field and Long.parseLong
        // throws NumberFormatException.
        String[] split2 = split[0].split(":", -1);
        int length = split2.length;
        long j = 0;
        for (int i3 = 0; i3 < length; i3++) {
            j = (j * 60) + Long.parseLong(split2[i3]);
        }
        long j2 = j * 1000;
        if (split.length == 2) {
            String obj = split[1].trim();
            // After trimming, the fraction must be exactly three digits ("5" or "5000" fail), or
            // the method logs and returns 0.
            if (obj.length() != 3) {
                AppLogger.logError("Expected 3 decimal places, got: ".concat(obj));
                return 0L;
            }
            j2 += Long.parseLong(obj);
        }
        return j2 * 1000;
    }

    /**
     * Synchronized so only one thread fills the cache at a time. A missing resolver, a missing
     * android_id or an emulator all hash the same fixed input.
     */
    public static synchronized String getDeviceIdHash(Context context) {
        String str;
        String format;
        String str2 = deviceIdCache;
        if (str2 != null) {
            return str2;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            str = null;
        } else {
            str = Settings.Secure.getString(contentResolver, "android_id");
        }
        if (str == null || StringUtil.isEmulator()) {
            str = "emulator";
        }
        // Up to three attempts while the digest algorithm is unavailable
        int i = 0;
        // Each NoSuchAlgorithmException uses one of three attempts; exhausting them, or hitting an
        // ArithmeticException, yields the fallback, which is cached too, so later calls never
        // retry.
        while (true) {
            if (i >= 3) {
                format = "";
                break;
            }
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("");
                messageDigest.update(str.getBytes());
                // BigInteger(1, …) reads the digest as a non-negative magnitude, so high-bit bytes
                // never produce a minus sign.
                format = String.format("", new Object[]{new BigInteger(1, messageDigest.digest())});
                break;
            } catch (NoSuchAlgorithmException unused) {
                i++;
            } catch (ArithmeticException unused2) {
                format = "";
                break;
            }
        }
        deviceIdCache = format;
        return format;
    }
}
