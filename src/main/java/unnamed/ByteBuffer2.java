/*
 * Both forms start at position 0. The sized form's limit covers its whole zeroed array; the plain
 * form has an empty array and limit 0.
 */
package unnamed;

// Media3's ParsableByteArray as the bundled extractors name it: bytes read from a position up to a limit.
public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2() {
        this.data = new byte[0];
    }

    public ByteBuffer2(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }
}
