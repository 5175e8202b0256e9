/*
 * Holds three settable values: enabled, visible and count. Each setter records that its field was
 * set by OR-ing a bit (1, 2 or 4) into bitField. The static block creates and registers the
 * default instance. newBuilder and dynamicMethod use that instance as the prototype for builders
 * and message info.
 */
package unnamed;

public final class ProtoFlags extends CommandSource {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static final ProtoFlags DEFAULT_INSTANCE;
    /**
     * The bits stay set once set; no code here clears them.
     */
    private int bitField;
    private boolean enabled;
    private boolean visible;
    private int count;

    static {
        ProtoFlags flags = new ProtoFlags();
        DEFAULT_INSTANCE = flags;
        CommandSource.registerDefaultInstance(ProtoFlags.class, flags);
    }

    public static ProtoFlagsBuilder newBuilder() {
        return (ProtoFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setVisible(boolean visible) {
        bitField |= 2;
        this.visible = visible;
    }

    public final void setCount(int count) {
        bitField |= 4;
        this.count = count;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, CommandSource arg) {
        // 2: message info, 3: new instance, 4: new builder
        switch (method.ordinal()) {
            case 2:
                Object[] fields = {"", "", "", ""};
                ProtoFlags defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance,
                        "", fields);
            case 3:
                return new ProtoFlags();
            case 4:
                return new ProtoFlagsBuilder(DEFAULT_INSTANCE);
            // Any other method ordinal gets null.
            default:
                return null;
        }
    }

    public final void setEnabled(boolean enabled) {
        bitField |= 1;
        this.enabled = enabled;
    }
}
