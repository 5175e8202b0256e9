/*
 * Declares a sample source that reports readiness, reads, skips, counts and surfaces errors.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int loadFlags);

    int skipData(long positionUs);

    int getBufferedCount();

    void maybeThrowError();
}
