/*
 * Packs values from 0 to 3 into consecutive two-bit slots of a BitSetHolder and exposes them as a
 * fixed-size list. writeValue and getInt both map slot i to bit positions offset + 2i and offset +
 * 2i + 1, with the higher-order bit at the lower position, so reads and writes agree on layout.
 * The constructor that takes a holder and an offset lets a vector start partway into an existing
 * holder.
 */
package unnamed;

import java.util.AbstractList;

// A list of small integers, each stored in bitsPerValue bits of the backing bit set starting at offset.
public final class BitVector extends AbstractList implements Freezable {
    public final BitSetHolder bits;
    public final int offset;
    /**
     * Set to 2 by both constructors, so each value spans two bits and must lie in 0..3.
     */
    public final byte bitsPerValue;
    public final int size;

    /**
     * Allocates count << 1 bits, exactly two per value, starting at offset 0; for example, count 5
     * gives a 10-bit holder.
     */
    public BitVector(int count) {
        this(new BitSetHolder(count << 1), 0, count);
    }

    public BitVector(BitSetHolder bits, int offset, int size) {
        this.bits = bits;
        this.offset = offset;
        this.bitsPerValue = 2;
        this.size = size;
    }

    @Override
    public void freeze() {
    }

    public Integer writeValue(int index, Integer newValue) {
        int value = newValue;
        // mask starts at 1 << 2 = 4, so only 0..3 pass the check; 4 or a negative value throws
        // before any bit is touched.
        int mask = 1 << this.bitsPerValue;
        if (value >= 0 && value < mask) {
            int start = index * this.bitsPerValue + this.offset;
            int old = 0;
            int end = this.bitsPerValue + start;

            for (int position = start; position < end; ++position) {
                // Shifting before testing walks the bits from high to low: for value 2 at index 3
                // with offset 0, position 6 gets bit 2 (set) and position 7 gets bit 1 (cleared).
                mask >>= 1;
                boolean bit = (value & mask) != 0;
                if (this.bits.getAndSetBit(position, bit)) {
                    // The previous value is assembled from the bits returned by getAndSetBit,
                    // separately from the new value.
                    old |= mask;
                }
            }

            return old;
        } else {
            throw new IllegalArgumentException("Numeric value '" + value + "' is too large for a bit string length of '" + this.bitsPerValue + "'");
        }
    }

    /**
     * Reads the slot in the same high-to-low order as writeValue, so bit 6 set and bit 7 clear at
     * index 3 give 2. The index is not checked against size.
     */
    public int getInt(int index) {
        byte width = this.bitsPerValue;
        int mask = 1 << width;
        int start = index * width + this.offset;
        int end = this.bitsPerValue + start;
        int value = 0;

        for (int position = start; position < end; ++position) {
            mask >>= 1;
            if (this.bits.getBit(position)) {
                value |= mask;
            }
        }

        return value;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(final int index) {
        return getInt(index);
    }

    @Override
    public Object set(int index, Object element) {
        // The cast means a non-Integer element throws ClassCastException, and a null element fails
        // when writeValue unboxes it; the old value returned comes from writeValue.
        return writeValue(index, (Integer) element);
    }
}
