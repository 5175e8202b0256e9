/*
 * Recognises an image file by its header and then leaves all reading to an ImageTrack. kind 0 sets
 * up the AVIF check with an image/avif track, and kind 1 the WebP check with an image/webp track.
 * sniff reads 4-byte words from the start of the input into one reused 4-byte buffer. seek,
 * setOutput and read forward unchanged to the track, and release does nothing.
 */
package unnamed;

import java.io.IOException;

public final class ImageContainerExtractor implements StreamExtractor {

	public final ByteBuffer2 buffer;

	public final ImageTrack delegate;

	public final byte kind;

	public ImageContainerExtractor(final byte kind) {
		this.kind = kind;

		switch(kind) {
			case 1:
				this.buffer = new ByteBuffer2(4);
				this.delegate = new ImageTrack("image/webp", -1, -1);
				break;
			default:
				this.buffer = new ByteBuffer2(4);
				this.delegate = new ImageTrack("image/avif", -1, -1);
				break;
		}
	}

	@Override
	public final void seek(final long position, final long length) {
		final byte kind = this.kind;
		final ImageTrack delegate = this.delegate;

		// Both branches forward identically, so kind has no effect here.
		switch(kind) {
			case 0:
				delegate.seek(position, length);
				break;
			default:
				delegate.seek(position, length);
		}
	}

	private final void initNoop() {

	}

	@Override
	public final void release() {
		final byte kind = this.kind;
	}

	private final void releaseNoop() { }

	@Override
	public final boolean sniff(final InputReader inputReader) throws IOException {
		final byte kind = this.kind;

		switch(kind) {
			case 0: {
				final ByteBuffer2 buffer2 = this.buffer;
				final DefaultInputReader reader = (DefaultInputReader) inputReader;

				// Skip the first 4 bytes of the box (box size)
				reader.skipFully(4, false);

				// The buffer is reset before every 4-byte read so the following readUnsignedInt
				// decodes the word just read.
				buffer2.reset(4);

				// Read the next 4 bytes (box type)
				reader.readFully(buffer2.data, 0, 4, false);

				// Hex 66747970 = 1718909296 = "ftyp" = File Type box
				if(buffer2.readUnsignedInt() != 1718909296L) {
					return false;
				}

				// The third word must equal the AVIF brand exactly; a file whose first brand
				// differs fails the check.
				buffer2.reset(4);
				reader.readFully(buffer2.data, 0, 4, false);

				// Hex 61766966 = 1635150182 = "avif" = AVIF
				if(buffer2.readUnsignedInt() != 1635150182L) {
					return false;
				}

				return true;
			}
			default: {
				this.buffer.reset(4);

				final byte[] data = this.buffer.data;
				final DefaultInputReader reader = (DefaultInputReader) inputReader;
				reader.readFully(data, 0, 4, false);

				// Hex 52494646 = 1380533830 = "RIFF"
        		if(this.buffer.readUnsignedInt() != 1380533830L) {
            		return false;
        		}

        		// Bytes 4 to 7 of a RIFF header hold the chunk size, which the check ignores.
        		reader.skipFully(4, false);

        		this.buffer.reset(4);
        		reader.readFully(this.buffer.data, 0, 4, false);

        		// Hex 57454250 = 1464156752 = "WEBP"
        		if(this.buffer.readUnsignedInt() != 1464156752L) {
            		return false;
        		}

        		return true;
			}
		}
	}

	@Override
	public final void setOutput(final TrackOutput trackOutput) {
		final byte kind = this.kind;
		final ImageTrack delegate = this.delegate;

		switch(kind) {
			case 0:
				delegate.setOutput(trackOutput);
				break;
			default:
				delegate.setOutput(trackOutput);
		}
	}

	@Override
	public final int read(final InputReader inputReader,
						  final OffsetClock offsetClock) throws IOException {
		final byte kind = this.kind;
		final ImageTrack delegate = this.delegate;

		switch(kind) {
			case 0:
				return delegate.read(inputReader, offsetClock);
			default:
				return delegate.read(inputReader, offsetClock);
		}
	}
}
