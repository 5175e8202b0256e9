/*
 * Video sink that records incoming frame timestamps and format changes in a TimestampTracker and
 * renders by asking that tracker to release frames against the given times. BufferState holds the
 * release-timing state, and SpeedController is re-tuned whenever the frame rate changes.
 * queueInput announces a format or stream offset, queueBuffer adds a frame time and posts a
 * FrameReleaseTask on the event executor, and commitTimestamp marks the end of input. flush clears
 * only the timing state, while resetPosition also empties the timestamp queue and collapses
 * pending offset and size changes. disable, setStreamFormats and setOutputOffset always throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoFrameSink implements MediaRenderer {
    public final Clock2 clock;
    public final BufferState bufferState;
    public final TimestampTracker timestampTracker;
    public final SpeedController speedControl;
    /**
     * Buffers accepted by queueBuffer; resetPosition clears them.
     */
    public final ArrayDeque pendingBuffers;
    public Format format;
    /**
     * Last offset passed to queueInput. It starts at Long.MIN_VALUE + 1, which this code treats as
     * "no time yet", so the first real offset always counts as a change.
     */
    public long streamOffset;
    public HandlerEventListener eventListener;
    public Executor eventExecutor;
    public SinkListener outputListener;
    public Surface surface;

    public VideoFrameSink(BufferState bufferState, Clock2 clock, ObjectChecks objectChecks) {
        super();
        this.bufferState = bufferState;
        this.clock = clock;
        // The constructor writes objectChecks into the caller's BufferState.
        bufferState.objectChecks = objectChecks;
        this.speedControl = new SpeedController(new Writer2(this.bufferState, (byte) 14));
        // The speed controller is built first because the tracker takes it as an argument.
        this.timestampTracker = new TimestampTracker(new HandView(this), this.bufferState, this.clock, this.speedControl);
        this.pendingBuffers = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.format = new Format(formatBuilder);
        this.streamOffset = -9223372036854775807L;
        this.eventListener = HandlerEventListener.DEFAULT;
        this.eventExecutor = DirectExecutor2.INSTANCE;
        this.outputListener = SinkListeners.DEFAULT;
    }

    @Override
    public final boolean supportsFormat(Format format) {
        return true;
    }

    @Override
    public final boolean drop(boolean force) {
        return this.bufferState.isReady(force);
    }

    @Override
    public final void start() {
        BufferState bufferState = this.bufferState;
        // Only state 0 advances to 1; any other state is left as it is.
        if (bufferState.state == 0) {
            bufferState.state = 1;
        }
    }

    @Override
    public final void disable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDisabled() {
    }

    @Override
    public final void setStreamFormats(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        // Unlike resetPosition, this leaves the queued timestamps and pending offset and size
        // changes untouched.
        this.clock.reset();
        BufferState bufferState = this.bufferState;
        bufferState.started = false;
        bufferState.playbackState.active = false;
        FireHolder fireHolder = bufferState.playbackState.fireHolder;
        if (fireHolder != null) {
            fireHolder.stop();
        }
        bufferState.playbackState.onStopped();
        bufferState.lastFrameTimeUs = -9223372036854775807L;
        bufferState.lastReleaseTimeNs = -9223372036854775807L;
        bufferState.joiningDeadlineMs = -9223372036854775807L;
        bufferState.lastRenderRealtimeMs = -9223372036854775807L;
    }

    @Override
    public final boolean isEnded() {
        // True only after commitTimestamp has set a final time and output has reached exactly that
        // time.
        return this.timestampTracker.finalTimeUs != -9223372036854775807L && this.timestampTracker.lastOutputTimeUs == this.timestampTracker.finalTimeUs;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void queueInput(Format format, long offset, int i, List list) {
        CoreUtils.requireState(list.isEmpty());
        int width = format.width;
        int height = format.height;
        TimestampTracker timestampTracker = this.timestampTracker;
        if (width != this.format.width || height != this.format.height) {
            // The new size takes effect just after the latest queued input, or at 0 when nothing
            // is queued. Example: latest 5000 gives 5001.
            long sizeTimeUs = timestampTracker.latestInputTimeUs == -9223372036854775807L ? 0L : timestampTracker.latestInputTimeUs + 1L;
            timestampTracker.sizeQueue.add(sizeTimeUs, new PlaybackParams(1.0F, width, height));
        }
        // A frame rate change discards the controller's slope estimates and sample count before
        // recomputing.
        if (format.frameRate != this.format.frameRate) {
            SpeedController speedController = this.speedControl;
            speedController.frameRate = format.frameRate;
            speedController.slope.reset();
            speedController.candidateSlope.reset();
            speedController.locked = false;
            speedController.lastTimeNs = -9223372036854775807L;
            speedController.count = 0;
            speedController.update();
        }
        this.format = format;
        if (offset != this.streamOffset) {
            // With no frames queued, the new offset applies at once and the listener is told;
            // otherwise it is queued to take effect after the latest input.
            if (timestampTracker.timestamps.size == 0) {
                timestampTracker.listener.onStreamChanged(i);
                timestampTracker.streamOffsetUs = offset;
            } else {
                long latest = timestampTracker.latestInputTimeUs;
                timestampTracker.offsetQueue.add(latest == -9223372036854775807L ? -4611686018427387904L : latest + 1L, offset);
            }
            this.streamOffset = offset;
        }
    }

    @Override
    public final boolean queueBuffer(long timeUs, QueuedBuffer buffer) {
        // Each frame time goes into the tracker's ring buffer, and queueing any frame clears
        // finalTimeUs, so isEnded turns false again.
        this.pendingBuffers.add(buffer);
        TimestampTracker timestampTracker = this.timestampTracker;
        LongQueue longQueue = timestampTracker.timestamps;
        int size = longQueue.size;
        long[] data = (long[]) longQueue.data;
        int capacity = data.length;
        // Grow the ring buffer to twice its capacity when it is full.
        if (size == capacity) {
            // Capacity must stay a power of two because indexes wrap with mask. If doubling
            // overflows to a negative value, the frame is refused.
            int newCapacity = capacity << 1;
            if (newCapacity < 0) {
                Assertions.fail();
                return false;
            }
            long[] grown = new long[newCapacity];
            int head = longQueue.head;
            int headCount = capacity - head;
            // Example: with capacity 16 and head 10, entries 10..15 move to 0..5 and entries 0..9
            // to 6..15. Then head becomes 0, tail 15 and mask 31.
            System.arraycopy(data, head, grown, 0, headCount);
            System.arraycopy((long[]) longQueue.data, 0, grown, headCount, head);
            longQueue.head = 0;
            size = longQueue.size;
            longQueue.tail = size - 1;
            longQueue.data = grown;
            longQueue.mask = newCapacity - 1;
            data = grown;
        }
        // The tail wraps through the mask. Example: tail 15 with mask 15 gives 0.
        longQueue.tail = (longQueue.tail + 1) & longQueue.mask;
        data[longQueue.tail] = timeUs;
        longQueue.size = size + 1;
        timestampTracker.latestInputTimeUs = timeUs;
        timestampTracker.finalTimeUs = -9223372036854775807L;
        this.eventExecutor.execute(new FrameReleaseTask(this, (byte) 4));
        return true;
    }

    @Override
    public final void render(long timeUs, long realtimeUs) throws RenderException {
        try {
            // A SourceException is rethrown as a RenderException carrying the current format.
            this.timestampTracker.render(timeUs, realtimeUs);
        } catch (SourceException e) {
            throw new RenderException(e, this.format);
        }
    }

    @Override
    public final void setOutputSurface(Surface surface, DebugHook debugHook) {
        this.surface = surface;
        // The surface is kept locally because getSurface returns it and throws
        // NullPointerException when none is set.
        this.bufferState.setOutputSurface(surface);
    }

    @Override
    public final void clearSurface() {
        this.surface = null;
        this.bufferState.setOutputSurface(null);
    }

    @Override
    public final void setOutputOffset(long offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void resetPosition(boolean resetRelease) {
        // Only with resetRelease does the release-timing state reset, and the state is capped at
        // 1.
        if (resetRelease) {
            BufferState bufferState = this.bufferState;
            bufferState.playbackState.onPositionReset();
            bufferState.initialPositionUs = -9223372036854775807L;
            bufferState.state = Math.min(bufferState.state, 1);
            bufferState.joinPending = false;
            bufferState.lastFrameTimeUs = -9223372036854775807L;
            bufferState.lastReleaseTimeNs = -9223372036854775807L;
            bufferState.joiningDeadlineMs = -9223372036854775807L;
            bufferState.lastRenderRealtimeMs = -9223372036854775807L;
        }
        this.clock.reset();
        TimestampTracker timestampTracker = this.timestampTracker;
        LongQueue longQueue = timestampTracker.timestamps;
        // Empties the ring buffer. With tail at -1, the next add computes (-1 + 1) & mask and
        // lands at slot 0.
        longQueue.head = 0;
        longQueue.tail = -1;
        longQueue.size = 0;
        timestampTracker.latestInputTimeUs = -9223372036854775807L;
        timestampTracker.lastOutputTimeUs = -9223372036854775807L;
        timestampTracker.finalTimeUs = -9223372036854775807L;
        TimedQueue objectQueue = timestampTracker.offsetQueue;
        // Only the newest pending offset is kept, and it is applied immediately.
        if (objectQueue.size() > 0) {
            CoreUtils.ensureTrue(objectQueue.size() > 0);
            while (objectQueue.size() > 1) {
                objectQueue.pop();
            }
            Object offset = objectQueue.pop();
            offset.getClass();
            timestampTracker.streamOffsetUs = (Long) offset;
        }
        TimedQueue objectQueue2 = timestampTracker.sizeQueue;
        if (objectQueue2.size() > 0) {
            CoreUtils.ensureTrue(objectQueue2.size() > 0);
            // Only the newest pending size is kept, and it is re-queued at time 0 so it applies
            // from the start.
            while (objectQueue2.size() > 1) {
                objectQueue2.pop();
            }
            Object params = objectQueue2.pop();
            params.getClass();
            objectQueue2.add(0L, (PlaybackParams) params);
        }
        this.pendingBuffers.clear();
    }

    @Override
    public final void commitTimestamp() {
        TimestampTracker timestampTracker = this.timestampTracker;
        // With no input ever queued, both times become Long.MIN_VALUE, so the final time equals
        // the last output time and isEnded is true at once.
        if (timestampTracker.latestInputTimeUs == -9223372036854775807L) {
            timestampTracker.latestInputTimeUs = Long.MIN_VALUE;
            timestampTracker.lastOutputTimeUs = Long.MIN_VALUE;
        }
        timestampTracker.finalTimeUs = timestampTracker.latestInputTimeUs;
    }

    @Override
    public final Surface getSurface() {
        Surface surface = this.surface;
        surface.getClass();
        return surface;
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.bufferState.setPlaybackSpeed(f);
    }

    @Override
    public final void setAllowPlayback(boolean allow) {
        this.bufferState.getClass();
    }

    @Override
    public final void setListener(VideoSurfaceListener videoSurfaceListener, NoopHandler noopHandler) {
        // These replace the defaults, and later FrameReleaseTask posts run on this executor.
        this.eventListener = videoSurfaceListener;
        this.eventExecutor = noopHandler;
    }

    @Override
    public final void setScalingMode(int i) {
        // The playback state is refreshed only when the mode actually changes.
        if (this.bufferState.playbackState.scalingMode != i) {
            PlaybackState playbackState = this.bufferState.playbackState;
            playbackState.scalingMode = i;
            playbackState.refresh(true);
        }
    }

    @Override
    public final void setOutputListener(SinkListener sinkListener) {
        this.outputListener = sinkListener;
    }

    @Override
    public final void onReset() {
        // Resets only the clock and the buffer state; queued timestamps are left as they are.
        this.clock.reset();
        this.bufferState.reset();
    }
}
