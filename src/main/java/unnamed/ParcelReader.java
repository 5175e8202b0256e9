/*
 * Two unrelated readers. One turns the stored options JSON into a ParsedOptions keyed by slot
 * number. The other walks a SafeParcel: its field methods take a header int that has already been
 * read, get the field size through readSize, and leave the position at the field's end. So after
 * each call the position is where the next field header starts, and finishHeader checks that the
 * end from readHeader was reached exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Decodes the legacy "customOptions" blob that AppPreferences splits into per-slot keys:
 * {"options": {"0": {"enabled": true, "title": "...", "value": "<config record>"}, ...}}, where
 * each value is the record that BridgeGameConfig.toString writes.
 * Also the reader of Play services' SafeParcel layout: an object header (id 20293, size) and
 * fields whose int header holds the field id in its low 16 bits and the size in its high 16 bits
 * (0xffff there: the size follows as an int).
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    // Any malformed part throws; the caller then leaves the blob as it is.
    public static ParsedOptions read(String text, ConfigParser parser) throws JSONException {
        // Slot keys become Integer keys through Integer.valueOf, so a non-numeric key throws
        // NumberFormatException rather than JSONException. A missing enabled or value throws
        // JSONException, while a missing title becomes an empty string.
        JSONObject slots = new JSONObject(text).getJSONObject("options");
        // The LinkedHashMap keeps the slots in the order keys() returns them.
        LinkedHashMap<Integer, CustomOptionEntry> options = new LinkedHashMap<>();
        Iterator<String> keys = slots.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject slot = slots.getJSONObject(key);
            options.put(Integer.valueOf(key), new CustomOptionEntry(slot.getBoolean("enabled"),
                    slot.optString("title", ""), new BridgeGameConfig(slot.getString("value"))));
        }
        return new ParsedOptions(options);
    }

    // Reads the object header and returns the position where the object ends.
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The char cast keeps the header's low 16 bits, the id, which must be 20293; the size came
        // from the high bits, read as in readSize.
        if ((char) header != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // The end < start test catches an int overflow from a huge size. For example, start 100
        // and size 40 give end 140, which must not pass dataSize.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // The object's fields must have been read up to exactly end; stopping short throws the
        // same error as reading past it.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the field without reading it. In the 0xffff form the size int is consumed
        // first, so the jump starts after it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The header must declare exactly 4 bytes, or readFixedSize throws before anything is
        // read.
        readFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readFixedSize(parcel, header, 4);
        // Any non-zero int reads as true.
        return parcel.readInt() != 0;
    }

    // Variable-size fields: a size of 0 means null; the position is then set past the field.
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A null field has size 0 and nothing after its header, so the position stays where it is.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Setting the position to start + size skips any padding the field holds beyond what
        // readString consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    // The list of strings that ErrorLogger.writeList writes.
    public static ArrayList readList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x00040002 has high bits 4 and low bits 2, giving size 4 for field 2.
        // Header 0xFFFF0002 makes the size the next int in the parcel.
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    // Guava's Strings.lenientFormat: each %s takes the next argument.
    public static String format(String template, Object... args) {
        return ErrorLogger.lenientFormat(template, args);
    }

    private static void readFixedSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // The message gives the size in decimal and hex. For example, a long field declared with 4
        // bytes throws "Expected size 8 got 4 (0x4)".
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")");
        }
    }
}
