/*
 * A mutable message whose setters write its seven fields directly. newBuilder and dispatch hand
 * out the shared default instance, new instances and builders. toByteArray encodes the fields in
 * protobuf wire form by hand, one field number per field in declaration order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

// The ads SDK's logged event: app package, time, protocol version, and an error's details.
public final class LogEventMessage extends WrapperConfig {
    private static final LogEventMessage DEFAULT_INSTANCE = new LogEventMessage();

    static {
        // Registration runs when the class loads, after DEFAULT_INSTANCE is built, so the registry
        // is given the built instance.
        WrapperConfig.registerDefault(LogEventMessage.class, DEFAULT_INSTANCE);
    }

    private String packageName = "";
    private long timestamp;
    private int protocolVersion;
    private String stackTrace = "";
    private String exceptionClass = "";
    private String message = "";
    private String detail = "";

    public static LogEventBuilder newBuilder() {
        // dispatch(5) lands on case 4 after the minus one, which returns a new LogEventBuilder on
        // the default instance.
        return (LogEventBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    public final void setPackageName(String value) {
        packageName = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setProtocolVersion(int value) {
        protocolVersion = value;
    }

    public final void setStackTrace(String value) {
        stackTrace = value;
    }

    public final void setExceptionClass(String value) {
        exceptionClass = value;
    }

    public final void setMessage(String value) {
        message = value;
    }

    public final void setDetail(String value) {
        detail = value;
    }

    // The fields in protobuf wire form, numbered in the order above; unset ones are left out.
    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput out = new CodedOutput(bytes);
        try {
            writeString(out, 1, packageName);
            // A zero timestamp or protocol version is left out, just as empty strings are, so a
            // decoder reads it back as the default.
            if (timestamp != 0) {
                out.writeUInt64(2, timestamp);
            }
            if (protocolVersion != 0) {
                out.writeInt32(3, protocolVersion);
            }
            writeString(out, 4, stackTrace);
            writeString(out, 5, exceptionClass);
            writeString(out, 6, message);
            writeString(out, 7, detail);
        } catch (IOException e) {
            // A write failure is rethrown unchecked, so callers need not handle IOException.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeString(CodedOutput out, int field, String value) throws IOException {
        // An empty string writes nothing, which keeps unset string fields off the wire.
        if (!value.isEmpty()) {
            byte[] data = value.getBytes(StandardCharsets.UTF_8);
            // Wire type 2 marks a length-delimited field: the tag comes first, then the byte
            // length, then the bytes.
            out.writeTag(field, 2);
            // The length counts UTF-8 bytes, not characters. For example, "é" is one character but
            // a length of 2.
            out.writeUInt32NoTag(data.length);
            for (byte b : data) {
                out.writeRawByte(b);
            }
        }
    }

    @Override
    public final Object dispatch(int op) {
        // Subtracting one maps op 1 to case 0, which returns (byte) 1; op 4 gives a new message,
        // op 5 a builder and op 6 the default instance. Any other op returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LogEventMessage();
            case 4:
                return new LogEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
