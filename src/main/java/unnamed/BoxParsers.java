/*
 * Maps a four-letter type to a box. A moov box is built over its contents as a fresh
 * ByteBufferSource together with this same parser set, an mvhd box is built over its contents, and
 * any other type yields null.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Makes a box from its type and contents: the movie box and the movie header are read, every other
 * box is skipped.
 */
public final class BoxParsers {
    public static final BoxParsers DEFAULT = new BoxParsers();

    // The box of the given four-letter type over its contents, or null for a box that is skipped
    public final MediaBox parse(String type, ByteBuffer contents) {
        if (type.equals("moov")) {
            return new MovieContainerBox(new ByteBufferSource(contents), this);
        }
        if (type.equals("mvhd")) {
            return new MovieHeaderBox(contents);
        }
        return null;
    }
}
