/*
 * A message class with three int fields, registered with its default instance at class load.
 * dynamicMethod answers the runtime's requests for schema, new instances, the default instance and
 * the parser. The getters turn raw stored numbers into one-based values that never come back as 0.
 */
package unnamed;

public final class ProtoMessage7 extends WrapperConfig {
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField0;
    private int mode;
    private int variant;
    private int keyId;

    static {
        WrapperConfig.register(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus 1. For example, method 4 reaches case 3 and returns a new
        // empty message, while method 6 reaches case 5 and returns the shared default instance;
        // unlisted codes give null.
        switch (method - 1) {
            case 2:
                // Empty strings alternate with the descriptors for the mode, variant and keyId
                // fields, and the array goes to ProtoInfo together with the default instance.
                Object[] objects = new Object[]{
                        "",
                        "",
                        ProtoFields.modeField,
                        "",
                        ProtoFields.variantField,
                        "",
                        ProtoFields.keyIdField
                };

                return new ProtoInfo(
                        ProtoMessage7.DEFAULT_INSTANCE,
                        "", objects
                );

            case 3:
                return new ProtoMessage7();

            case 4:
                return new DefaultInstanceFactory(
                        ProtoMessage7.DEFAULT_INSTANCE
                );

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return WrapperConfig.getParser(
                        ProtoMessage7.class
                );

            default:
                return null;
        }
    }

    public final int getMode() {
        // A mapped result of 0 is replaced by 1, so getMode never returns 0.
        int mode2 = AbstractStateHolder.mapToOneBased(this.mode);
        return mode2 == 0 ? 1 : mode2;
    }

    /**
     * Maps raw 0, 1 and 2 to 1, 2 and 3. Any other raw value first becomes 0 and then falls back
     * to 1, so raw 7 gives 1, the same as raw 0.
     */
    public final int getVariant() {
        int rawVariant = this.variant;

        int result;
        if (rawVariant != 0) {
            result = 2;
            if (rawVariant != 1) {
                if (rawVariant != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }

        if (result == 0) {
            return 1;
        } else {
            return result;
        }
    }
}
