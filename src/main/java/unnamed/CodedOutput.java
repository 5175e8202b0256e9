/*
 * Writes every value straight to the wrapped stream, with no buffering. A tag is a varint of the
 * field number shifted left three bits plus the wire type, integers go out as base-128 varints,
 * and fixed-width values go out lowest byte first.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Protobuf's CodedOutputStream: writes tags and values in the wire format to a stream.
public final class CodedOutput {
    private final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public void writeRawByte(byte value) throws IOException {
        out.write(value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // Field 1 with wire type 0 gives tag 8, a single byte; field 16 gives 128, which needs two
        // varint bytes.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        // Seven bits go in each byte, low group first, with the high bit set on every byte but the
        // last, so 300 becomes 0xAC 0x02. The unsigned shift makes a negative int end after five
        // bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    // A negative int32 is sign-extended to ten bytes, as int64 is.
    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Widening to long sign-extends, so -1 goes out as nine 0xFF bytes followed by a final
            // 0x01.
            writeUInt64NoTag(value);
        }
    }

    public void writeFixed32NoTag(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // OutputStream.write keeps only the low eight bits, so shifting by 0, 8, 16 and 24
            // writes the bytes lowest first.
            out.write(value >> (8 * i));
        }
    }

    public void writeFixed64NoTag(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)));
        }
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 is the 32-bit fixed type, and 1 is the 64-bit fixed type.
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }
}
