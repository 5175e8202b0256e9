/*
 * Keeps one millisecond value that is used three ways: as a duration cached from an MP4 buffer, as
 * an offset added to the wall clock, and as a value passed on with frame-rendered notifications.
 * readDuration fills it by finding the movie box and then its movie header. millis adds it to
 * System.currentTimeMillis. onEvent posts it to the dispatcher's handler in a
 * FrameRenderedRunnable.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class OffsetClock implements TimeSource, EventCallback {
    /**
     * Starts at zero; readDuration sets it when parsing succeeds.
     */
    public long offsetMillis;

    public OffsetClock(Config config) {
        // The config is only null-checked; no field keeps it.
        AbstractStateHolder.checkNotNull(config);
    }

    public final long readDuration(ByteBuffer buffer) {
        long cached = this.offsetMillis;
        // A positive value skips parsing, but a zero result is never cached, so failed parses run
        // again on each call.
        if(cached > 0L) {
            return cached;
        }
        try {
            // Flipping a duplicate sets limit to the write position and position to zero, so the
            // bytes written so far are read without moving the caller's buffer.
            ByteBuffer copy = buffer.duplicate();
            ((Buffer)copy).flip();
            ByteBufferSource source = new ByteBufferSource(copy);
            BoxContainer root = new Mp4File(source, BoxParsers.DEFAULT);
            ArrayList rootBoxes = root.boxes;
            // Uses a lazily loading list when the container still has a data source and hasn't
            // reached EOF; otherwise it uses the boxes already read.
            Iterator iterator = (root.dataSource != null && root.nextBox != BoxContainer.EOF ? new LazyBoxList(rootBoxes, root) : rootBoxes).iterator();
            BoxContainer movieBox = null;
            MovieHeaderBox header = null;
            while(iterator.hasNext()) {
                MediaBox box = (MediaBox)iterator.next();
                if(box instanceof MovieContainerBox) {
                    movieBox = (MovieContainerBox)box;
                    break;
                }
            }
            // A missing box ends in a NullPointerException, which yields a zero duration below
            ArrayList movieBoxes = movieBox.boxes;
            for(Object object: (movieBox.dataSource != null && movieBox.nextBox != BoxContainer.EOF ? new LazyBoxList(movieBoxes, movieBox) : movieBoxes)) {
                MediaBox box = (MediaBox)object;
                if(box instanceof MovieHeaderBox) {
                    header = (MovieHeaderBox)box;
                    break;
                }
            }
            // Example: duration 90000 at timescale 600 gives 90000 * 1000 / 600 = 150000 ms. A
            // zero timescale throws ArithmeticException, which the RuntimeException handler turns
            // into 0.
            this.offsetMillis = header.duration * 1000L / header.timescale;
            return this.offsetMillis;
        }
        catch(RuntimeException unused_ex) {
            return 0L;
        }
        catch(IOException unused_ex) {
            return 0L;
        }
    }

    @Override  // TimeSource
    public final long millis() {
        return System.currentTimeMillis() + this.offsetMillis;
    }

    @Override  // EventCallback
    public final void onEvent(Object object) {
        FrameEvent event = (FrameEvent)object;
        long offset = this.offsetMillis;
        FrameProcessor processor = event.owner;
        // Only the processor's current event is reported; stale events are dropped, as are events
        // with no listener holder.
        if(event == processor.currentEvent) {
            ListenerHolder holder = processor.listenerHolder;
            if(holder == null) {
                return;
            }
            PlaybackRenderer renderer = (PlaybackRenderer)holder.listener;
            // The flag is set even when no handler exists to post to.
            renderer.frameRendered = true;
            EventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if(handler == null) {
                return;
            }
            handler.post(new FrameRenderedRunnable(dispatcher, offset));
        }
    }

    public OffsetClock() {}
}
