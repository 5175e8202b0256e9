package unnamed;

import java.io.IOException;

/**
 * Chunk header read from an 8-byte block: an id followed by a size.
 */
public final class ChunkHeader {
    public final int type;
    public final long size;

    public ChunkHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }

    /**
     * Reads exactly 8 bytes: a 4-byte int type followed by a 4-byte little-endian unsigned size read from the same buffer.
     */
    public static ChunkHeader readHeader(ExtractorInput input, ByteBuffer2 scratch) throws IOException {
        input.readBytes(scratch.data, 0, 8, false);
        scratch.setPosition(0);

        int type = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();

        return new ChunkHeader(type, size);
    }
}
