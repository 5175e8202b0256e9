/*
 * A generated message with an int version and a ByteStrings payload that defaults to
 * ByteStrings.b. The static block builds a shared default instance and registers it with
 * GeneratedMessage. parseFrom and newBuilder both start from that instance.
 */
package unnamed;

import java.util.Objects;

// Holds a version number and a raw payload.
public final class ProtoConfig2 extends GeneratedMessage {
    private int version;
    private ByteStrings payload;

    public ProtoConfig2() {
        this.payload = ByteStrings.b;
    }

    public static ProtoConfig2 parseFrom(ByteStrings input, ExtensionRegistry registry) {
        return (ProtoConfig2) m(DEFAULT_INSTANCE, input, registry);
    }

    public static ProtoConfig2Builder newBuilder() {
        return (ProtoConfig2Builder) DEFAULT_INSTANCE.p();
    }

    public final ByteStrings getPayload() {
        return this.payload;
    }

    public final void setPayload(ByteStrings byteStrings) {
        // A null payload is rejected with NullPointerException before the field is changed.
        Objects.requireNonNull(byteStrings);
        this.payload = byteStrings;
    }

    @Override // unnamed.GeneratedMessage
    public final Object v(MethodToInvoke methodToInvoke, GeneratedMessage gms) {
        // Dispatches on the operation's ordinal. Case 2 returns the schema info, and case 3 falls
        // through to a new empty instance. Case 4 returns a builder bound to the default instance,
        // and every other case returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                break;
            case 4:
                return new ProtoConfig2Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
        return new ProtoConfig2();
    }

    public final int getVersion() {
        return this.version;
    }

    public static final int DEFAULT_VERSION;
    private static final ProtoConfig2 DEFAULT_INSTANCE;

    static {
        DEFAULT_VERSION = 0;
        DEFAULT_INSTANCE = new ProtoConfig2();
        GeneratedMessage.t(ProtoConfig2.class, DEFAULT_INSTANCE);
    }
}
