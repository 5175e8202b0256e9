/*
 * Shared state for chunk-based extractors. Subclasses implement parseChunk, while this base resets
 * the parsing state and reads a value from a frame's header.
 */
package unnamed;

public abstract class ExtractorBase {
    public FrameReader frameReader;
    public OutputSink outputSink;
    public boolean seeking;
    public long startOffset;
    public byte state;
    public int trackCount;
    public boolean finished;
    public TypedHolder sampleHeader = new TypedHolder((byte) 22);
    public final PacketBuffer pendingBuffer = new PacketBuffer();
    public long position;
    public long totalBytes;
    public long granule;
    public TrackOutput segmentSource;

    public abstract boolean parseChunk(ByteBuffer2 byteBuffer2, long j, TypedHolder unitTimestampQueue) throws MalformedDataException;

    public void setPosition(long j) {
        this.granule = j;
    }

    /**
     * A full reset replaces the sample header, zeroes the position and sets state 0; otherwise
     * state becomes 1. Either way the start offset becomes -1 and the granule 0.
     */
    public void reset(boolean z) {
        byte b;
        if (z) {
            this.sampleHeader = new TypedHolder((byte) 22);
            this.position = 0L;
            b = 0;
        } else {
            b = 1;
        }
        this.state = b;
        this.startOffset = -1L;
        this.granule = 0L;
    }

    public long readTimestampOf(ByteBuffer2 byteBuffer2) {
        byte[] bArr = byteBuffer2.data;
        if (bArr[0] != -1) {
            return -1L;
        }

        // Only a first byte of 0xFF gets this far. The high nibble of the third byte goes to
        // readBlockSize, and values 6 or 7 first consume four bytes and an encoded long. The
        // buffer is rewound to 0 before returning.
        int i = (bArr[2] & 255) >> 4;
        if (i != 6) {
            if (i == 7) {
                i = 7;
                byteBuffer2.skipBytes(4);
                byteBuffer2.readEncodedLong();
            }
        } else {
            byteBuffer2.skipBytes(4);
            byteBuffer2.readEncodedLong();
        }

        int blockSize = Preconditions2.readBlockSize(i, byteBuffer2);
        byteBuffer2.setPosition(0);
        return blockSize;
    }
}
