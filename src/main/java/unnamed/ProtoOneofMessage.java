/*
 * Holds a message with an optional value count, an optional purpose enum and one payload out of
 * three types, whose kind is recorded in oneofCase. bitField marks which optional fields were set,
 * and dispatch answers the generic requests of the WrapperConfig base.
 */
package unnamed;

public final class ProtoOneofMessage extends WrapperConfig {

    /**
     * Shared default instance, registered with WrapperConfig in the static block and returned by
     * dispatch.
     */
    private static final ProtoOneofMessage DEFAULT_INSTANCE = new ProtoOneofMessage();

    private int valueCount;
    private int purposeValue;
    private int oneofCase = 0;
    private Object oneofValue;
    private int bitField;

    static {
        WrapperConfig.registerDefault(ProtoOneofMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Setting any payload replaces one stored under another case.
     */
    public static void setFourthCasePayload(ProtoOneofMessage builder, FourthCasePayload value) {
        builder.oneofValue = value;
        builder.oneofCase = 4;
    }

    public static void setThirdCasePayload(ProtoOneofMessage builder, ThirdCasePayload value) {
        builder.oneofValue = value;
        builder.oneofCase = 3;
    }

    public static void setSecondCasePayload(ProtoOneofMessage builder, SecondCasePayload value) {
        builder.oneofValue = value;
        builder.oneofCase = 2;
    }

    public static void setPurpose(ProtoOneofMessage builder, BillingAction value) {
        builder.purposeValue = value.getNumber();
        builder.bitField |= 2;
    }

    public static void setValueCount(ProtoOneofMessage builder, int value) {
        // Stores value minus one, so 3 is kept as 2; bit 1 marks it as set, as bit 2 does for
        // purpose.
        builder.valueCount = value - 1;
        builder.bitField |= 1;
    }

    public static OneofMessageBuilder newBuilder() {
        return (OneofMessageBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    public final FourthCasePayload getFourthCasePayload() {
        // Returns the default payload when another case, or none, is set.
        if (this.oneofCase == 4) {
            return (FourthCasePayload) this.oneofValue;
        }
        return FourthCasePayload.getDefaultInstance();
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Requests are one-based: 1 returns byte 1, 3 the field schema, 4 a new empty message, 5 a
        // builder (what newBuilder asks for) and 6 the default instance; any other value throws a
        // NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", EnumValidators.KIND_VALIDATOR, SecondCasePayload.class, ThirdCasePayload.class, FourthCasePayload.class, "", EnumValidators.PURPOSE_VALIDATOR};
                ProtoOneofMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoOneofMessage();
            case 4:
                return new OneofMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
