/*
 * A message with a time in milliseconds, a name, a byte payload and a presence bit field. A shared
 * default instance is registered when the class loads. dynamicMethod hands the framework message
 * info, a new instance or a builder, chosen by the MethodToInvoke ordinal.
 */
package unnamed;

public final class ResponseDetails extends CommandSource {
    private static final ResponseDetails DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is tested by hasVersion, 2 by hasTimeMillis and 4 by hasName. For example,
     * a value of 6 reports time and name as set while bit 1 is clear.
     */
    private int bitField0;
    private long timeMillis;
    private String name;
    private ByteStrings data;

    static {
        ResponseDetails defaultInstance = new ResponseDetails();
        DEFAULT_INSTANCE = defaultInstance;
        CommandSource.registerDefaultInstance(ResponseDetails.class, defaultInstance);
    }

    public ResponseDetails() {
        // name and data start empty rather than null, so their getters never return null on a
        // fresh instance.
        this.name = "";
        this.data = ByteStrings.EMPTY;
    }

    public static ResponseDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final boolean hasTimeMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        return (this.bitField0 & 4) != 0;
    }

    public final ByteStrings getData() {
        return this.data;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, CommandSource instance) {
        // Ordinals 2, 3 and 4 give the info object, a new instance and a builder; every other
        // ordinal returns null.
        switch (method.ordinal()) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResponseDetails();
            case 4:
                return new DefaultInstanceBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
