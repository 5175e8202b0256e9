/*
 * Static helpers for arithmetic on sizes and hashes, for string building and logging, and for a
 * few platform calls. Each helper combines its separate operands in one expression, so callers can
 * pass constants directly. The StringBuilder helpers change the builder passed in; those that
 * return a string return the builder's whole content.
 */
package unnamed;

import android.os.Parcel;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class ValueFormatUtils {

    /**
     * Adds three ints to the size that IntSize reports for value.
     */
    public static int addWrappedInt4(int value, int i1, int i2, int i3) {
        return IntSize.of(value) + i1 + i2 + i3;
    }

    public static int addHashInt4(int value, int i1, int i2, int i3) {
        return IntHash.of(value) + i1 + i2 + i3;
    }

    /**
     * Counts the decimal digits plus any sign, so -42 counts 3 before i1 is added.
     */
    public static int addStringLength(int value, int i1) {
        return String.valueOf(value).length() + i1;
    }

    /**
     * Integer.hashCode returns the value itself, so (7, 31, 2) gives (7 + 31) * 2 = 76.
     */
    public static int hashMultiply(int value, int multiplier, int i1) {
        return (Integer.hashCode(value) + multiplier) * i1;
    }

    /**
     * Division truncates toward zero: (5, 3, 2, 1) gives 15 / 2 + 1 = 8. A c of 0 throws
     * ArithmeticException, and a * b wraps on overflow before dividing.
     */
    public static int scaleDivideAdd(int a, int b, int c, int d) {
        return (a * b) / c + d;
    }

    /**
     * Same formula, clamped from below: (1, 1, 2, 0, 3) gives max(0, 3) = 3.
     */
    public static int scaleDivideAddMax(int value, int scale, int divisor, int offset, int minimum) {
        return Math.max((value * scale) / divisor + offset, minimum);
    }

    /**
     * s must be non-null; its String hash is added to multiplier before the multiplication.
     */
    public static int hashStringMultiply(String s, int multiplier, int i1) {
        return (multiplier + s.hashCode()) * i1;
    }

    /**
     * Reads one strong binder and converts it, then recycles the parcel, so the caller must not
     * touch the parcel afterwards.
     */
    public static AdErrorParcel readInterfaceFromParcel(Parcel parcel) {
        android.os.IBinder binder = parcel.readStrongBinder();
        AdErrorParcel result = LogValue.fromBinder(binder);
        parcel.recycle();
        return result;
    }

    public static com.android.billingclient.api.BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = com.android.billingclient.api.BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Consumes one element and returns, rather than throws, a new ClassCastException; a null
     * element makes getClass throw NullPointerException instead.
     */
    public static ClassCastException unexpectedElementException(Iterator iter) {
        Object element = iter.next();
        element.getClass();
        return new ClassCastException();
    }

    /**
     * Passes the kind's name, the index and the list to EntryLists.add, then reads element i1,
     * which can differ from index.
     */
    public static Object getLoggedListItem(EntryKind type, int index, ArrayList list, int i1) {
        EntryLists.add(type.name(), index, list);
        return list.get(i1);
    }

    /**
     * The character goes last: ('!', "ab", "cd") gives "abcd!".
     */
    public static String appendCharAndString(char c, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(suffix)
                .append(c)
                .toString();
    }

    public static String concatIntToString(int value, String prefix) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

    /**
     * Returns the builder's whole content, not only the formatted boolean.
     */
    public static String appendFormattedBoolean(BooleanFormatter formatter, boolean value, StringBuilder builder) {
        builder.append(formatter.format(value));
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder a, String b, char c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendStringIntString(StringBuilder a, String b, int c, String d) {
        a.append(b);
        a.append(c);
        a.append(d);
        return a.toString();
    }

    public static String appendFourFields(StringBuilder a, String b, int c, String d, int e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
        return a.toString();
    }

    /**
     * Both values are boxed to Integer; when k1 equals k2, the second put replaces a.
     */
    public static void putTwoEntries(int a, HashMap map, String k1, int v2, String k2) {
        map.put(k1, a);
        map.put(k2, v2);
    }

    /**
     * i1 only sets the builder's initial capacity, so ("x", 16, 5) logs "x5".
     */
    public static void logBuiltString(String s, int i1, int i2) {
        StringBuilder sb = new StringBuilder(i1);
        sb.append(s);
        sb.append(i2);
        Defaults2.log(sb.toString());
    }

    /**
     * Appends a after b: ("1", "v=") logs "v=1", and a null a becomes the text "null".
     */
    public static void logConcatenated(String a, String b) {
        b = b.concat(String.valueOf(a));
        Defaults2.log(b);
    }

    /**
     * The string is appended before the int, the reverse of the parameter order.
     */
    public static void logBuilderContents(StringBuilder sb, int a, String b) {
        sb.append(b);
        sb.append(a);
        Defaults2.log(sb.toString());
    }

    /**
     * Changes the caller's builder and returns nothing.
     */
    public static void appendFieldsToBuilder(StringBuilder builder, String part1, int part2, String part3, int part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    public static void appendStringLongString(StringBuilder a, String prefix, long value, String suffix) {
        a.append(prefix);
        a.append(value);
        a.append(suffix);
    }

    /**
     * ads is only checked for null; the event is stamped with the current wall-clock time in
     * milliseconds.
     */
    public static void recordTimestampedEvent(AdsGlobals ads, EventRecorder entry, String value) {
        ads.getClass();
        entry.record(System.currentTimeMillis(), value);
    }

    public static int sumWrappedThree(int value, int a, int b) {
        return IntSize.of(value) + a + b;
    }

    /**
     * Evaluated left to right: (1, 2, 3, 4) gives 1 + 2 - 3 + 4 = 4.
     */
    public static int sumSubtractAdd(int a, int b, int c, int d) {
        return a + b - c + d;
    }

    /**
     * s must be non-null: ("abc", 1, 1) gives 5.
     */
    public static int lengthPlusTwo(String s, int a, int b) {
        return s.length() + a + b;
    }

    public static int sumHashAdd(int value, int a, int b) {
        return IntHash.of(value) + a + b;
    }
}
