/*
 * Decodes typed values from a ByteBuffer2. readValue dispatches on a type code to doubles,
 * booleans, strings, nested maps, lists and dates, recursing for containers, while readHashMap
 * reads a counted map with string keys. Entries whose value decodes to null are left out of maps
 * and lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class VariantReader extends ByteBase {
    public long sequence;
    public long[] firstIds;
    public long[] secondIds;

    /**
     * A string is a varint length followed by that many units; the buffer is moved past them
     * before the String is built from the saved start offset.
     */
    public static String readString(ByteBuffer2 buffer) {
        int length = buffer.readVarInt();
        int start = buffer.position;
        buffer.skip(length);
        return new String(buffer.data, start, length);
    }

    public static HashMap readHashMap(ByteBuffer2 buffer) {
        int size = buffer.readSize();
        HashMap map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = readString(buffer);
            Serializable value = readValue(buffer.readType(), buffer);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static Serializable readValue(int type, ByteBuffer2 buffer) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(buffer.readLong());
            case 1:
                // A boolean is stored as one type-sized field and is true only when that field
                // equals 1.
                return buffer.readType() == 1;
            case 2:
                return readString(buffer);
            // Type 3 carries no count: key and type pairs repeat until a type of 9, so the buffer
            // must hold that terminator.
            case 3: {
                HashMap map = new HashMap<>();
                while (true) {
                    String key = readString(buffer);
                    int valueType = buffer.readType();
                    // Type 9 marks the end of the object
                    if (valueType == 9) {
                        return map;
                    }
                    Serializable value = readValue(valueType, buffer);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            }
            case 8:
                return readHashMap(buffer);
            case 10: {
                int size = buffer.readSize();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    Serializable value = readValue(buffer.readType(), buffer);
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case 11: {
                // Milliseconds stored as a double, followed by two skipped bytes
                Date date = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                buffer.skip(2);
                return date;
            }
            // Unknown types, including 9 outside an object, return null and read nothing past the
            // type code the caller already read.
            default:
                return null;
        }
    }

    public VariantReader(Object source) {
        super(source);
    }
}
