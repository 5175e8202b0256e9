/*
 * Routes sample data and metadata either to the primary track output or to a buffered dummy
 * output, chosen by an atomic flag. Format always goes to the primary output.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingTrackOutput implements SampleOutput {
	public final PrimaryTrackOutput primaryOutput;
	/**
	 * Holds the same object as primaryOutput, since the constructor sets both from its one
	 * argument.
	 */
	public final PrimaryTrackOutput output;
	public final BufferedTrackOutput dummyOutput;
	public final AtomicBoolean dummyEnabled;

	public SwitchingTrackOutput(PrimaryTrackOutput primaryTrackOutput) {
		this.primaryOutput = primaryTrackOutput;
		this.output = primaryTrackOutput;
		this.dummyOutput = new BufferedTrackOutput();
		// Starts false, so writes go to the primary output until the flag is set.
		this.dummyEnabled = new AtomicBoolean(false);
	}

	public final SampleOutput getActiveOutput() {
		// The flag is read on every call, so a change takes effect from the next call onward.
		return this.dummyEnabled.get() ? this.dummyOutput : this.output;
	}

	@Override
	public final void appendData(int bytesAppended, ByteBuffer2 buffer) {
		getActiveOutput().appendData(bytesAppended, buffer);
	}

	@Override
	public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleInfo info) {
		getActiveOutput().sampleMetadata(timeUs, flags, size, offset, info);
	}

	@Override
	public final void format(TrackFormat format) {
		// Format bypasses the switch, so the primary output receives it even while the dummy
		// output is active.
		this.primaryOutput.format(format);
	}

	@Override
	public final int readSource(InputReader dataReader, int length, boolean allowEnd) throws IOException {
		return getActiveOutput().readSource(dataReader, length, allowEnd);
	}

	@Override
	public final int readStream(InputReader dataReader, int length, boolean allowEnd) throws IOException {
		return getActiveOutput().readStream(dataReader, length, allowEnd);
	}

	@Override
	public final void appendSample(ByteBuffer2 buffer, int size, int offset) {
		getActiveOutput().appendSample(buffer, size, offset);
	}
}
