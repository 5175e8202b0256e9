/*
 * Extracts single-image files by forwarding every operation to one SingleSampleReader built for
 * the format byte. Format 1 sets the reader up for image/png, while 0 and any other value fall
 * back to image/bmp. The switches in init, sniff, seek and read each have one shared branch, so
 * every call reaches the same reader whatever the format. release has nothing to free and does
 * nothing.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements ContainerExtractor {

    public final byte format;

    public final SingleSampleReader reader;

    public ImageExtractor(byte format) {
        this.format = format;
        switch (format) {
            case 0:
            default:
                // Unknown format bytes land here too, so the final reader field is always
                // assigned.
                reader = new SingleSampleReader("image/bmp", 16973, 2);
                break;

            case 1:
                reader = new SingleSampleReader("image/png", 35152, 2);
        }
    }

    @Override
    public final void init(OutputSink output) {
        switch (format) {
            case 0:
            case 1:
            default:
                reader.init(output);
                break;
        }
    }

    @Override
    public final void release() {
    }

    private final void reset() {
    }

    @Override
    public final boolean sniff(InputSource input) throws IOException {
        switch (format) {
            case 0:
            case 1:
            default:
                return reader.sniff(input);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (format) {
            case 0:
            case 1:
            default:
                reader.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
        switch (format) {
            case 0:
            case 1:
            default:
                return reader.read(input, seekPosition);
        }
    }

    private final void cleanup() {
    }
}
