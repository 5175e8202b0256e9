/*
 * Walks the source's buffer one box at a time. readNext reads a header, checks that the size fits,
 * slices out the contents and moves past the box, then asks the parsers for a box and returns as
 * soon as one is kept. Skipped boxes are consumed silently, and fewer than eight trailing bytes
 * end the walk.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A run of MP4 boxes read from a source as they are asked for: boxes holds those read so far,
 * nextBox is EOF once the source has no more.
 */
public class BoxContainer {
    /**
     * A sentinel compared by identity; nextBox holds it once readNext has run out of boxes.
     */
    public static final Object EOF = new Object();

    public final ArrayList boxes = new ArrayList();
    public ByteBufferSource dataSource;
    public Object nextBox;
    public final BoxParsers parsers;

    public BoxContainer(ByteBufferSource dataSource, BoxParsers parsers) {
        this.dataSource = dataSource;
        this.parsers = parsers;
    }

    // Reads boxes until one that is kept is added; false at the end of the source.
    public final boolean readNext() throws IOException {
        ByteBuffer buffer = dataSource.buffer;
        while (buffer.remaining() >= 8) {
            int start = buffer.position();
            // The mask reads the size as unsigned 32-bit, so sizes above 2^31 - 1 stay positive. A
            // size of 1 means a 64-bit size follows the type.
            long size = buffer.getInt() & 0xFFFFFFFFL;
            byte[] type = new byte[4];
            buffer.get(type);
            if (size == 1) {
                size = buffer.getLong();
            } else if (size == 0) {
                // the box runs to the end of the source
                size = buffer.limit() - start;
            }
            int headerLength = buffer.position() - start;
            if (size < headerLength || size > buffer.limit() - start) {
                throw new IOException("Box size out of range: " + size);
            }
            ByteBuffer contents = buffer.slice();
            contents.limit((int) size - headerLength);
            buffer.position(start + (int) size);
            MediaBox box = parsers.parse(new String(type, "ISO-8859-1"), contents);
            if (box != null) {
                boxes.add(box);
                return true;
            }
        }
        nextBox = EOF;
        return false;
    }
}
