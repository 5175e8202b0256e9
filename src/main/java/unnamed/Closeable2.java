package unnamed;

import java.io.IOException;

/**
 * Finds the stream position of a timestamp during a binary search over a media stream.
 */
public interface Closeable2 {
    // Looks at the stream from its read position on and says whether the target time lies
    // before, within or after what was read.
    SeekResult seekTimestamp(ExtractorInput extractorInput2, long pos) throws IOException;

    // The search has ended: buffered data can go.
    void flush();
}
