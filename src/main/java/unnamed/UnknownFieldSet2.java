/*
 * Holds protobuf-style unknown fields as parallel arrays of tags and values. Each tag packs the
 * field number above the low three bits and a wire type in those bits. writeTo emits each field by
 * its wire type, with groups written recursively. getSerializedSize sums the encoded sizes and
 * caches the total. Fields are added through addField, which grows the arrays with ensureCapacity;
 * equals and hashCode look only at the first count entries, never at spare capacity.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Has zero capacity and is immutable, so addField on it goes to the immutable-failure path.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;

    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its total here on
     * first use.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet2 newMutable() {
        // Starts with room for eight fields, the same minimum that ensureCapacity enforces.
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    public final void writeTo(FieldWriter fieldWriter) throws IOException {
        if (this.count == 0) {
            return;
        }
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            // Wire types: 0 is a varint held as Long, 1 is fixed64 as Long, 2 is length-delimited
            // bytes, 3 is a nested set written as a group, and 5 is fixed32 as Integer. Type 4 and
            // any other value are rejected.
            switch (tag & 7) {
                case 0:
                    ((dl6) fieldWriter.output).n(fieldNumber, ((Long) value).longValue());
                    break;
                case 1:
                    ((dl6) fieldWriter.output).o(fieldNumber, ((Long) value).longValue());
                    break;
                case 2:
                    ((dl6) fieldWriter.output).t(fieldNumber, (ByteStrings) value);
                    break;
                case 3:
                    ((dl6) fieldWriter.output).h(fieldNumber, 3);
                    ((UnknownFieldSet2) value).writeTo(fieldWriter);
                    ((dl6) fieldWriter.output).h(fieldNumber, 4);
                    break;
                case 5:
                    ((dl6) fieldWriter.output).m(fieldNumber, ((Integer) value).intValue());
                    break;
                default:
                    yp0.o(new xl6());
                    return;
            }
        }
    }

    public final int getSerializedSize() {
        int computeTagSize;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            // (352 - 9 * leading zeros) >>> 6 is the varint byte length of a 32-bit value
            switch (tag & 7) {
                case 0:
                    long longValue = ((Long) this.values[index]).longValue();
                    // Field 1 gives a tag of 8 with 28 leading zeros: (352 - 252) >>> 6 = 1 byte.
                    // The long form with 640 gives 1 byte for 0 (64 zeros) and 10 bytes for -1 (no
                    // zeros).
                    computeTagSize = (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6)
                            + (640 - Long.numberOfLeadingZeros(longValue) * 9 >>> 6);
                    break;
                case 1:
                    ((Long) this.values[index]).getClass();
                    // fixed64 adds its 8 payload bytes to the tag size.
                    computeTagSize = (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6) + 8;
                    break;
                case 2:
                    ByteStrings bytes = (ByteStrings) this.values[index];
                    int tagBits = Integer.numberOfLeadingZeros(fieldNumber << 3) * 9;
                    int length = bytes.size();
                    // Length-delimited data costs the tag, the varint length prefix and then the
                    // bytes themselves, so 300 bytes on field 1 take 1 + 2 + 300.
                    computeTagSize = (352 - tagBits >>> 6) + ((BitCounts.leadingZerosTerm(length, 9, 352) >>> 6) + length);
                    break;
                case 3:
                    // A group counts the tag size twice, once for the start tag and once for the
                    // end tag, plus the nested set's own size.
                    computeTagSize = (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6 << 1)
                            + ((UnknownFieldSet2) this.values[index]).getSerializedSize();
                    break;
                case 4:
                default:
                    r52.l(new xl6());
                    return 0;
                case 5:
                    ((Integer) this.values[index]).getClass();
                    // fixed32 adds its 4 payload bytes to the tag size.
                    computeTagSize = (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6) + 4;
                    break;
            }
            total += computeTagSize;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            AppLogger.failImmutable();
        } else {
            // Grows the arrays first so that the write at index count always fits.
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
        }
    }

    /**
     * The new capacity is the larger of the request and 1.5 times count, and at least 8. For
     * example, count 8 with a request for 9 gives 12, while EMPTY asked for 1 gets 8.
     */
    public final void ensureCapacity(int capacity) {
        int[] tags = this.tags;
        if (capacity > tags.length) {
            int count = this.count;
            int half = count / 2;
            int grown = count + half;
            if (grown >= capacity) {
                capacity = grown;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            // The tags and values arrays are always grown together to the same length, keeping
            // them parallel.
            this.tags = Arrays.copyOf(tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        int count = this.count;
        // Counts must match first; after that, tags are compared before values, and only the slots
        // below count are read.
        if (count == other.count) {
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            for (int index = 0; index < count; index++) {
                if (tags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] values = this.values;
            Object[] otherValues = other.values;
            int size = this.count;
            for (int index = 0; index < size; index++) {
                if (!values[index].equals(otherValues[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, tags and values in the same order equals checks them. Equal sets therefore
        // hash the same, because unused capacity is never read.
        int result = this.count + 527;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int index = 0; index < this.count; index++) {
            tagsHash = (tagsHash * 31) + tags[index];
        }
        int combined = ((result * 31) + tagsHash) * 31;
        Object[] values = this.values;
        int size = this.count;
        for (int index = 0; index < size; index++) {
            valuesHash = (valuesHash * 31) + values[index].hashCode();
        }
        return combined + valuesHash;
    }
}
