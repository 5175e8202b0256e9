/*
 * Pairs a fixed-size byte array with a CodedOutputStream that writes directly into it. Writing
 * more than bufferSize bytes makes the stream throw.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class ProtoOutputBuffer {

    public ProtoOutputBuffer(int bufferSize) {
        bytes = new byte[bufferSize];
        stream = CodedOutputStream.newInstance(bytes);
    }

    public final byte[] bytes;
    public final CodedOutputStream stream;
}
