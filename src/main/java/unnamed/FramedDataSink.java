/*
 * Buffers outgoing bytes for one HTTP/2 stream and sends them as data frames within the peer's
 * write window. write appends to the buffer and sends whenever 16384 or more bytes are waiting.
 * flush sends everything and flushes the connection. close sends whatever remains with the
 * end-of-stream flag, or sends an empty final frame. emitFrame waits on the stream's monitor until
 * window is available, reserves it under that lock, then writes outside the lock. That monitor
 * also guards closed, finished and the window counter.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class FramedDataSink implements ByteSink {
    public boolean closed;
    public boolean finished;
    public final Http2Stream stream;
    public final Buffer buffer;

    @Override
    public final void flush() {
        synchronized (this.stream) {
            this.stream.checkOutNotClosed();
        }
        // Each emitFrame sends at most the current window, so this can loop several times,
        // flushing the connection after each frame.
        while (this.buffer.size > 0) {
            emitFrame(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        Buffer buffer = this.buffer;
        buffer.write(source, byteCount);
        // For example, with 20000 bytes buffered and a window of 5000, one emit sends 5000 bytes;
        // the 15000 left is below the threshold, so the loop stops.
        while (buffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override
    public final Timeout2 timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void close() {
        synchronized (this.stream) {
            // A second close returns here and sends nothing.
            if (this.closed) {
                return;
            }
        }
        Http2Stream http2Stream = this.stream;
        if (!http2Stream.sink.finished) {
            // Each frame carries outFinished as true, so the frame that empties the buffer also
            // ends the stream.
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    emitFrame(true);
                }
            } else {
                // With nothing buffered, a zero-length write with the end flag still closes the
                // sending side.
                http2Stream.connection.writeData(http2Stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            // closed is set only after the final frames have gone out.
            this.closed = true;
        }
        this.stream.connection.flush();
        this.stream.cancelStreamIfNecessary();
    }

    public FramedDataSink(Http2Stream http2Stream) {
        this.stream = http2Stream;
        this.buffer = new Buffer();
    }

    public final void emitFrame(boolean outFinished) {
        try {
            long toWrite;
            Http2Stream http2Stream;
            synchronized (this.stream) {
                // The write timeout covers the wait for window and is exited on both the normal
                // and the exception path.
                this.stream.writeTimeout.enter();
                try {
                    // Wait until the peer grants write window or the stream stops.
                    while (this.stream.bytesLeftInWriteWindow <= 0 && !this.finished && !this.closed && this.stream.errorCode == null) {
                        try {
                            this.stream.wait();
                        } catch (InterruptedException unused) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } catch (Throwable e) {
                    this.stream.writeTimeout.exit();
                    throw e;
                }
                this.stream.writeTimeout.exit();
                this.stream.checkOutNotClosed();
                // For example, a window of 3000 and 10000 buffered bytes give toWrite 3000 and
                // leave the window at 0.
                toWrite = Math.min(this.stream.bytesLeftInWriteWindow, this.buffer.size);
                http2Stream = this.stream;
                // The window is reduced while the lock is held, so a concurrent emit cannot claim
                // the same bytes.
                http2Stream.bytesLeftInWriteWindow -= toWrite;
            }
            http2Stream.writeTimeout.enter();
            try {
                // The end flag is sent only when this frame takes the whole remaining buffer;
                // buffer.size is read before writeData consumes any bytes.
                this.stream.connection.writeData(this.stream.id, outFinished && toWrite == this.buffer.size, this.buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as InterruptedIOException through a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
