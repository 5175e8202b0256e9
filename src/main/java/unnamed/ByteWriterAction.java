/*
 * Casts its input to a byte array and passes it to the sink's initialize with a WriteTag of 8;
 * mode 0 passes false as the last argument, and any other mode passes true. The result is always
 * null.
 */
package unnamed;

public final class ByteWriterAction implements ValueMapper {
    public final byte mode;

    public final ByteSink sink;

    public ByteWriterAction(ByteSink sink, byte mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object apply(Object p1) {
        byte mode = this.mode;
        ByteSink sink = this.sink;
        byte[] arr = (byte[]) p1;
        switch (mode) {
            case 0:
                sink.initialize(
                        new WriteTag((byte) 8),
                        arr,
                        false);
                return null;
            default:
                sink.initialize(
                        new WriteTag((byte) 8),
                        arr,
                        true);
                return null;
        }
    }
}
