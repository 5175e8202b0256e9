/*
 * Static helpers for protobuf-style serialization and a few Android and layout chores, plus
 * callbacks that subclasses implement. Each write*List method emits a repeated field through the
 * writer's CodedOutput. Packed form writes one length-delimited tag, then a byte count worked out
 * by a first sizing pass, then the values. Unpacked form writes a tag per element, and a null or
 * empty list emits nothing. The varint computeSize* methods use the same per-element formulas as
 * the matching writers, so their totals equal the packed prefixes. Shared static state is a cached
 * main thread, a lazily created main Handler guarded by lock, and a flag that turns off layout
 * suppression after it fails once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briteren.android.bridge.playanalysis.BridgePlayAnalysisActivity;
import com.briteren.android.cards.layout.PlayFragment;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KClass;

import sun.misc.Unsafe;

/**
 * Subclasses supply the three abstract callbacks near the end and may override onStateChanged;
 * every other member is static apart from postToMainThread, which needs an instance to hand to the
 * posted task.
 */
public abstract class ValidationConfig {
    /**
     * Filled lazily by isMainThread with the main looper's thread and reused after that; it is
     * public and mutable, so anything that assigns it changes what isMainThread compares against.
     */
    public static Thread mainThread = null;

    /**
     * Parses one JSON value with the reader set to lenient, so input that strict JSON would
     * reject, such as unquoted names, is accepted; a NumberFormatException from number conversion
     * is rethrown as IOException so callers handle a single checked failure type.
     */
    public static JsonElement parseLenient(String str) throws IOException {
        try {
            JsonReader jsonReader = new JsonReader(new StringReader(str));
            Strictness strictness = Strictness.LENIENT;
            Objects.requireNonNull(strictness);
            jsonReader.setStrictness(strictness);
            return Streams.parse(jsonReader);
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
    }

    /**
     * Does nothing for a non-null object; for null it builds the message "at index " plus i and
     * hands it to Failures.nullPointer. The builder is presized to the digit count of i plus 9,
     * the length of "at index "; for i = 12 that is 2 + 9 = 11 characters.
     */
    public static void requireNonNullAtIndex(int i, Object obj) {
        if (obj != null) {
            return;
        }
        Failures.nullPointer(TextBinder.appendAndBuild(new StringBuilder(String.valueOf(i).length() + 9), "at index ", i));
    }

    /**
     * Writes a repeated float field. Packed form is one tag with wire type 2, the payload length,
     * then each value's raw bits as 4 fixed bytes; unpacked form is a separately tagged fixed32
     * per element.
     */
    public static void writeFloatList(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The writer must wrap a CodedOutput; any other delegate fails this cast with
        // ClassCastException.
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (packed) {
            output.writeTag(i, 2);
            int i3 = 0;
            // The first pass only counts bytes so that the length prefix can precede the data;
            // each element is 4 bytes, so 3 floats give a prefix of 12. Calling getClass on each
            // cast element makes a null entry fail here, before any payload byte is written.
            for (int i4 = 0; i4 < list.size(); i4++) {
                ((Float) list.get(i4)).getClass();
                i3 += 4;
            }
            output.writeUInt32NoTag(i3);
            while (i2 < list.size()) {
                // floatToRawIntBits keeps NaN payload bits as they are, unlike floatToIntBits,
                // which collapses every NaN to one value.
                output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) list.get(i2)).floatValue()));
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeFixed32(i, Float.floatToRawIntBits(((Float) list.get(i2)).floatValue()));
            i2++;
        }
    }

    /**
     * Repeated int64 writer. A LongPrimitiveList is read through getLong and its size field, with
     * no Long box per element; any other list must hold Long objects. The layout matches
     * writeFloatList, except that each value is a varint.
     */
    public static void writeInt64List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < longList.size; i4++) {
                    // Varint byte count without a loop: (640 - 9 * leadingZeros) >>> 6. For 0, 64
                    // leading zeros give 64 >>> 6 = 1; for 127, 57 give 127 >>> 6 = 1; for 128, 56
                    // give 136 >>> 6 = 2; a negative value has none and gives 640 >>> 6 = 10.
                    i3 += (640 - (Long.numberOfLeadingZeros(longList.getLong(i4)) * 9)) >>> 6;
                }
                // The prefix must equal what the loop below writes; if the sizing formula and
                // writeUInt64NoTag disagree, a reader splits the packed run at the wrong place.
                output.writeUInt32NoTag(i3);
                while (i2 < longList.size) {
                    output.writeUInt64NoTag(longList.getLong(i2));
                    i2++;
                }
                return;
            }
            while (i2 < longList.size) {
                output.writeUInt64(i, longList.getLong(i2));
                i2++;
            }
            return;
        }
        // Boxed path with the same sizing: each element is cast to Long, so a list holding another
        // type fails with ClassCastException and a null element fails with NullPointerException on
        // unboxing.
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                i5 += (640 - (Long.numberOfLeadingZeros(((Long) list.get(i6)).longValue()) * 9)) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                output.writeUInt64NoTag(((Long) list.get(i2)).longValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeUInt64(i, ((Long) list.get(i2)).longValue());
            i2++;
        }
    }

    /**
     * The body is identical to writeInt64List: each 64-bit pattern goes to writeUInt64NoTag or
     * writeUInt64 unchanged.
     */
    public static void writeUInt64List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < longList.size; i4++) {
                    i3 += (640 - (Long.numberOfLeadingZeros(longList.getLong(i4)) * 9)) >>> 6;
                }
                output.writeUInt32NoTag(i3);
                while (i2 < longList.size) {
                    output.writeUInt64NoTag(longList.getLong(i2));
                    i2++;
                }
                return;
            }
            while (i2 < longList.size) {
                output.writeUInt64(i, longList.getLong(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                i5 += (640 - (Long.numberOfLeadingZeros(((Long) list.get(i6)).longValue()) * 9)) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                output.writeUInt64NoTag(((Long) list.get(i2)).longValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeUInt64(i, ((Long) list.get(i2)).longValue());
            i2++;
        }
    }

    // Values are zigzag-encoded before being written as varints.
    public static void writeSInt64List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < longList.size; i4++) {
                    long b = longList.getLong(i4);
                    // Zigzag turns 0 into 0, -1 into 1, 1 into 2 and -2 into 3. The sizing term is
                    // taken from the encoded value, not the raw one, so it matches what the write
                    // loop below emits.
                    i3 += TextBinder.longLeadingZeroTerm(9, (b >> 63) ^ (b << 1), 640) >>> 6;
                }
                output.writeUInt32NoTag(i3);
                while (i2 < longList.size) {
                    long b2 = longList.getLong(i2);
                    // This must apply the same transform as the sizing loop above, or the length
                    // prefix and the payload disagree.
                    output.writeUInt64NoTag((b2 >> 63) ^ (b2 << 1));
                    i2++;
                }
                return;
            }
            while (i2 < longList.size) {
                long b3 = longList.getLong(i2);
                output.writeUInt64(i, (b3 >> 63) ^ (b3 << 1));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                long longValue = ((Long) list.get(i6)).longValue();
                i5 += TextBinder.longLeadingZeroTerm(9, (longValue >> 63) ^ (longValue << 1), 640) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                long longValue2 = ((Long) list.get(i2)).longValue();
                output.writeUInt64NoTag((longValue2 >> 63) ^ (longValue2 << 1));
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            long longValue3 = ((Long) list.get(i2)).longValue();
            output.writeUInt64(i, (longValue3 >> 63) ^ (longValue3 << 1));
            i2++;
        }
    }

    /**
     * True for any byte that is not a UTF-8 continuation byte. Signed bytes -128 to -65 are 0x80
     * to 0xBF, so 0xC3 (-61) gives true and 0x80 (-128) and 0xBF (-65) give false.
     */
    public static boolean isUtf8Start(byte b) {
        return b > -65;
    }

    /**
     * Repeated fixed64: every element is exactly 8 bytes, so the packed length is 8 times the
     * element count; 5 values give 40.
     */
    public static void writeFixed64List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i4 = 0;
                for (int i5 = 0; i5 < longList.size; i5++) {
                    longList.getLong(i5);
                    i4 += 8;
                }
                output.writeUInt32NoTag(i4);
                while (i2 < longList.size) {
                    output.writeFixed64NoTag(longList.getLong(i2));
                    i2++;
                }
                return;
            }
            while (i2 < longList.size) {
                output.writeFixed64(i, longList.getLong(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i6 = 0;
            // Boxed elements are cast and null-checked through getClass while counting, so a bad
            // element fails before any payload byte is written.
            for (int i7 = 0; i7 < list.size(); i7++) {
                ((Long) list.get(i7)).getClass();
                i6 += 8;
            }
            output.writeUInt32NoTag(i6);
            while (i2 < list.size()) {
                output.writeFixed64NoTag(((Long) list.get(i2)).longValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeFixed64(i, ((Long) list.get(i2)).longValue());
            i2++;
        }
    }

    /**
     * Byte for byte the same as writeFixed64List: both pass the unchanged 64-bit pattern to
     * writeFixed64NoTag or writeFixed64.
     */
    public static void writeSFixed64List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i4 = 0;
                for (int i5 = 0; i5 < longList.size; i5++) {
                    longList.getLong(i5);
                    i4 += 8;
                }
                output.writeUInt32NoTag(i4);
                while (i2 < longList.size) {
                    output.writeFixed64NoTag(longList.getLong(i2));
                    i2++;
                }
                return;
            }
            while (i2 < longList.size) {
                output.writeFixed64(i, longList.getLong(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i6 = 0;
            for (int i7 = 0; i7 < list.size(); i7++) {
                ((Long) list.get(i7)).getClass();
                i6 += 8;
            }
            output.writeUInt32NoTag(i6);
            while (i2 < list.size()) {
                output.writeFixed64NoTag(((Long) list.get(i2)).longValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeFixed64(i, ((Long) list.get(i2)).longValue());
            i2++;
        }
    }

    /**
     * Repeated int32 as varints. Sizing passes the int to TextBinder.longLeadingZeroTerm, while
     * writeUInt32List uses the 32-bit formula inline; each total has to match what its own write
     * call emits for the prefix to be right.
     */
    public static void writeInt32List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < intList.size; i4++) {
                    i3 += TextBinder.longLeadingZeroTerm(9, intList.getInt(i4), 640) >>> 6;
                }
                output.writeUInt32NoTag(i3);
                while (i2 < intList.size) {
                    output.writeInt32NoTag(intList.getInt(i2));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                output.writeInt32(i, intList.getInt(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                i5 += TextBinder.longLeadingZeroTerm(9, ((Integer) list.get(i6)).intValue(), 640) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                output.writeInt32NoTag(((Integer) list.get(i2)).intValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeInt32(i, ((Integer) list.get(i2)).intValue());
            i2++;
        }
    }

    /**
     * Repeated uint32: the int is taken as an unsigned 32-bit pattern, so -1 stands for
     * 0xFFFFFFFF.
     */
    public static void writeUInt32List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < intList.size; i4++) {
                    // 32-bit form of the varint size: (352 - 9 * leadingZeros) >>> 6. For 0, 352 -
                    // 288 = 64 gives 1; for 300, 23 leading zeros give 352 - 207 = 145, so 2; any
                    // negative int gives 352 >>> 6 = 5.
                    i3 += (352 - (Integer.numberOfLeadingZeros(intList.getInt(i4)) * 9)) >>> 6;
                }
                output.writeUInt32NoTag(i3);
                while (i2 < intList.size) {
                    output.writeUInt32NoTag(intList.getInt(i2));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                output.writeUInt32(i, intList.getInt(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                i5 += (352 - (Integer.numberOfLeadingZeros(((Integer) list.get(i6)).intValue()) * 9)) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                output.writeUInt32NoTag(((Integer) list.get(i2)).intValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeUInt32(i, ((Integer) list.get(i2)).intValue());
            i2++;
        }
    }

    // Values are zigzag-encoded before being written as varints.
    public static void writeSInt32List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i4 = 0;
                for (int i5 = 0; i5 < intList.size; i5++) {
                    int d = intList.getInt(i5);
                    // Zigzag with a 31-bit shift: 5 becomes 10 and -5 becomes 9. The encoded
                    // value, not the original, is what gets sized here and written below.
                    i4 += TextBinder.intLeadingZeroTerm((d >> 31) ^ (d << 1), 9, 352) >>> 6;
                }
                output.writeUInt32NoTag(i4);
                while (i2 < intList.size) {
                    int d2 = intList.getInt(i2);
                    output.writeUInt32NoTag((d2 >> 31) ^ (d2 << 1));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                int d3 = intList.getInt(i2);
                output.writeUInt32(i, (d3 >> 31) ^ (d3 << 1));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i6 = 0;
            for (int i7 = 0; i7 < list.size(); i7++) {
                int intValue = ((Integer) list.get(i7)).intValue();
                i6 += TextBinder.intLeadingZeroTerm((intValue >> 31) ^ (intValue << 1), 9, 352) >>> 6;
            }
            output.writeUInt32NoTag(i6);
            while (i2 < list.size()) {
                int intValue2 = ((Integer) list.get(i2)).intValue();
                output.writeUInt32NoTag((intValue2 >> 31) ^ (intValue2 << 1));
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            int intValue3 = ((Integer) list.get(i2)).intValue();
            output.writeUInt32(i, (intValue3 >> 31) ^ (intValue3 << 1));
            i2++;
        }
    }

    /**
     * Repeated fixed32: 4 bytes per element, so the packed prefix is 4 times the count.
     */
    public static void writeFixed32List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i4 = 0;
                for (int i5 = 0; i5 < intList.size; i5++) {
                    intList.getInt(i5);
                    i4 += 4;
                }
                output.writeUInt32NoTag(i4);
                while (i2 < intList.size) {
                    output.writeFixed32NoTag(intList.getInt(i2));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                output.writeFixed32(i, intList.getInt(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i6 = 0;
            for (int i7 = 0; i7 < list.size(); i7++) {
                ((Integer) list.get(i7)).getClass();
                i6 += 4;
            }
            output.writeUInt32NoTag(i6);
            while (i2 < list.size()) {
                output.writeFixed32NoTag(((Integer) list.get(i2)).intValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeFixed32(i, ((Integer) list.get(i2)).intValue());
            i2++;
        }
    }

    /**
     * Identical to writeFixed32List; the int bits go out unchanged.
     */
    public static void writeSFixed32List(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i4 = 0;
                for (int i5 = 0; i5 < intList.size; i5++) {
                    intList.getInt(i5);
                    i4 += 4;
                }
                output.writeUInt32NoTag(i4);
                while (i2 < intList.size) {
                    output.writeFixed32NoTag(intList.getInt(i2));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                output.writeFixed32(i, intList.getInt(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i6 = 0;
            for (int i7 = 0; i7 < list.size(); i7++) {
                ((Integer) list.get(i7)).getClass();
                i6 += 4;
            }
            output.writeUInt32NoTag(i6);
            while (i2 < list.size()) {
                output.writeFixed32NoTag(((Integer) list.get(i2)).intValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeFixed32(i, ((Integer) list.get(i2)).intValue());
            i2++;
        }
    }

    /**
     * Enum numbers are written exactly as int32 values, with the same sizing and write calls as
     * writeInt32List.
     */
    public static void writeEnumList(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            if (packed) {
                output.writeTag(i, 2);
                int i3 = 0;
                for (int i4 = 0; i4 < intList.size; i4++) {
                    i3 += TextBinder.longLeadingZeroTerm(9, intList.getInt(i4), 640) >>> 6;
                }
                output.writeUInt32NoTag(i3);
                while (i2 < intList.size) {
                    output.writeInt32NoTag(intList.getInt(i2));
                    i2++;
                }
                return;
            }
            while (i2 < intList.size) {
                output.writeInt32(i, intList.getInt(i2));
                i2++;
            }
            return;
        }
        if (packed) {
            output.writeTag(i, 2);
            int i5 = 0;
            for (int i6 = 0; i6 < list.size(); i6++) {
                i5 += TextBinder.longLeadingZeroTerm(9, ((Integer) list.get(i6)).intValue(), 640) >>> 6;
            }
            output.writeUInt32NoTag(i5);
            while (i2 < list.size()) {
                output.writeInt32NoTag(((Integer) list.get(i2)).intValue());
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeInt32(i, ((Integer) list.get(i2)).intValue());
            i2++;
        }
    }

    /**
     * Packed bools take one byte each, 1 for true and 0 for false, so the prefix equals the
     * element count. Unpacked, each value gets its own tag through writeBool.
     */
    public static void writeBoolList(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i2 = 0;
        if (packed) {
            output.writeTag(i, 2);
            int i3 = 0;
            for (int i4 = 0; i4 < list.size(); i4++) {
                ((Boolean) list.get(i4)).getClass();
                i3++;
            }
            output.writeUInt32NoTag(i3);
            while (i2 < list.size()) {
                output.writeRawByte(((Boolean) list.get(i2)).booleanValue() ? (byte) 1 : (byte) 0);
                i2++;
            }
            return;
        }
        while (i2 < list.size()) {
            output.writeBool(i, ((Boolean) list.get(i2)).booleanValue());
            i2++;
        }
    }

    /**
     * Counts only the varint payload bytes, with no tag and no length prefix; an empty list gives
     * 0 and a null list throws at size(). For [0, 1, 300] the sum is 1 + 1 + 2 = 4.
     */
    public static int computeSizeInt64List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                i3 += (640 - (Long.numberOfLeadingZeros(longList.getLong(i)) * 9)) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            i4 += (640 - (Long.numberOfLeadingZeros(((Long) list.get(i)).longValue()) * 9)) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Same arithmetic as computeSizeInt64List, so the result equals the packed prefix
     * writeUInt64List would write for the same list.
     */
    public static int computeSizeUInt64List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                i3 += (640 - (Long.numberOfLeadingZeros(longList.getLong(i)) * 9)) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            i4 += (640 - (Long.numberOfLeadingZeros(((Long) list.get(i)).longValue()) * 9)) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Sizes each value after the same zigzag transform that writeSInt64List applies, keeping this
     * total equal to that method's packed prefix.
     */
    public static int computeSizeSInt64List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof LongPrimitiveList) {
            LongPrimitiveList longList = (LongPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                long b = longList.getLong(i);
                i3 += TextBinder.longLeadingZeroTerm(9, (b >> 63) ^ (b << 1), 640) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            long longValue = ((Long) list.get(i)).longValue();
            i4 += TextBinder.longLeadingZeroTerm(9, (longValue >> 63) ^ (longValue << 1), 640) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Sizes int32 values through the same helper call writeInt32List uses, so the total equals
     * that method's packed prefix.
     */
    public static int computeSizeInt32List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                i3 += TextBinder.longLeadingZeroTerm(9, intList.getInt(i), 640) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            i4 += TextBinder.longLeadingZeroTerm(9, ((Integer) list.get(i)).intValue(), 640) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Mirrors computeSizeInt32List, because enum numbers are sized like int32.
     */
    public static int computeSizeEnumList(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                i3 += TextBinder.longLeadingZeroTerm(9, intList.getInt(i), 640) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            i4 += TextBinder.longLeadingZeroTerm(9, ((Integer) list.get(i)).intValue(), 640) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Uses the inline 32-bit varint formula: [0, 127, 128] sums to 1 + 1 + 2 = 4.
     */
    public static int computeSizeUInt32List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                i3 += (352 - (Integer.numberOfLeadingZeros(intList.getInt(i)) * 9)) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            i4 += (352 - (Integer.numberOfLeadingZeros(((Integer) list.get(i)).intValue()) * 9)) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Applies the 31-bit zigzag before sizing, matching writeSInt32List.
     */
    public static int computeSizeSInt32List(List list) {
        int length = list.size();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        if (list instanceof IntPrimitiveList) {
            IntPrimitiveList intList = (IntPrimitiveList) list;
            int i3 = 0;
            while (i < length) {
                int d = intList.getInt(i);
                i3 += TextBinder.intLeadingZeroTerm((d >> 31) ^ (d << 1), 9, 352) >>> 6;
                i++;
            }
            return i3;
        }
        int i4 = 0;
        while (i < length) {
            int intValue = ((Integer) list.get(i)).intValue();
            i4 += TextBinder.intLeadingZeroTerm((intValue >> 31) ^ (intValue << 1), 9, 352) >>> 6;
            i++;
        }
        return i4;
    }

    /**
     * Unlike the varint sizers, this also counts a tag for every element: (tag bytes + 4) times
     * the element count. The tag term is taken from field number i shifted left by 3. With a
     * one-byte tag, three elements give (1 + 4) * 3 = 15.
     */
    public static int computeSizeFixed32List(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return ((TextBinder.intLeadingZeroTerm(i << 3, 9, 352) >>> 6) + 4) * size;
    }

    /**
     * Same as computeSizeFixed32List with 8 bytes per value: a one-byte tag and two elements give
     * (1 + 8) * 2 = 18.
     */
    public static int computeSizeFixed64List(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return ((TextBinder.intLeadingZeroTerm(i << 3, 9, 352) >>> 6) + 8) * size;
    }

    /**
     * The tag size for field i is computed inline, doubled, and added to the message's serialized
     * size under the schema. For field 1, i << 3 = 8 has 28 leading zeros, 352 - 252 = 100 and 100
     * >>> 6 = 1, giving 2 tag bytes; for field 16, 128 gives 136 >>> 6 = 2, giving 4.
     */
    public static int computeSizeMessageField(int i, Message2 message2, MessageSchema messageSchema) {
        return (((352 - (Integer.numberOfLeadingZeros(i << 3) * 9)) >>> 6) << 1) + message2.getSerializedSize(messageSchema);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise obj's
     * equals decides.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * For each axis on its own, pins a widget whose size mode is MATCH_PARENT directly to its
     * container's bounds in the solver. This happens only when the container's own mode on that
     * axis is not WRAP_CONTENT. Both resolutions start at -1 and become 2 for an axis handled
     * here.
     */
    public static void applyMatchConstraints(WidgetContainer container, ConstraintSystem constraintSystem, BaseConstraintWidget baseConstraintWidget) {
        baseConstraintWidget.horizontalResolution = -1;
        ConstraintAnchor constraintAnchor = baseConstraintWidget.baselineAnchor;
        SizeMode[] sizeModeArr = baseConstraintWidget.dimensionBehaviors;
        ConstraintAnchor constraintAnchor2 = baseConstraintWidget.bottomAnchor;
        ConstraintAnchor constraintAnchor3 = baseConstraintWidget.topAnchor;
        ConstraintAnchor constraintAnchor4 = baseConstraintWidget.rightAnchor;
        ConstraintAnchor constraintAnchor5 = baseConstraintWidget.leftAnchor;
        baseConstraintWidget.verticalResolution = -1;
        SizeMode sizeMode = container.dimensionBehaviors[0];
        SizeMode sizeMode2 = SizeMode.WRAP_CONTENT;
        // The left anchor equals its margin, and the right anchor equals container width minus the
        // right margin. With width 100 and margins 10 and 20, x is 10, the right edge is 80 and
        // width is 70; a minWidth of 90 raises width to 90 while the right equation stays at 80.
        if (sizeMode != sizeMode2 && sizeModeArr[0] == SizeMode.MATCH_PARENT) {
            int i2 = constraintAnchor5.margin;
            int end = container.getWidth() - constraintAnchor4.margin;
            constraintAnchor5.solverVariable = constraintSystem.createObjectVariable(constraintAnchor5);
            constraintAnchor4.solverVariable = constraintSystem.createObjectVariable(constraintAnchor4);
            constraintSystem.addEquality(constraintAnchor5.solverVariable, i2);
            constraintSystem.addEquality(constraintAnchor4.solverVariable, end);
            baseConstraintWidget.horizontalResolution = 2;
            baseConstraintWidget.x = i2;
            int i3 = end - i2;
            baseConstraintWidget.width = i3;
            int i4 = baseConstraintWidget.minWidth;
            if (i3 < i4) {
                baseConstraintWidget.width = i4;
            }
        }
        // Returns early when the vertical axis does not qualify; the horizontal work above is
        // already done and stays in place.
        if (container.dimensionBehaviors[1] == sizeMode2 || sizeModeArr[1] != SizeMode.MATCH_PARENT) {
            return;
        }
        int i5 = constraintAnchor3.margin;
        int bottom = container.getHeight() - constraintAnchor2.margin;
        constraintAnchor3.solverVariable = constraintSystem.createObjectVariable(constraintAnchor3);
        constraintAnchor2.solverVariable = constraintSystem.createObjectVariable(constraintAnchor2);
        constraintSystem.addEquality(constraintAnchor3.solverVariable, i5);
        constraintSystem.addEquality(constraintAnchor2.solverVariable, bottom);
        // A baseline variable is created only when the widget has a positive baseline distance or
        // its visibility field is 8. It is then fixed at the top margin plus baselineDistance, for
        // example 10 + 14 = 24.
        if (baseConstraintWidget.baselineDistance > 0 || baseConstraintWidget.visibility == 8) {
            constraintAnchor.solverVariable = constraintSystem.createObjectVariable(constraintAnchor);
            constraintSystem.addEquality(constraintAnchor.solverVariable, i5 + baseConstraintWidget.baselineDistance);
        }
        baseConstraintWidget.verticalResolution = 2;
        baseConstraintWidget.y = i5;
        int i6 = bottom - i5;
        baseConstraintWidget.height = i6;
        int i7 = baseConstraintWidget.minHeight;
        // height is clamped up to minHeight in the same way as width, and the solver's bottom
        // equation keeps the unclamped edge.
        if (i6 < i7) {
            baseConstraintWidget.height = i7;
        }
    }

    /**
     * Any value below 1, including 0 and negatives, goes to AppLogger.illegalArgument with the
     * value appended to the message; 1 and above return with no effect.
     */
    public static final void checkPositive(int i) {
        if (i >= 1) {
            return;
        }
        AppLogger.illegalArgument(ValueFormatUtils.concatIntToString(i, "Expected positive parallelism level, but got "));
    }

    // True if str equals query, or is query wrapped in one balanced pair of outer parentheses.
    public static final boolean matchesParenthesized(String str, String query) {
        // A null str fails here through getClass, while a null query just makes equals return
        // false.
        str.getClass();
        if (str.equals(query)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            int i4 = i3 + 1;
            // The first character must open a parenthesis, or the string cannot be wrapped.
            if (i3 == 0 && charAt != '(') {
                return false;
            }
            if (charAt != '(') {
                if (charAt == ')') {
                    i2--;
                    // If the depth drops to 0 before the last character, the outer pair closes
                    // early. In "(a)(b)" the ')' at index 2 ends the match.
                    if (i2 == 0 && i3 != str.length() - 1) {
                        return false;
                    }
                }
            } else {
                i2++;
            }
            i++;
            i3 = i4;
        }
        // Only a fully balanced string is unwrapped: one outer pair is removed and the inside is
        // compared after StringSplitter.trim. So "(x)" matches "x", and "((x))" matches "(x)" but
        // not "x". "((x)" ends at depth 1 and fails.
        if (i2 == 0) {
            String substring = str.substring(1, str.length() - 1);
            String trimmed = StringSplitter.trim(substring).toString();
            return StringUtil.areEqual(trimmed, query);
        }
        return false;
    }

    /**
     * True when every bit of i2 is set in i: hasFlag(6, 4) is true, hasFlag(6, 5) is false, and a
     * mask of 0 is always satisfied.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }

    /**
     * Same logic as objectsEqual.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final String formatBlock(Collection collection) {
        // An empty collection yields " }". Otherwise the elements are joined with ",\n", wrapped
        // in a leading and a trailing newline, passed through BlockText.indent, and followed by
        // "},".
        return collection.isEmpty() ? " }" : BlockText.indent(CollectionUtils.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
    }

    /**
     * Follows original through any number of nested NullableSerialDescriptor wrappers; a
     * descriptor of any other class yields null, and a null descriptor fails at getClass.
     */
    public static final KClass findSourceReference(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof NullableSerialDescriptor) {
            return findSourceReference(((NullableSerialDescriptor) descriptor).original);
        }
        return null;
    }

    /**
     * Starts BridgePlayAnalysisActivity with the fields of args copied into one Bundle under fixed
     * keys. Bids are flattened to one space-separated string, and a null or empty bid list stores
     * a null string under its key.
     */
    public static void startAnalysisActivity(Context context, PlayAnalysisArgs args) {
        Intent intent = new Intent(context, BridgePlayAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARGUMENT_OPTIONS", args.options);
        bundle.putSerializable("ARG_HANDS", args.hands);
        bundle.putInt("ARG_BOARD_NUMBER", args.boardNumber);
        List list = args.bids;
        String str = null;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                Bid.Companion.getClass();
                str = CollectionUtils.joinToString(list, " ", null, null, null, 62);
            }
        }
        bundle.putString("ARG_BIDS", str);
        bundle.putSerializable("ARG_CONTRACT", args.contract);
        // tricks is copied into a new ArrayList, which is Serializable, before it is stored; a
        // null tricks collection makes this constructor throw.
        bundle.putSerializable("ARG_TRICKS", new ArrayList(args.tricks));
        bundle.putInt("ARG_MY_PLAYER_INDEX", args.myPlayerIndex);
        bundle.putInt("ARG_PLAY_BOTTOM_PLAYER_INDEX", args.playBottomPlayerIndex);
        bundle.putBoolean("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE", args.showOptimalPlayDifference);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts from the parent, never the fragment itself, and climbs getParentFragment until it
     * finds a PlayFragment, then returns that fragment's settings. Reaching the top without one
     * reports through AppLogger.illegalState and returns null.
     */
    public static final GameUiSettings requireGameUi(Fragment baseFragment) {
        while (true) {
            baseFragment = baseFragment.getParentFragment();
            if (baseFragment == null) {
                AppLogger.illegalState("Game UI requires an owning PlayFragment");
                return null;
            }
            if (baseFragment instanceof PlayFragment) {
                return ((PlayFragment) baseFragment).getGameUiSettings();
            }
        }
    }

    /**
     * On API 29 and later suppressLayout is called directly. Below that, the call is tried only
     * while reflectionAvailable is true. The first NoSuchMethodError clears the flag, so later
     * calls skip the attempt and leave layout unsuppressed.
     */
    public static void setSuppressLayoutSafe(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppression.suppressLayout(viewGroup, suppress);
            return;
        }
        if (reflectionAvailable) {
            try {
                LayoutSuppression.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError unused) {
                reflectionAvailable = false;
            }
        }
    }

    /**
     * Appends obj2's unknown fields to obj's and stores the result back on obj. When obj2 holds
     * the default empty set, nothing is merged and obj's set is simply reassigned to itself.
     */
    public static void mergeUnknownFields(Object obj, Object obj2) {
        WrapperConfig wrapperConfig = (WrapperConfig) obj;
        UnknownFieldSetLite unknownFieldSetLite = wrapperConfig.unknownFields;
        UnknownFieldSetLite unknownFieldSetLite2 = ((WrapperConfig) obj2).unknownFields;
        UnknownFieldSetLite unknownFieldSetLite3 = UnknownFieldSetLite.DEFAULT_INSTANCE;
        if (!unknownFieldSetLite3.equals(unknownFieldSetLite2)) {
            // When obj still holds the shared default instance, that instance is never written to;
            // both arrays are copied into a new mutable set. With 2 own entries and 3 from obj2,
            // count is 5 and obj2's entries land at indices 2 to 4.
            if (unknownFieldSetLite3.equals(unknownFieldSetLite)) {
                int count = unknownFieldSetLite.count + unknownFieldSetLite2.count;
                int[] tags = Arrays.copyOf(unknownFieldSetLite.tags, count);
                System.arraycopy(unknownFieldSetLite2.tags, 0, tags, unknownFieldSetLite.count, unknownFieldSetLite2.count);
                Object[] objects = Arrays.copyOf(unknownFieldSetLite.objects, count);
                System.arraycopy(unknownFieldSetLite2.objects, 0, objects, unknownFieldSetLite.count, unknownFieldSetLite2.count);
                unknownFieldSetLite = new UnknownFieldSetLite(count, tags, objects, true);
            } else {
                unknownFieldSetLite.getClass();
                if (!unknownFieldSetLite2.equals(unknownFieldSetLite3)) {
                    // An existing set must be mutable to be extended in place. Otherwise
                    // AppLogger.unsupportedOperation is called and the method returns before the
                    // final assignment, leaving obj's fields unchanged.
                    if (!unknownFieldSetLite.isMutable) {
                        AppLogger.unsupportedOperation();
                        return;
                    }
                    int count = unknownFieldSetLite.count + unknownFieldSetLite2.count;
                    // Capacity grows before the copies. tags and objects are parallel arrays, so
                    // both receive obj2's entries at the same offsets, and count is raised only
                    // after both copies.
                    unknownFieldSetLite.ensureCapacity(count);
                    System.arraycopy(unknownFieldSetLite2.tags, 0, unknownFieldSetLite.tags, unknownFieldSetLite.count, unknownFieldSetLite2.count);
                    System.arraycopy(unknownFieldSetLite2.objects, 0, unknownFieldSetLite.objects, unknownFieldSetLite.count, unknownFieldSetLite2.count);
                    unknownFieldSetLite.count = count;
                }
            }
        }
        wrapperConfig.unknownFields = unknownFieldSetLite;
    }

    /**
     * Keeps in values only the enum numbers the verifier accepts and moves each rejected number
     * into the unknown-field set obj2. It returns that set, which may be newly created; with no
     * verifier nothing is filtered and obj2 comes back as given.
     */
    public static Object filterEnumValues(Object obj, int i, EnumValueList values, EnumValueVerifier verifier, Object obj2) {
        if (verifier == null) {
            return obj2;
        }
        if (values != null) {
            int size = values.size();
            int i2 = 0;
            // Compacts in place with a write index, so accepted numbers shift left over rejected
            // ones and keep their order. For [1, 99, 2] with 99 rejected, 2 moves to index 1, 99
            // is stored as unknown, and the tail from index 2 is cleared, leaving [1, 2].
            for (int i3 = 0; i3 < size; i3++) {
                Integer num = values.get(i3);
                int intValue = num.intValue();
                if (verifier.isInRange(intValue)) {
                    if (i3 != i2) {
                        values.set(i2, num);
                    }
                    i2++;
                } else {
                    obj2 = storeUnknownEnum(obj, i, intValue, obj2);
                }
            }
            // One subList clear drops the leftover tail in a single operation instead of removing
            // elements one by one.
            if (i2 != size) {
                values.subList(i2, size).clear();
            }
            return obj2;
        }
        Iterator<Integer> it = values.iterator();
        while (it.hasNext()) {
            int intValue2 = it.next().intValue();
            if (!verifier.isInRange(intValue2)) {
                obj2 = storeUnknownEnum(obj, i, intValue2, obj2);
                it.remove();
            }
        }
        return obj2;
    }

    /**
     * Creates obj's unknown-field set on first use, then records the number under key i << 3,
     * which is 40 for field 5, with the value boxed as a Long.
     */
    public static Object storeUnknownEnum(Object obj, int i, int i2, Object obj2) {
        if (obj2 == null) {
            obj2 = ObjectChecks.newUnknownFields(obj);
        }
        ((UnknownFieldSetLite) obj2).storeField(i << 3, Long.valueOf(i2));
        return obj2;
    }

    /**
     * Repeated double: 8 bytes per value from doubleToRawLongBits, so 4 doubles give a packed
     * prefix of 32, and raw bits keep NaN payloads unchanged.
     */
    public static void writeDoubleList(int i, List list, CodedWriter writer, boolean packed) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedOutput output = (CodedOutput) writer.delegate;
        int i3 = 0;
        if (packed) {
            output.writeTag(i, 2);
            int i4 = 0;
            for (int i5 = 0; i5 < list.size(); i5++) {
                ((Double) list.get(i5)).getClass();
                i4 += 8;
            }
            output.writeUInt32NoTag(i4);
            while (i3 < list.size()) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) list.get(i3)).doubleValue()));
                i3++;
            }
            return;
        }
        while (i3 < list.size()) {
            output.writeFixed64(i, Double.doubleToRawLongBits(((Double) list.get(i3)).doubleValue()));
            i3++;
        }
    }

    /**
     * Checks only the first i slots. The first null found is reported with its index and the scan
     * stops there; slots at or beyond i are not examined.
     */
    public static void checkNoNullElements(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                Failures.nullPointer(TextBinder.appendAndBuild(new StringBuilder(String.valueOf(i2).length() + 9), "at index ", i2));
                break;
            }
        }
    }

    /**
     * Walks UTF-16 code units. A high surrogate must be followed by a low one, and the pair is
     * skipped together; a low surrogate on its own, or a high one at the very end, makes the
     * result false.
     */
    public static boolean isWellFormedUtf16(String str) {
        int length = str.length();
        int i = 0;
        while (i != length) {
            char charAt = str.charAt(i);
            int i2 = i + 1;
            if (Character.isSurrogate(charAt)) {
                // isSurrogate is true for both halves, so isLowSurrogate here picks out a low half
                // found where a high half should begin a pair.
                if (Character.isLowSurrogate(charAt) || i2 == length || !Character.isLowSurrogate(str.charAt(i2))) {
                    return false;
                }
                i += 2;
            } else {
                i = i2;
            }
        }
        return true;
    }

    /**
     * Compares by identity with the main looper's thread, which is fetched once and cached in
     * mainThread; callers racing on first use all store the same thread.
     */
    public static boolean isMainThread(Thread thread) {
        Thread thread2 = mainThread;
        if (thread2 == null) {
            thread2 = Looper.getMainLooper().getThread();
            mainThread = thread2;
        }
        return thread == thread2;
    }

    /**
     * Retries compareAndSwapObject while the field at offset j in buildFlags still holds obj.
     * Returns true on the first successful swap and false as soon as the field holds anything
     * else.
     */
    public static boolean compareAndSwapObjectField(Unsafe unsafe, BuildFlags buildFlags, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(buildFlags, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(buildFlags, j) == obj || unsafe.getObject(buildFlags, j) == obj);
        return false;
    }

    /**
     * Builds a little-endian byte array by writing a short and then an int, both computed from
     * constant arithmetic. allocate.array() returns the whole backing array, so the result's
     * length is the buffer capacity, not just the six bytes written.
     */
    public static byte[] createPacketHeader() {
        int i = 1037127828 % 1034949299;
        int i2 = (~1070575321 & 0x335e857 | 0x2c3293b0) + (0x3fcfaed9 & 0x63476a4f | 0x68d20698) - 1358657052
                ^ 1555319301 % 382697713;
        int[] iArr = {350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856, 1275373743};
        ByteBuffer allocate = ByteBuffer.allocate(((~iArr[0] & iArr[1] | iArr[2]) + (iArr[0] & iArr[3] | iArr[4])
                - iArr[5] + iArr[6]) ^ iArr[7] % 1275373743);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        allocate.putShort((short) ((~1529195746 & 0x70a0790 | 0x330b0e) + (0x5b25ace2 & 0x27280493 | 0x30f56b4f)
                - 940522761 ^ i));
        allocate.putInt(i2);
        return allocate.array();
    }

    /**
     * Unlike checkNoNullElements, this runs requireNonNullAtIndex on each of the first i slots and
     * does not break after a null on its own.
     */
    public static void checkAllNonNull(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            requireNonNullAtIndex(i2, objArr[i2]);
        }
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once the handler exists, and the
     * second check under lock stops two racing threads from each building a handler. mainHandler
     * is volatile, so other threads see the finished handler.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ValidationConfig.lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Builds a fresh main-looper Handler on each call instead of reusing the one from
     * getMainHandler. It posts a StateChangeTask holding this instance and state, which runs later
     * on the main thread, not before this method returns.
     */
    public final void postToMainThread(final int state) {
        new Handler(Looper.getMainLooper()).post(new StateChangeTask(this, state));
    }

    /**
     * Cleared by setSuppressLayoutSafe after a NoSuchMethodError and never set back to true in
     * this class.
     */
    public static boolean reflectionAvailable = true;

    /**
     * Assigned only inside getMainHandler, under lock.
     */
    public static volatile Handler mainHandler;

    /**
     * The tables that follow hold platform attribute ids for a vector drawable root, its groups,
     * paths, clip paths, a drawable reference and animated vector targets, each as a fixed,
     * ordered list.
     */
    public static final int[] vectorDrawableAttrs = {
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };

    public static final int[] groupAttrs = {
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
    };

    public static final int[] pathAttrs = {
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType
    };

    public static final int[] clipPathAttrs = {
        android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
    };

    public static final int[] drawableAttrs = {android.R.attr.drawable};

    public static final int[] animatedVectorAttrs = {android.R.attr.name, android.R.attr.animation};

    /**
     * A static three-slot array, so every caller shares the same slots.
     */
    public static final boolean[] scratchFlags = new boolean[3];

    public static final ZeroTag sharedFactory = new ZeroTag((byte) 4);

    public static final ByteMarker sharedSerializer = new ByteMarker((byte) 10);

    /**
     * Subclasses receive results, failures and loaded typefaces through these callbacks; only
     * onStateChanged has an empty default and need not be overridden.
     */
    public abstract void onCallbackResult(GameBridge gameBridge);

    public abstract void onError(Throwable th);

    public void onStateChanged(int state) {}

    public abstract void onTypefaceLoaded(Typeface typeface);

    /**
     * Guards the creation of mainHandler in getMainHandler.
     */
    public static final Object lock = new Object();

    public static byte defaultVersion = 2;

    // The keys a signed ads program is checked against: none are bundled.
    public static Object current() {
        return null;
    }
}
