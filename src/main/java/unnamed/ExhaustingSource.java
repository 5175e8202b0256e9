/*
 * A body source that reports completion exactly once, either with true when a read reaches end of
 * stream or with false when it is closed early. After end of stream it keeps returning -1 without
 * reading again. A read after close reports an illegal state and returns 0.
 */
package unnamed;

public final class ExhaustingSource extends ForwardingBodySource {
    public boolean exhausted;

    public ExhaustingSource(BodyExchange source) {
        super(source);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (closed) {
            AppLogger.reportIllegalState("closed");
            return 0L;
        }
        if (exhausted) return -1L;
        long read = super.read(sink, 8192L);
        if (read == -1L) {
            exhausted = true;
            // The exhausted flag is set first, so later reads and close() skip the delegate and do
            // not call complete() again.
            complete(true, null);
            return -1L;
        }
        return read;
    }

    @Override
    public final void close() {
        if (closed) return;
        if (!exhausted) {
            complete(false, null);
        }
        closed = true;
    }
}
