/*
 * Message record whose single default instance is built and registered when the class loads.
 * dynamicMethod switches on method minus one. Method 1 returns the byte 1, 3 schema info, 4 a new
 * record, 5 a builder on the default instance and 6 the default instance itself. Any other value
 * throws NullPointerException through throw null.
 */
package unnamed;

public final class StatusRecord extends GeneratedMessageLiteV3 {
    private static final StatusRecord DEFAULT_INSTANCE;
    private int presenceBits;
    private int stateCode;
    private String label;
    private String tag;

    private Object oneofValue;

    public StatusRecord() {
        this.stateCode = 0;
        this.label = "";
        this.tag = "";
    }

    @Override
    public Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatusRecord();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new StatusRecord();
        GeneratedMessageLiteV3.registerDefaultInstance(StatusRecord.class, DEFAULT_INSTANCE);
    }
}
