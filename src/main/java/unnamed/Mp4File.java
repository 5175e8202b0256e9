/*
 * Represents an MP4 file's top-level boxes, parsed by the shared container code; building it may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * The top-level boxes of an MP4 file; reading them may fail as reading a file does.
 */
public final class Mp4File extends BoxContainer {
    public Mp4File(ByteBufferSource dataSource, BoxParsers parsers) throws IOException {
        super(dataSource, parsers);
    }
}
