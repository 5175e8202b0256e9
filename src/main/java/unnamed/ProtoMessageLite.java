/*
 * Message type with seven int fields and two string fields, and a default instance registered when
 * the class loads; dispatch answers framework requests by code.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLiteV3 {

    private static final ProtoMessageLite DEFAULT_INSTANCE;

    private int codeA;
    private int codeB;
    private int codeC;
    private int countA;
    private int flagsA;
    private int flagsB;
    private String nameA_ = "";
    private String nameB_ = "";
    private int countB;

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteV3.registerDefault(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int what) {
        // The code is shifted down by one: 1 gives the byte 1, 3 the layout info, 4 a new message,
        // 5 a builder and 6 the default instance.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayoutInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", EnumVerifiers.VERIFIER, "", "", "", "", ObjectChecks.VERIFIER, "", "", JsBridge.VERIFIER, "", ObjectChecks.SECONDARY_VERIFIER});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes 2, 7 and any others reach throw null, which raises a NullPointerException.
                throw null;
        }
    }
}
