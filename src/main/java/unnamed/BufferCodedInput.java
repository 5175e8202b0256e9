/*
 * A bare holder: it keeps the stream but reads nothing itself, so parsing happens wherever the
 * stream is used.
 */
package unnamed;

import java.io.InputStream;

/**
 * protobuf's CodedInputStream over a stream, as a byte string's newCodedInput returns it: here it
 * only holds the stream it reads.
 */
public final class BufferCodedInput extends PurposeSource {
    public final InputStream input;

    public BufferCodedInput(InputStream input) {
        this.input = input;
    }
}
