/*
 * Parses the MP4 movie header for its timescale and duration, so a timescale of 1000 with a
 * duration of 60000 means 60 seconds.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The MP4 movie header ("mvhd"): the movie's duration in units of its timescale (units per second).
 */
public final class MovieHeaderBox implements MediaBox {
    public final long timescale;
    public final long duration;

    public MovieHeaderBox(ByteBuffer contents) {
        // Reads the version from the buffer's current position, but the absolute positioning below
        // assumes that the version byte is at index 0.
        int version = contents.get() & 0xFF;
        // the flags, then the creation and modification times: 64-bit in version 1, else 32-bit
        contents.position(version == 1 ? 20 : 12);
        // The mask reads the 32-bit value as unsigned, so a high-bit value does not turn negative.
        this.timescale = contents.getInt() & 0xFFFFFFFFL;
        // Version 0 stores a 32-bit unsigned duration and version 1 a 64-bit one, read here as a
        // signed long.
        this.duration = version == 1 ? contents.getLong() : contents.getInt() & 0xFFFFFFFFL;
    }
}
