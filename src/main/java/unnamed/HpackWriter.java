/*
 * Writes header data to the sink buffer. writeInt emits an integer with a bit prefix followed by
 * 7-bit continuation bytes. writeString emits a length-prefixed string and Huffman-codes it when
 * that saves bytes. insertEntry keeps a dynamic table of HeaderEntry objects within
 * maxDynamicTableByteCount. The table array fills from its end toward index 0, so the newest entry
 * sits at nextEntryIndex + 1 and the oldest at the last slot, which is where eviction starts.
 */
package unnamed;

import java.util.Arrays;

public final class HpackWriter {
    public final Buffer sink;
    public boolean useHuffman;
    public int settingsMaxTableSize = Integer.MAX_VALUE;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * The next free slot; live entries occupy nextEntryIndex + 1 up to the end of the array.
     */
    public int nextEntryIndex = 7;
    public int entryCount = 0;
    public int dynamicTableByteCount = 0;
    public int maxDynamicTableByteCount = 4096;

    public HpackWriter(Buffer buffer) {
        this.sink = buffer;
    }

    /**
     * Frees at least i bytes by removing entries from the oldest end. Example: length 8, entries
     * of 40, 50 and 60 bytes at slots 5, 6 and 7, and i = 70. Slots 7 and 6 are removed, i2 = 2,
     * the 40-byte entry shifts to slot 7 and nextEntryIndex becomes 6.
     */
    public final void evictToLimit(int i) {
        if (i > 0) {
            int length2 = this.dynamicTable.length - 1;
            int i2 = 0;
            int i3;
            while (true) {
                i3 = this.nextEntryIndex;
                if (length2 < i3 || i <= 0) {
                    break;
                }
                int i4 = this.dynamicTable[length2].size;
                i -= i4;
                this.dynamicTableByteCount -= i4;
                this.entryCount--;
                i2++;
                length2--;
            }
            HeaderEntry[] table = this.dynamicTable;
            int i5 = i3 + 1;
            // The remaining entryCount entries move up by i2 slots so that they stay end-aligned,
            // and the freed low slots are then nulled.
            System.arraycopy(table, i5, table, i5 + i2, this.entryCount);
            HeaderEntry[] table2 = this.dynamicTable;
            int i6 = this.nextEntryIndex;
            Arrays.fill(table2, i6 + 1, i6 + 1 + i2, (Object) null);
            this.nextEntryIndex += i2;
        }
    }

    public final void insertEntry(HeaderEntry entry) {
        int i = entry.size;
        int i2 = this.maxDynamicTableByteCount;
        // An entry larger than the whole budget empties the table and is not stored.
        if (i > i2) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // Evicts just enough bytes to make room for the new entry; a zero or negative amount
        // evicts nothing.
        evictToLimit((this.dynamicTableByteCount + i) - i2);
        int i3 = this.entryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        if (i3 > table.length) {
            // Doubling copies the old array into the upper half, which keeps the entries
            // end-aligned. The table was full, so the next free slot becomes the old length minus
            // one.
            HeaderEntry[] grown = new HeaderEntry[table.length << 1];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int i4 = this.nextEntryIndex;
        this.nextEntryIndex = i4 - 1;
        this.dynamicTable[i4] = entry;
        this.entryCount++;
        this.dynamicTableByteCount += i;
    }

    public final void writeString(ByteSequence byteSequence) {
        Huffman.INSTANCE.getClass();
        // Total Huffman length in bits; (bits + 7) >> 3 rounds it up to whole bytes.
        long j2 = 0;
        for (int i = 0; i < byteSequence.size(); i++) {
            int index = byteSequence.byteAt(i) & 0xff;
            j2 += (long) Huffman.CODE_LENGTHS[index];
        }
        // Huffman-encode only when that is shorter than the raw bytes
        if (((int) ((j2 + 7) >> 3)) < byteSequence.size()) {
            Buffer buffer = new Buffer();
            Huffman.INSTANCE.getClass();
            int i2 = 0;
            long j3 = 0;
            for (int i3 = 0; i3 < byteSequence.size(); i3++) {
                int index = byteSequence.byteAt(i3) & 0xff;
                int i4 = Huffman.CODES[index];
                byte b = Huffman.CODE_LENGTHS[index];
                // Codes build up in j3, and each complete byte is written from the top of the
                // pending bits.
                j3 = (j3 << b) | i4;
                i2 += b;
                while (i2 >= 8) {
                    i2 -= 8;
                    buffer.writeByte((int) (j3 >> i2));
                }
            }
            if (i2 > 0) {
                // The last partial byte is padded with one bits in its low positions.
                buffer.writeByte((int) ((255 >>> i2) | (j3 << (8 - i2))));
            }
            ByteSequence encoded = buffer.readByteSequence(buffer.size);
            // The length uses a 7-bit prefix. 128 sets the high bit that marks Huffman data, while
            // the raw path passes 0.
            writeInt(encoded.size(), 127, 128);
            Buffer buffer2 = this.sink;
            encoded.writeTo(buffer2, encoded.size());
            return;
        }
        writeInt(byteSequence.size(), 127, 0);
        byteSequence.writeTo(this.sink, byteSequence.size());
    }

    public final void writeInt(int i, int i2, int i3) {
        // Example: writeInt(300, 127, 0) writes 127, then 173 is left; it writes (173 & 127) | 128
        // = 173, then 1.
        if (i < i2) {
            this.sink.writeByte(i | i3);
            return;
        }
        this.sink.writeByte(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            this.sink.writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        this.sink.writeByte(i4);
    }
}
