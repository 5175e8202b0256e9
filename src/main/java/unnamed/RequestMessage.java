/*
 * Message holding an optional header and one payload picked from several message kinds. Static
 * setters write the fields directly, and payloadCase records which payload is held. A single
 * default instance is built and registered when the class loads. newBuilder and dispatch both use
 * that instance, and dispatch answers numbered requests with the default, a fresh instance, a
 * builder or schema info.
 */
package unnamed;

public final class RequestMessage extends WrapperConfig {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int bitField0;
    private RequestHeader header;
    private RequestExtra extra;
    private Object payload;
    /**
     * Starts at 0, meaning no payload. Each payload setter stores its value and writes its own
     * code (2, 3, 4, 5, 7 or 8), replacing any payload set before.
     */
    private int payloadCase = 0;

    static {
        // The default instance must exist before newBuilder or dispatch can use it, so it is
        // created and registered here.
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        WrapperConfig.registerDefault(RequestMessage.class, requestMessage);
    }

    public static void setTimedPayload(RequestMessage message, TimedPayloadMessage value) {
        message.payload = value;
        message.payloadCase = 8;
    }

    public static void setError(RequestMessage message, ErrorMessage value) {
        message.payload = value;
        message.payloadCase = 4;
    }

    public static RequestMessageBuilder newBuilder() {
        return (RequestMessageBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    public static void setKeepAlive(RequestMessage message, KeepAliveMessage value) {
        message.payload = value;
        message.payloadCase = 2;
    }

    public static void setProtoOneof(RequestMessage message, ProtoOneofMessage value) {
        message.payload = value;
        message.payloadCase = 3;
    }

    public static void setEmpty(RequestMessage message, EmptyMessage value) {
        // value.getClass() makes a null value throw NullPointerException before anything is
        // stored.
        value.getClass();
        message.payload = value;
        message.payloadCase = 7;
    }

    public static void setControl(RequestMessage message, ControlMessage value) {
        message.payload = value;
        message.payloadCase = 5;
    }

    public static void setHeader(RequestMessage message, RequestHeader value) {
        value.getClass();
        message.header = value;
        // Bit 0 of bitField0 marks the header as set; the payload setters never touch bitField0.
        message.bitField0 |= 1;
    }

    @Override
    public final Object dispatch(int i) {
        // Request codes are 1-based: 1 gives the byte 1, 3 the schema info listing the payload
        // classes, 4 a new empty message, 5 a builder over DEFAULT_INSTANCE (as newBuilder uses),
        // and 6 DEFAULT_INSTANCE itself; 2 and any other code end in NullPointerException through
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", KeepAliveMessage.class, ProtoOneofMessage.class, ErrorMessage.class, ControlMessage.class, "", EmptyMessage.class, TimedPayloadMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
