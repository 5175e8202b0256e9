/*
 * Acts as a sample sink that throws its data away: metadata and format calls do nothing, sample
 * bytes are read into one shared 4096-byte scratch array and then left there, and skipped bytes
 * are only advanced past in the given buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedTrackOutput implements SampleSink {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void consumeMetadata(long time, int flags, int size, int offset, SampleCryptoInfo cryptoInfo) {
    }

    @Override
    public final void setFormat(SampleFormat format) {
    }

    @Override
    public final int readIntoBuffer(SampleReader reader, int length, boolean allowEndOfInput) throws IOException {
        // Reads at most 4096 bytes per call, so a request for 10000 returns at most 4096 and the
        // caller must call again for the rest.
        int min = Math.min(4096, length);
        int f = reader.read(this.scratch, 0, min);
        // End of input returns -1 only when the caller allows it; otherwise it is an EOFException.
        if (f == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return f;
    }

    @Override
    public final void skipBytes(ByteBuffer2 buffer, int length, int part) {
        buffer.skip(length);
    }
}
