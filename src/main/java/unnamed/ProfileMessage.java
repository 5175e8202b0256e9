/*
 * A lite message with a name string and an int version; its default instance is registered at
 * class load, and dynamicMethod returns schema info, a new instance or a builder, chosen by
 * ordinal.
 */
package unnamed;

public final class ProfileMessage extends LiteMessage {
    private int bitField0_;
    private String name_ = "";
    private int version_;
    private static final ProfileMessage DEFAULT_INSTANCE;

    static {
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProfileMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, LiteMessage message) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"", "", "", FieldType2.PROFILE_ENUM_VERIFIER};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            default:
                // Any other ordinal yields null.
                return null;
        }
    }
}
