/*
 * Works on an ID3 tag's bytes held in a ParsableByteArray. removeUnsynchronization shrinks the
 * frame bytes in place. validateFrames walks the frame headers to test whether their sizes hold up
 * when read one way, and gives the read position back afterwards. decodeFrame reads a single
 * frame. Version 2 headers have three-byte ids and sizes and no flags. Versions 3 and 4 have
 * four-byte ids, four-byte sizes and flags, and version 4 sizes are synchsafe unless unsignedSizes
 * is set.
 */
package unnamed;

// The ID3 frame steps of TaggedHolder3.peekId3Data: unsynchronization, frame-size checks and frame reads.
public final class TagDecoder {
    private TagDecoder() {}

    // Drops the 0x00 after each 0xFF in the length bytes from the read position; the length left.
    public static int removeUnsynchronization(int length, ParsableByteArray data) {
        byte[] bytes = data.a;
        int start = data.b;
        // Works on the array in place. For FF 00 E0 with length 3, the copy shifts E0 left to give
        // FF E0 and length 2. The loop bound reads the shrunk length, and bytes past the new end
        // are left as they were, so only the returned count is meaningful.
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - (i - start) - 2);
                length--;
            }
        }
        return length;
    }

    // Whether every frame header up to padding or the limit gives a size that fits; the read position is kept.
    public static boolean validateFrames(ParsableByteArray data, int majorVersion, int frameHeaderSize, boolean unsignedSizes) {
        int start = data.b;
        try {
            // Each pass needs room for a whole header; a trailing fragment shorter than one ends
            // the walk as valid.
            while (data.B() >= frameHeaderSize) {
                int id;
                long size;
                int flags;
                if (majorVersion >= 3) {
                    id = data.readInt();
                    size = data.readInt() & 0xFFFFFFFFL;
                    flags = data.J();
                } else {
                    id = data.readUnsignedInt24();
                    size = data.readUnsignedInt24();
                    flags = 0;
                }
                // An all-zero header is padding, so the walk ends here as valid.
                if (id == 0 && size == 0 && flags == 0) {
                    return true;
                }
                if (majorVersion == 4 && !unsignedSizes) {
                    // A synchsafe size keeps bit 7 of each byte clear, so a set bit in any of the
                    // low three bytes means the sizes were not written that way.
                    if ((size & 0x808080L) != 0) {
                        return false;
                    }
                    size = synchSafe(size);
                }
                // The smallest body the flags allow. In version 4, flags 0x41 give 1 + 4 = 5, so a
                // frame that declares 3 bytes fails.
                int minimum = 0;
                if (majorVersion == 4) {
                    minimum = ((flags & 0x40) != 0 ? 1 : 0) + ((flags & 0x01) != 0 ? 4 : 0);
                } else if (majorVersion == 3) {
                    minimum = ((flags & 0x20) != 0 ? 1 : 0) + ((flags & 0x80) != 0 ? 4 : 0);
                }
                // size is a long, so an unsigned 32-bit size above Integer.MAX_VALUE is compared
                // without wrapping.
                if (size < minimum || data.B() < size) {
                    return false;
                }
                data.E((int) size);
            }
            return true;
        } finally {
            // Placed in the finally so the early returns restore start as well.
            data.D(start);
        }
    }

    // Reads the frame at the read position as its id and body; null for padding, a frame past the limit or one the filter skips.
    public static TagFrame decodeFrame(int majorVersion, ParsableByteArray data, boolean unsignedSizes, FrameFilter filter) {
        int id0 = data.I();
        int id1 = data.I();
        int id2 = data.I();
        // Version 2 ids have three characters, so the fourth stays 0 and is left out of the id
        // string.
        int id3 = majorVersion >= 3 ? data.I() : 0;
        int size;
        int flags = 0;
        if (majorVersion == 4) {
            size = data.readInt();
            if (!unsignedSizes) {
                // Version 4 sizes are read as synchsafe unless unsignedSizes is set; version 3
                // sizes are taken as plain 32-bit values.
                size = (int) synchSafe(size & 0xFFFFFFFFL);
            }
        } else if (majorVersion == 3) {
            size = data.readInt();
        } else {
            size = data.readUnsignedInt24();
        }
        if (majorVersion >= 3) {
            flags = data.J();
        }
        // An all-zero header is padding: D(c) is called and null returned, the same as for an
        // oversized frame below.
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && size == 0 && flags == 0) {
            data.D(data.c);
            return null;
        }
        int next = data.b + size;
        // A version 3 size with its top bit set reads as negative, and next can go past c; both
        // are rejected with a warning.
        if (size < 0 || next > data.c) {
            LogUtil.warn("Frame size exceeds remaining tag data");
            data.D(data.c);
            return null;
        }
        // A frame the filter turns down is stepped over by its size, so decoding can go on with
        // the next frame.
        if (filter != null && !filter.evaluate(majorVersion, id0, id1, id2, id3)) {
            data.D(next);
            return null;
        }
        StringBuilder id = new StringBuilder().append((char) id0).append((char) id1).append((char) id2);
        if (majorVersion >= 3) {
            id.append((char) id3);
        }
        // The body is copied into a new array of exactly size bytes, so the returned frame holds
        // no reference to a.
        byte[] body = new byte[size];
        System.arraycopy(data.a, data.b, body, 0, size);
        data.D(next);
        return new TagFrame(id.toString(), body);
    }

    /**
     * Takes seven bits from each byte: bytes 00 00 01 7F give 1 << 7 plus 0x7F, which is 255.
     */
    private static long synchSafe(long size) {
        return (size & 0xFF) | ((size >> 8) & 0xFF) << 7 | ((size >> 16) & 0xFF) << 14 | ((size >> 24) & 0xFF) << 21;
    }
}
