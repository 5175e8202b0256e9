package unnamed;

import java.util.Objects;

public final class ProtoMessageData2 extends LiteMessage {
    private static final ProtoMessageData2 DEFAULT_INSTANCE = new ProtoMessageData2();
    private int bitField;
    private ProtoList valueList = ProtoIntList.EMPTY;
    private String name = "";
    private String summary = "";
    private String details = "";

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageData2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageData2Builder newBuilder() {
        return (ProtoMessageData2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addValue(ValueType value) {
        Objects.requireNonNull(value);
        ProtoList list = this.valueList;
        if (!((AbstractProtoList) list).isMutable) {
            list = LiteMessage.mutableCopy(list);
            this.valueList = list;
        }
        int number = value.getNumber();
        ((ProtoIntList) list).addInt(number);
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 1;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(MessageOperation methodToInvoke, LiteMessage instance) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                MessageSchemaInfo info = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueTypeVerifier.INSTANCE, "", "", ""});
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
