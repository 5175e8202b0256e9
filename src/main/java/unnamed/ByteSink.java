/*
 * Destination for bytes taken from a Buffer, with its own timeout, flushing and closing.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout2 timeout();

    void write(Buffer buffer, long byteCount);
}
