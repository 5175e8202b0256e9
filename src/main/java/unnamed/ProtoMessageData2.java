/*
 * Protobuf-lite style message holding a repeated enum list, stored as ints, and three strings. A
 * shared default instance is registered when the class loads and serves as the template for
 * builders and the schema.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessageData2 extends GeneratedMessage {
    private static final ProtoMessageData2 DEFAULT_INSTANCE = new ProtoMessageData2();
    private int bitField;
    /**
     * Starts as the shared empty list; addValue swaps in a copy before the first write.
     */
    private IntValueList valueList = IntValueArrayList.EMPTY;
    private String name = "";
    private String summary = "";
    private String details = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageData2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageData2Builder newBuilder() {
        return (ProtoMessageData2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addValue(ValueType value) {
        Objects.requireNonNull(value);
        IntValueList list = this.valueList;
        // A list that is not mutable, such as the shared empty one, is first replaced by a mutable
        // copy, so the shared list itself never receives the value.
        if (!((AbstractValueList) list).isMutable) {
            list = GeneratedMessage.mutableCopy(list);
            this.valueList = list;
        }
        // Only the enum's number is stored, not the enum object.
        int number = value.getNumber();
        ((IntValueArrayList) list).add(number);
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        // Bit 1 of bitField records that name has been set, even to an empty string.
        this.bitField |= 1;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessage instance) {
        // Ordinal 2 returns the message schema, 3 a new empty message and 4 a builder over the
        // default instance; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", "", ""});
                return info;
            case 3:
                ProtoMessageData2 direct = new ProtoMessageData2();
                return direct;
            case 4:
                ProtoMessageData2Builder builder = new ProtoMessageData2Builder(DEFAULT_INSTANCE);
                return builder;
            default:
                return null;
        }
    }
}
