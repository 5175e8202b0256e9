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
        this.a = ByteArrays.b;
    }

    // Makes room for limit bytes, keeping the array when it is big enough, and rewinds.
    public final void y(int limit) {
        if (a.length < limit) {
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
        b = position;
    }

    public final void E(int count) {
        b += count;
    }

    public final int I() {
        return a[b++] & 0xFF;
    }

    // Reads two bytes, high byte first.
    public final int J() {
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }
}
