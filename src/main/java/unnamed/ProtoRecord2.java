/*
 * A protobuf-lite style message whose dispatch answers the runtime's method ids. One default
 * instance is built and registered at class load.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessageLiteV3 {


    private static final ProtoRecord2 defaultInstance;

    @Override
    public final Object dispatch(int methodId) {
        // Id 1 yields the byte 1, 3 the layout info over defaultInstance, 4 a fresh instance, 5 a
        // builder around defaultInstance and 6 the shared default. Any other id reaches throw
        // null, which raises a NullPointerException.
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ProtoFields.FIELDS, "", ""});
            case 4:
                return new ProtoRecord2();
            case 5:
                return new DefaultInstanceBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                throw null;
        }
    }


    private int flags;
    private RecordHeader header;
    private RecordBody body;
    private int versionCode;

    static {
        defaultInstance = new ProtoRecord2();
        GeneratedMessageLiteV3.registerDefaultInstance(ProtoRecord2.class, defaultInstance);
    }
}
