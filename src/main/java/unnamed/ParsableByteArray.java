/*
 * Reads big-endian integers by advancing b through a. B() reports how many valid bytes remain
 * before c. The readers do not compare b with c, so callers must check B() before each read. y and
 * z rewind to 0 and reuse or replace the array, while ensureCapacity keeps both the bytes and the
 * position.
 */
package unnamed;

/**
 * Bytes read front to back: a holds them, b is the read position and c the limit of the valid
 * bytes. The short member names are the ones its callers use.
 */
public final class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteArray() {
        // Starts on the shared ByteArrays.b array with position and limit both 0.
        this.a = ByteArrays.b;
    }

    public ParsableByteArray(int limit) {
        this.a = new byte[limit];
        // The whole new array counts as valid, and reading starts at 0.
        this.c = limit;
    }

    public ParsableByteArray(int limit, byte[] data) {
        this.a = data;
        // The given array is used as is, not copied.
        this.c = limit;
    }

    // Makes room for limit bytes, keeping the array when it is big enough, and rewinds.
    public final void y(int limit) {
        if (a.length < limit) {
            // The new array is zeroed; unlike ensureCapacity, old bytes are not kept.
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    // Takes data as the content, valid up to limit, and rewinds.
    public final void z(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    // The bytes left to read.
    public final int B() {
        return c - b;
    }

    public final void D(int position) {
        // Sets the position directly, with no check against c.
        b = position;
    }

    public final void E(int count) {
        // Skips count bytes; a negative count moves back.
        b += count;
    }

    public final int I() {
        // Masking with 0xFF gives 0 to 255, so byte -1 reads as 255.
        return a[b++] & 0xFF;
    }

    // Reads two bytes, high byte first.
    public final int J() {
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    public final void setLimit(int limit) {
        // Changes only the limit; the read position stays where it was.
        c = limit;
    }

    // Grows the array to at least capacity, keeping its bytes.
    public final void ensureCapacity(int capacity) {
        if (capacity > a.length) {
            // b and c are untouched, so reading continues where it was.
            a = java.util.Arrays.copyOf(a, capacity);
        }
    }

    // Reads three bytes, high byte first.
    public final int readUnsignedInt24() {
        // For example, bytes 01 02 03 give 0x010203, which is 66051.
        int value = ((a[b] & 0xFF) << 16) | ((a[b + 1] & 0xFF) << 8) | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    // Reads four bytes, high byte first.
    public final int readInt() {
        // The top byte lands in the sign bit, so FF 00 00 00 gives -16777216.
        int value = ((a[b] & 0xFF) << 24) | ((a[b + 1] & 0xFF) << 16) | ((a[b + 2] & 0xFF) << 8) | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    // Reads a synchsafe integer as ID3 tags store sizes: four bytes of seven bits each.
    public final int readSynchSafeInt() {
        // Each byte's top bit is dropped, so the result stays below 2^28. For example, 00 00 02 01
        // gives 2*128+1 = 257.
        int value = ((a[b] & 0x7F) << 21) | ((a[b + 1] & 0x7F) << 14) | ((a[b + 2] & 0x7F) << 7) | (a[b + 3] & 0x7F);
        b += 4;
        return value;
    }
}
