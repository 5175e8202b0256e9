/*
 * The constructor is package-private, so outside code gets instances from copyFrom or the shared
 * zero-length EMPTY.
 */
package unnamed;

// Protobuf's LiteralByteString: the ByteString over one array.
public final class ProtoBytes extends ProtoByteString {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    ProtoBytes(byte[] data) {
        super(data);
    }
}
